/*
 * Password-reset screen for the phone already held in UserSession: it requests a verification code
 * for that phone, then checks the new password, its confirmation and a four-character code before
 * calling UserViewModel.resetPwd. Each request shows the loading dialog and cancels it in both
 * callbacks, toasting the error message on failure. A successful reset calls LoginUtils.loginOut
 * and closes the screen.
 */
package login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.core.UserSession
import app.im.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ResetPwdActivityBinding
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.goods.setOnSingleClickListener

class ResetPwdActivity : BaseDataBindingActivity<ResetPwdActivityBinding>(layoutId = R.layout.cybevia_activity_reset_pwd) {

    private val viewModel by viewModels<UserViewModel>()

    // 是否显示密码


    private var pwdVisible = true
    /**
     * Both flags are flipped before use, so the first tap on an eye icon sets false and masks that
     * field.
     */
    private var rightPwdVisible = true

    override fun initView() {
        binding.titleLayout.titleBar.attachActivity(this)
        binding.titleLayout.titleBar.setTitle(R.string.pwd)
    }

    override fun initData() {
        binding.ivPwd.setOnClickListener { togglePwd(it) }
        binding.ivRightPwd.setOnClickListener { toggleRightPwd(it) }
        binding.tvCode.setOnSingleClickListener { onSendCodeClick(it) }
        binding.btnRight.setOnSingleClickListener { onSubmitClick(it) }
    }

    // 密码显示切换
    private fun togglePwd(view: View) {
        pwdVisible = !pwdVisible
        updatePwdView(binding.ivPwd, binding.etPwd, pwdVisible)
        // Keeps the cursor after the last character once the field's display changes.
        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
    }

    private fun toggleRightPwd(view: View) {
        rightPwdVisible = !rightPwdVisible
        updatePwdView(binding.ivRightPwd, binding.etRightPwd, rightPwdVisible)
        binding.etRightPwd.setSelection(binding.etRightPwd.text.toString().length)
    }

    private fun onSendCodeClick(view: View) = requestVCode()
    private fun onSubmitClick(view: View) {
       resetPwd()
    }
    private fun requestVCode() {
        // The phone comes from the session, not from an input field, so an empty stored value
        // blocks the request with a toast.
        val phone = UserSession.getUserPhone()
        if (phone.isEmpty()) {
            ToastUtils.showShort(R.string.phone_empty)
            return
        }
        showLoadingDialog(false)
        // This is the same request as on the registration screen, but with a different type value.
        viewModel.getVerifyCode(mapOf("mobile" to phone, "type" to "5"), onSuccess = {
            cancelLoadingDialog()
            ToastUtils.showShort(getString(R.string.send_success))
            HomeUtils.handleCountDown(this, binding.tvCode, 60)
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }
    private fun updatePwdView(imageView: ImageView, editText: EditText, isVisible: Boolean) {
        editText.transformationMethod = if (isVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        imageView.setImageResource(if (isVisible) R.drawable.eye_open else R.drawable.eye_close)
    }
    

    private fun resetPwd() {
        val pwd = binding.etPwd.text.toString().trim()
        // Checks run in the order length, match, code, on trimmed values. For example, "abc12"
        // fails here, and a six-character password with a different confirmation fails at the next
        // check.
        if (pwd.length < 6) {
            ToastUtils.showShort(R.string.pwd_len_tip)
            return
        }
        val rightPwd = binding.etRightPwd.text.toString().trim()
        if (pwd != rightPwd) {
            ToastUtils.showShort(R.string.pwd_inconsistent)
            return
        }
        val code = binding.etCode.text.toString().trim()
        if (code.length != 4) {
            ToastUtils.showShort(R.string.invalid_code_tip)
            return
        }

        showLoadingDialog(false)

        // Only the password and code are sent, and the map holds no phone.
        viewModel.resetPwd(mapOf("passWord" to pwd, "authCode" to code), onSuccess = {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.reset_success)
            LoginUtils.loginOut()
            finish()
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }
}
