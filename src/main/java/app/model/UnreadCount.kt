package app.model

/**
 * Unread count of one notification kind.
 */
data class UnreadCount(
    val nums: Long
)
