package app.model

/** 审核记录 */
data class AuditNote(
    /** 审核记录id */
    val id: String,
    /** 审核内容 */
    val content: String,
    /** 审核状态 */
    val auditCode: Int,
)
