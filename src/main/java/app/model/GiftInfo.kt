package app.model

/**
 * 礼物详情
 */
data class GiftInfo(
        val giftName: String,
        val giftStatus: Int,
        val giftUrl: String,
        val id: String,
        val nums: Int,
        val speciesValue: Int,
        val trendsUrl: String,
        val updateDate: String //时间
)
