/*
 * Pairs an overall count with today's count, both read-only.
 */
package app.model

data class CountSummary(
    val totalCount: Int,
    val todayCount: Int,
)
