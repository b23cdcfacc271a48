package app.model

/**
 * Per-category coin counts; the two totals are stored as given, not summed here.
 */
data class CoinStatistics(
    val chatConsumeNums: Int,//聊天消费
    val chatIncomeNums: Int,//聊天收益
    val drawConsumeNums: Int,//幸运儿消费
    val drawIncomeNums: Int,//幸运儿收益
    val giftConsumeNums: Int,//礼物消费
    val giftIncomeNums: Int,//礼物收益
    val guardConsumeNums: Int,//守护消费
    val guardIncomeNums: Int,//守护收益
    val systemIncomeNums: Int,//系统赠币
    val inviteIncomeNums: Int,//邀请收益
    val totalConsumeNums: Int,
    val totalIncomeNums: Int,
)
