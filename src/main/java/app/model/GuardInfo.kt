package app.model

/**
 * 守护记录：status 0 为守护失败，其他为守护成功
 */
data class GuardInfo(
    val status: Int,
    val userId: String,
    val userNickname: String,
    val userProfile: String,
    val userSex: Int,
    val coinNums: Int,
    val showTime: String
)
