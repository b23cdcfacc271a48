/*
 * Holds identity-card photo and video URLs, card number, name, verification status and error text.
 */
package app.model

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class IdentityCardInfo(
    var cardFrontUrl: String = "",//身份证正面照url
    var cardOppositeUrl: String = "",//身份证反面照url
    var userPhotoUrl: String = "",//手持身份证照url
    var userVideoUrl: String = "",//视频url
    var cardId: String = "",//身份证号码
    var cardName: String = "",//身份证姓名
    val userRealNameStatus: Int = 0,// 实名认证状态
    val nameAuthenticationError: String = ""
) {
}
