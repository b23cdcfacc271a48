/*
 * Holds one audit entry for two users, with id, name and face fields for each side.
 */
package app.model

data class CoupleAuditInfo(
    val id: String,
    val auditMsg: String,
    val auditStatus: Int,
    val contact: String,
    val mFace: String,
    val mId: String,
    val mName: String,
    val updateDate: String,
    val wFace: String,
    val wId: String,
    val wName: String
)
