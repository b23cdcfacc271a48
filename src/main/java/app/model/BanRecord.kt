/*
 * Describes one ban record and turns it into a one-line sentence.
 */
package app.model

data class BanRecord(
    val userNickname: String,
    val forbiddenType: Int,
    val reason: String,
    val createDate: String
) {
    fun getStr(): String {
        // Uses getTypeStr for the ban wording.
        return "${userNickname}因${reason}被${getTypeStr()}"
    }

    fun getTypeStr(): String {
        // Only forbiddenType 1 (mute) and 2 (login ban) have labels; any other value gets the
        // unknown-type label.
        return when (forbiddenType) {
            1 -> "禁言"
            2 -> "登录封禁"
            else -> "未知类型"
        }
    }
}
