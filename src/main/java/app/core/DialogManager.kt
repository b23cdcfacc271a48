/*
 * Keeps at most one notice dialog and one user-info dialog on screen. Each show call first
 * dismisses the previous dialog of its kind and then creates the new one. The new dialog's dismiss
 * callback clears the matching flag and reference, so the next call starts fresh.
 */
package app.core

import androidx.fragment.app.FragmentManager
import app.dialog.TextDialog
import app.dialog.UserInfoDialog
import app.model.UserProfile

/**对话框管理器 **/
object DialogManager {

    private var sayHelloShowing = false
    private var noticeShowing = false

    private var sayHelloDialog: UserInfoDialog? = null
    private var noticeDialog: TextDialog? = null

    /**
     * Closes both kinds and clears their flags and references at once, without waiting for the
     * dismiss callbacks.
     */
    fun dismissAll() {
        sayHelloDialog?.dismiss()
        sayHelloShowing = false
        sayHelloDialog = null
        noticeDialog?.dismiss()
        noticeShowing = false
        noticeDialog = null
    }

    fun showNotice(fragmentManager: FragmentManager, title: String, content: String) {
        if (noticeShowing) {
            noticeDialog?.dismiss()
            noticeDialog = null
        }
        noticeShowing = true
        // newInstance may return null, and then nothing is shown.
        noticeDialog = TextDialog.newInstance(title, content)?.apply {
            setOnDismiss {
                noticeShowing = false
                noticeDialog = null
            }
        }
        noticeDialog?.show(fragmentManager, "")
    }

    /**显示用户信息 **/
    fun showSayHello(fragmentManager: FragmentManager, sayHelloData: UserProfile) {
        if (sayHelloShowing) {
            sayHelloDialog?.dismiss()
            sayHelloDialog = null
        }
        sayHelloShowing = true
        sayHelloDialog = UserInfoDialog.newInstance(sayHelloData)?.apply {
            setOnDismiss {
                sayHelloShowing = false
                sayHelloDialog = null
            }
        }
        sayHelloDialog?.show(fragmentManager, "")
    }


}
