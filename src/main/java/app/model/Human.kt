/*
 * Four read-only Int counts, compared field by field by generated equals.
 */
package app.model

data class Human(
    val monthNum: Int,
    val todayNum: Int,
    val totalNum: Int,
    val weekdayNum: Int
)
