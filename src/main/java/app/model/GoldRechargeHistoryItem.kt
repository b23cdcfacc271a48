package app.model

/**
 * 金币充值记录：goldNums 为到账总数，含加赠的 giveGoldNums
 */
data class GoldRechargeHistoryItem(
    val createDate: String,
    val goldNums: Int,
    val giveGoldNums: Int
)
