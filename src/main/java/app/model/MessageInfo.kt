/*
 * Describes one message between two users, with sender, recipient, read and delete flags, and
 * status and type codes.
 */
package app.model

data class MessageInfo(
    val content: String,
    val createDate: String,
    val fromUserId: String,
    val id: String,
    val isDelete: Boolean,
    val isRead: Boolean,
    val nikeName: String,
    val picUrl: String,
    val result: String,
    val sourceId: String,
    val status: Int,
    val toUserId: String,
    val type: Int,
    val updateDate: String
)
