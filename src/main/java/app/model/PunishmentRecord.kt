package app.model

/** 处罚记录 */
data class PunishmentRecord(
    /** 记录id */
    val punishmentId: String,
    /** 处罚选项 */
    val punishmentOption: String,
    /** 处罚类型 */
    val punishmentType:Int,
)
