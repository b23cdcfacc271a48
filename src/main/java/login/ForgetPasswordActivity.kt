/*
 * Lets the user reset a password. The code button checks the phone number, requests a verification
 * code from UserViewModel and then starts a 60-second countdown on that button. The confirm button
 * requires a valid phone, a 4-character code and a password of at least 6 characters before
 * calling findPwd. Each request shows a loading dialog that both callbacks close, and a successful
 * reset finishes the screen.
 */
package login

import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.FindPwdActivityBinding
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.setOnSingleClickListener

/**
 * 找回密码：手机号 + 验证码 + 新密码
 */
class ForgetPasswordActivity : BaseDataBindingActivity<FindPwdActivityBinding>(R.layout.cybevia_activity_find_pwd) {

    private val viewModel by viewModels<UserViewModel>()

    override fun initView() {
        binding.titleLayout.titleBar.attachActivity(this)
        binding.titleLayout.titleBar.setTitle(R.string.forget_pwd)
    }

    override fun bindListener() {
        binding.tvCode.setOnSingleClickListener { requestVCode() }
        binding.btnRight.setOnSingleClickListener { findPwd() }
    }

    /**
     * Returns the trimmed number only when RegexUtils accepts it as a mobile number; otherwise it
     * shows a toast and returns null, so callers stop.
     */
    private fun phone(): String? {
        val phone = binding.etPhone.text.toString().trim()
        if (RegexUtils.isMobileExact(phone)) return phone
        ToastUtils.showShort(R.string.input_phone_toast)
        return null
    }

    private fun requestVCode() {
        val phone = phone() ?: return
        showLoadingDialog(false)
        viewModel.getVerifyCode(mapOf("mobile" to phone, "type" to "5"), onSuccess = {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.send_success)
            HomeUtils.handleCountDown(this, binding.tvCode, 60)
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    private fun findPwd() {
        val phone = phone() ?: return
        val code = binding.etCode.text.toString().trim()
        if (code.length != 4) {
            ToastUtils.showShort(R.string.invalid_code_tip)
            return
        }
        val pwd = binding.etPwd.text.toString().trim()
        // The password is trimmed before the check, so spaces around it neither count toward the
        // length nor get sent.
        if (pwd.length < 6) {
            ToastUtils.showShort(R.string.pwd_len_tip)
            return
        }
        showLoadingDialog(false)
        viewModel.findPwd(mapOf("userPhone" to phone, "authCode" to code, "passWord" to pwd), onSuccess = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
            finish()
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }
}
