/*
 * Immutable user row with the same six fields, in the same order, as ShowUserEntry.
 */
package app.model

data class ShowUserRecord(
    val userId: String,
    val userNickname: String,
    val coinNums: Int,
    val showTime: String,
    val status: Int,
    val userProfile: String
)
