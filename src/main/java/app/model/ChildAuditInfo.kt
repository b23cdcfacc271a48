package app.model

/**
 * 孩子审核详情
 */
data class ChildAuditInfo(
    val auditAccount: String,
    val auditMsg: String,
    val auditStatus: Int,
    val childId: String,
    val childParentId: String,
    val createDate: String,
    val id: String,
    val isDelete: Boolean,
    val provePic: String,
    val reason: String,
    val updateDate: String,
    val userId: String
)
