/*
 * Read-only record whose dates and text are strings and whose money, coins and level are integers.
 */
package app.model

data class VipInfo(
    val createDate: String,
    val currentMoney: Int,
    val giveCoins: Int,
    val id: String,
    val originalMoney: Int,
    val updateDate: String,
    val videoOffer: Int,
    val vipContext: String,
    val vipLevel: Int,
    val vipStatus: String
)
