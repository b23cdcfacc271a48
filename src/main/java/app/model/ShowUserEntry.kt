/*
 * Immutable per-user row of identity, coin count, time string and status values.
 */
package app.model

data class ShowUserEntry(
    val userId: String,
    val userNickname: String,
    val coinNums: Int,
    val showTime: String,
    val status: Int,
    val userProfile: String
)
