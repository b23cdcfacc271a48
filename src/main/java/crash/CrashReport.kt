package crash

import com.blankj.utilcode.util.l0

class CrashReport(time: String, private val throwable: Throwable) {
    private val report =
        Report.Header("Crash").apply {
            add("Time Of Crash", time)
        }

    /**
     * The header with the crash time comes first, then l0.a's text for the throwable.
     */
    override fun toString(): String {
        return report.toString() + l0.a(throwable)
    }
}
