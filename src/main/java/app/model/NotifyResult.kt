/*
 * Groups three nullable UnreadCount values, so callers must null-check each one.
 */
package app.model

data class NotifyResult(
    val notice: UnreadCount?,
    val system: UnreadCount?,
    val dynamic: UnreadCount?
)
