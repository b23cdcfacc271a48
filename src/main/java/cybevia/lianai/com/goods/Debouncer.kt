/*
 * Process-wide throttle: canPerform allows one call, then refuses until a Runnable posted on the
 * view re-enables it after time milliseconds.
 */
package cybevia.lianai.com.goods

import android.view.View

object Debouncer {
    @Volatile
    private var enabled = true
    private val enableAgain = Runnable { enabled = true }

    fun canPerform(view: View, time: Long): Boolean {
        if (enabled) {
            enabled = false
            view.postDelayed(enableAgain, time)
            return true
        }
        return false
    }
}
