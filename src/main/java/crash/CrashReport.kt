package crash

import com.blankj.utilcode.util.ThrowableUtils

class CrashReport(time: String, private val throwable: Throwable) {
    private val report =
        Report.Header("Crash").apply {
            add("Time Of Crash", time)
        }

    /**
     * The header with the crash time comes first, then ThrowableUtils.getFullStackTrace's text for the throwable.
     */
    override fun toString(): String {
        return report.toString() + ThrowableUtils.getFullStackTrace(throwable)
    }
}
