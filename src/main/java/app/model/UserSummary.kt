/*
 * Sums up one user's counts and profile fields; Serializable allows Java serialization of
 * instances.
 */
package app.model

import java.io.Serializable

data class UserSummary(
    val chart: Int,
    val childCoins: Int,
    val createTime: String,
    val members: Int,
    val recharge: Int,
    val userId: String,
    val userNickname: String,
    val userProfile: String,
    val userSex: Int,
) : Serializable
