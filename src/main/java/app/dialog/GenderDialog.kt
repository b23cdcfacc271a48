/*
 * Dialog offering two choices plus cancel. It reports the choice as the string "1" or "2" to the
 * listener set with setOnChooseListener, then dismisses. Cancel dismisses without calling the
 * listener, and with no listener set every button just closes the dialog.
 */
package app.dialog

import android.view.View
import app.base.BaseDialogFragment
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.CResDialogBinding

class GenderDialog : BaseDialogFragment<CResDialogBinding>() {

    private var onSelected: ((String) -> Unit)? = null

    override fun bindListener() {
        mDataBinding.optionOneButton.setOnClickListener { view -> onOptionOneClick(view) }
        mDataBinding.optionTwoButton.setOnClickListener { view -> onOptionTwoClick(view) }
        mDataBinding.cancelButton.setOnClickListener { view -> onCancelClick(view) }
    }

    override fun getLayoutId(): Int {
        return R.layout.cybevia_dialog_fg_c_res // 设置布局
    }

    fun setOnChooseListener(listener: (String) -> Unit) {
        onSelected = listener
    }

    private fun onOptionOneClick(view: View) {
        // The codes are plain strings, so callers must compare against "1" and "2", not numbers.
        onSelected?.invoke("1") // 选择第一个选项
        dismiss()
    }

    private fun onOptionTwoClick(view: View) {
        onSelected?.invoke("2") // 选择第二个选项
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(): GenderDialog {
            return WeakReference(GenderDialog()).get()!!
        }
    }
}
