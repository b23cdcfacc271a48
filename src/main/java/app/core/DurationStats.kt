/*
 * Holds in-memory millisecond counters for today, total and session time, which callers set
 * directly and reset clears together.
 */
package app.core

object DurationStats {
    /** 今日时长 */
    private var todayMillis: Long = 0L
    /** 总时长 */
    private var totalMillis: Long = 0L
    private var sessionMillis: Long = 0L   // 当前会话时长（ms）

    fun reset() { todayMillis = 0L; totalMillis = 0L ; sessionMillis =0L}

    fun getSessionMillis(): Long = sessionMillis

    fun getTotalMillis(): Long = totalMillis

    /**
     * Adds today's and total counters only, so session time is not part of this sum.
     */
    fun getSumMillis(): Long =todayMillis+totalMillis

    fun setTodayMillis(value: Long) { todayMillis = value }

    fun setTotalMillis(value: Long) { totalMillis = value }

}
