/*
 * Asks for a four-digit password to switch teen mode on or off. bindData reads which direction the
 * dialog is for, and verifyPassword checks the length and sends the password through
 * ChatViewModel.handleYoungModel while a loading dialog shows. On success the stored user's
 * teenMode flag is set from that direction and saved through UserSession; on failure the error
 * text is shown and the dialog stays open.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.core.UserSession
import app.im.ChatViewModel
import com.blankj.utilcode.util.ToastUtils
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.YoungModelPwdDialogBinding

class TeenModeDialog : BaseDialogFragment<YoungModelPwdDialogBinding>() {

    /**
     * True means the dialog turns teen mode on; it defaults to true when the argument is missing.
     */
    private var teenMode = true
    private val viewModel: ChatViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.cybevia_dialog_young_model_pwd

    override fun initView(view: View) {
        setCancelable(false)
    }
    private fun hideLoading() {
        cancelLoadingDialog()
    }
    override fun bindData(bundle: Bundle) {
        teenMode = bundle.getBoolean("isOpen", true)
    }

    override fun bindListener() {
        mDataBinding.btnConfirm.setOnClickListener(::onConfirmClick)
        mDataBinding.btnCancel.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        verifyPassword()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun verifyPassword() {
        val psw = mDataBinding.etPassword.text.toString()
        // Only exactly four characters are sent; anything else shows a hint and keeps the dialog
        // open without a request.
        if (psw.length != 4) {
            ToastUtils.showShort(R.string.toast_tip_psw)
            return
        }

        showLoadingDialog(false)
        viewModel.handleYoungModel(
            psw,
            {
                val userInfo = UserSession.getUserInfo()
                // Writes 1 when opening and 0 when closing; the assignment is skipped if no user
                // info is stored.
                userInfo?.teenMode = if (isTeenMode()) 1 else 0
                UserSession.saveUserInfo(userInfo)
                // Each callback hides the loading dialog shown before the request.
                hideLoading()
                ToastUtils.showShort(R.string.updated_ok_tip)
                dismiss()
            },
            {
                hideLoading()
                ToastUtils.showShort(it)
            }
        )
    }

    private fun isTeenMode(): Boolean = teenMode

    companion object {
        fun newInstance(isOpen: Boolean): TeenModeDialog {
            return WeakReference(TeenModeDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isOpen", isOpen)
                }
            }).get()!!
        }
    }
}
