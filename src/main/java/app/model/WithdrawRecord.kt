/*
 * Holds one withdrawal record: payout account, gold and money amounts, status, refusal reason,
 * dates and the requesting user.
 */
package app.model

data class WithdrawRecord(
    val accountName: String,
    val accountNumber: String,
    val arrivedDate: String,
    val createDate: String,
    val goldNum: Int,
    val id: String,
    val receiveAmount: Int,
    val refuseReason: String,
    val serviceAmount: Int,
    val status: Int,
    val totalAmount: Int,
    val type: Int,
    val updateDate: String,
    val userId: String,
    val userPhone: String
)
