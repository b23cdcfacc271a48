/*
 * Keeps a non-cancelable dialog open until location services are on, then runs the confirm
 * listener and dismisses itself. A lifecycle-bound coroutine checks once a second, and a result
 * with request code 1145 triggers the same check at once.
 */
package app.dialog

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialogFragment
import app.core.LocationHelper
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.LocationTipDialogBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginDialog : BaseDialogFragment<LocationTipDialogBinding>() {

    /**
     * Null until setOnConfirmListener is called; if still null when location turns on, the dialog
     * only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun newInstance() = WeakReference(LoginDialog()).get()!!
    }

    override fun getLayoutId(): Int { return R.layout.cybevia_dialog_fg_loction_tip }

    override fun initView(view: View) {
        isCancelable = false

        // Re-check every second while the dialog is in the foreground
        lifecycleScope.launch(Dispatchers.Default) {
            delay(1000)

            // Loops until lifecycleScope is cancelled on destroy; the delay calls are where that
            // cancellation takes effect, and paused ticks are skipped.
            while (true) {
                if (isResumed)
                    withContext(Dispatchers.Main) { checkLogin() }
                delay(1000)
            }
        }
    }

    override fun bindListener() {
        mDataBinding.btnRight.setOnSingleClickListener { LocationHelper.openLocationSettings(this) }
        mDataBinding.btnCancel.setOnSingleClickListener { dismiss() }
    }

    fun setOnConfirmListener(block: () -> Unit) {
        onConfirm = block
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1145) {
            checkLogin()
        }
    }

    /**
     * The cancel button dismisses without reaching this, so onConfirm never runs on that path.
     */
    private fun checkLogin() {
        if (LocationHelper.isLocationEnabled(requireContext())) {
            onConfirm?.invoke()
            dismiss()
        }
    }
}
