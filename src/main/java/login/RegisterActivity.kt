/*
 * Registration screen: it reads phone, password, confirmation and a four-character code from the
 * bound layout, checks them locally, and passes them to UserViewModel for a code request or a
 * combined register-and-login call. Each request shows the loading dialog, and both callbacks
 * cancel it; errors are shown as toasts. After a code is sent, HomeUtils.handleCountDown is given
 * tvCode and 60. A successful registration sends the "event_login" tag that initView subscribes
 * to, and that handler closes the screen.
 */
package login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.BarUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.RegisterActivityBinding
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.thing.receiveTag
import cybevia.lianai.com.thing.sendTag

class RegisterActivity : BaseDataBindingActivity<RegisterActivityBinding>(layoutId = R.layout.cybevia_activity_register) {

    private val viewModel by viewModels<UserViewModel>()

    // 是否显示密码


    private var pwdVisible = true
    /**
     * Both flags start true and are flipped before use, so the first tap on an eye icon gives
     * false and masks that field.
     */
    private var rightPwdVisible = true

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        binding.titleLayout.titleBar.attachActivity(this)
        binding.titleLayout.titleBar.setTitle(R.string.register_title)
        binding.titleLayout.titleBar.setBackgroundResource(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout.titleBar)
        HomeUtils.handleProtocol(binding.tvProtocol)
        // Any "event_login" tag received finishes this activity, including the one registerUser
        // sends on success.
        receiveTag(*arrayOf("event_login")) {
           finish()
        }
    }

    override fun initData() {

        binding.ivPwd.setOnClickListener { togglePwd(it) }
        binding.ivRightPwd.setOnClickListener { toggleRightPwd(it) }
        binding.tvCode.setOnSingleClickListener { onSendCodeClick(it) }
        binding.btnRight.setOnSingleClickListener { onRegisterClick(it) }
        // Tapping the protocol text flips the agreement checkbox, which registerUser requires to
        // be checked.
        binding.tvProtocol.setOnClickListener { onAgreeToggle(it) }
    }

    // 密码显示切换
    private fun togglePwd(view: View) {
        pwdVisible = !pwdVisible
        updatePwdView(binding.ivPwd, binding.etPwd, pwdVisible)
        // Moves the cursor after the last character so typing continues at the end once the field
        // is redrawn.
        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
    }

    private fun toggleRightPwd(view: View) {
        rightPwdVisible = !rightPwdVisible
        updatePwdView(binding.ivRightPwd, binding.etRightPwd, rightPwdVisible)
        binding.etRightPwd.setSelection(binding.etRightPwd.text.toString().length)
    }

    private fun onSendCodeClick(view: View) = requestVCode()
    private fun onRegisterClick(view: View) = registerUser()
    private fun onAgreeToggle(view: View) {
        binding.cbAgree.isChecked = !binding.cbAgree.isChecked
    }
    private fun requestVCode() {
        val phone = binding.etPhone.text.toString().trim()
        // The trimmed phone must pass RegexUtils.isMobileExact, or no dialog is shown and no
        // request is made.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(R.string.invalid_phone)
            return
        }
        showLoadingDialog(false)
        viewModel.getVerifyCode(mapOf("mobile" to phone, "type" to "1"), onSuccess = {
            cancelLoadingDialog()
            ToastUtils.showShort(getString(R.string.send_success))
            HomeUtils.handleCountDown(this, binding.tvCode, 60)
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }
    private fun updatePwdView(imageView: ImageView, editText: EditText, isVisible: Boolean) {
        // true shows plain text with the open-eye icon, and false masks the text with the
        // closed-eye icon.
        editText.transformationMethod = if (isVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        imageView.setImageResource(if (isVisible) R.drawable.eye_open else R.drawable.eye_close)
    }
    

    private fun registerUser() {
        val phone = binding.etPhone.text.toString().trim()
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(R.string.invalid_phone)
            return
        }
        val pwd = binding.etPwd.text.toString().trim()
        // Checks run in the order phone, length, match, code, agreement, and only the first
        // failure is toasted. For example, "12345" stops here, and "123456" against "123457" stops
        // at the next check. Length is measured after trim.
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
        // Exactly four characters are accepted, so "123" and "12345" are both rejected.
        if (code.length != 4) {
            ToastUtils.showShort(R.string.invalid_code_tip)
            return
        }

        if (!binding.cbAgree.isChecked) {
            ToastUtils.showShort(R.string.protocol_tip)
            return
        }

        showLoadingDialog(false)

        // On success the login skip runs before the tag that finishes this screen is sent.
        viewModel.registerAndLogin(mapOf("userPhone" to phone, "passWord" to pwd, "authCode" to code), onSuccess = {
            cancelLoadingDialog()
            // 注册成功
            ToastUtils.showShort(R.string.register_success)
            LoginUtils.handleLoginSkip()
            sendTag("event_login")
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    override fun onDestroy() {
        binding.tvProtocol.clearComposingText()
        super.onDestroy()
    }
}
