/*
 * Read-only reward record whose equality and copy cover all seven fields.
 */
package app.model

data class PanItemDone(
    val createDate: String,
    val id: String,
    val lotteryRewardName: String,
    val lotteryRewardNumber: Int,
    val lotteryStart: Int,
    val updateDate: String,
    val useProbability: Int
)
