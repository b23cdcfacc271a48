/*
 * A dialog offering the young model mode. Both buttons record through AppPrefs.markYoungModelShown
 * that it was shown, then dismiss it. Confirming first opens TeenModeDialog with true on the
 * parent fragment manager.
 */
package app.dialog

import android.view.View
import app.base.BaseDialogFragment
import app.core.AppPrefs
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.YoungModelOpenDialogBinding
import java.lang.ref.WeakReference

class SelectionDialog : BaseDialogFragment<YoungModelOpenDialogBinding>() {
    companion object {
        fun create(): SelectionDialog{
            val dialog = SelectionDialog()
            return WeakReference(dialog).get()!!
        }
    }

    override fun getLayoutId(): Int = R.layout.cybevia_dialog_young_model_open

    private fun onConfirmClick(view: View) {
        AppPrefs.markYoungModelShown()
        TeenModeDialog.newInstance(true).show(parentFragmentManager, "")
        dismiss()
    }

    private fun onCancelClick(view: View) {
        AppPrefs.markYoungModelShown()
        dismiss()
    }

    override fun bindListener() {
        mDataBinding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }

        mDataBinding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }

    }

    override fun initView(view: View) {
        // Back presses and outside taps cannot close it, so the two buttons are the only way out.
        isCancelable = false
    }
}
