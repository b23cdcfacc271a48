/*
 * Holds one gold record: its amount, type, status flag and dates.
 */
package app.model

data class GoldRecord(
    val createDate: String,
    val goldNum: Int,
    val id: String,
    val isStatus: Boolean,
    val type: Int,
    val updateDate: String
)
