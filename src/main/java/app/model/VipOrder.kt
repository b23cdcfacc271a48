/*
 * Read-only order record: dates, ids, channel and money amounts are strings, while status, gold
 * and level are integers; equality and copying come from the data class.
 */
package app.model

data class VipOrder(
    val createDate: String,
    val expirationDate: String,
    val externalSerialNumber: String,
    val id: String,
    val orderStatus: Int,
    val orderStatusErrorMes: String,
    val payChannel: String,
    val payDate: String,
    val realityMoney: String,
    val receiveGold: Int,
    val shouldPayMoney: String,
    val updateDate: String,
    val userId: String,
    val vipContext: String,
    val vipLevel: Int,
    val vipTabulationId: String
)
