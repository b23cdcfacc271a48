/*
 * Immutable record that pairs a content string with a count, a time string and a type code.
 */
package app.model

data class ContentRecord(
    val content: String,
    val nums: Long,
    val time: String,
    val type: Int
)
