/*
 * Forwards dialog button clicks to a wrapped listener; once clearListenerOnDetach has hooked a
 * dialog, detaching that dialog's window drops the delegate, and later clicks do nothing.
 */
package cybevia.lianai.com.inter

import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewTreeObserver

/**
 * 包装点击监听，在Dialog窗口分离时清除被包装的监听
 */
class DetachSafeClickListener(delegate: DialogInterface.OnClickListener?) :
    DialogInterface.OnClickListener {
    private var listener: DialogInterface.OnClickListener? = null

    init {
        listener = delegate
    }

    /**
     * Dialog窗口分离后清除监听，避免持有引用，帮助GC回收
     */
    fun clearListenerOnDetach(dialog: Dialog) {
        // If the dialog has no window yet, nothing is registered and the delegate is kept for the
        // life of this wrapper.
        dialog.window?.decorView?.viewTreeObserver?.addOnWindowAttachListener(object :
            ViewTreeObserver.OnWindowAttachListener {
            override fun onWindowAttached() {}
            override fun onWindowDetached() {
                listener = null
            }
        })
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener?.onClick(dialog, which)
    }
}
