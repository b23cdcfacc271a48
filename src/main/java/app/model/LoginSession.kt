/*
 * Immutable login result holding a token, two profile strings and a nested UserInfo2.
 */
package app.model

data class LoginSession(
    val token: String,
    val wx_faceurl: String,
    val wx_nikename: String,
    val user_info: UserInfo2
)
