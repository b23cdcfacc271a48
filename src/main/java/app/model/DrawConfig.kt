/*
 * Read-only record of amounts, rule text and two unparsed date strings.
 */
package app.model

data class DrawConfig(
    val consumeMoney: Int,
    val createDate: String,
    val drawLotteryNumber: Int,
    val ruleDesc: String,
    val updateDate: String
)
