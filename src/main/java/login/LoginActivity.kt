/*
 * Runs the login screen, which offers SMS-code login, password login, one-key phone-number login
 * and WeChat login, and routes every path to the same finish step. On start, initView builds the
 * two tabs and shows the agreement dialog; accepting it opens the one-key auth page, and declining
 * exits the app. bindListener wires the tab switch, the password toggle and the buttons. The SMS,
 * password, one-key and WeChat requests go through UserViewModel, with a loading dialog shown
 * before the call and cancelled in both callbacks. On success, onLoginSuccess broadcasts the
 * "event_login" tag, and this activity's own receiveTag handler finishes it.
 */
package login

import android.graphics.Paint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseDataBindingActivity
import app.core.SysAccountStore
import app.core.WeChatManager
import app.dialog.AgreementDialog
import app.im.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.LoginActivityBinding
import cybevia.lianai.com.element.dstablayout.inflate
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.goods.onkeylogin.OneKeLoginUIConfig
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.thing.receiveEvent
import cybevia.lianai.com.thing.receiveTag
import cybevia.lianai.com.thing.sendTag

/**
 * The layout passed to the base class supplies the binding used throughout; the one-key login
 * fields near the end share state with onDestroy.
 */
class LoginActivity : BaseDataBindingActivity<LoginActivityBinding>(R.layout.cybevia_activity_login) {

    /**
     * Each request method below passes its onSuccess and onError lambdas here and relies on them
     * to dismiss the loading dialog.
     */
    private val viewModel: UserViewModel by viewModels()
    private var isPasswordVisible = true // 密码明文状态
    /**
     * Set only by the tab listener; it decides which input row is visible and which check and
     * request handleLogin uses.
     */
    private var isSmsLogin = true // 当前是否为验证码登录
    /**
     * The insertion order fixes the tab indices: 0 is code login and 1 is password login, which
     * observeIndexChange relies on.
     */
    private val tabTitles = ArrayList<String>()

    override fun initView() {
        // INVISIBLE hides the title bar but keeps its layout space, unlike GONE.
        binding.includeTitle.root.visibility = View.INVISIBLE
        // 1. 初始化 Tab 栏
        tabTitles.add(getString(R.string.tab_code_login))
        tabTitles.add(getString(R.string.tab_password_login))

        tabTitles.forEach { title ->
            // 获取 View 并赋予属性
            val tab = binding.tabLayout.inflate(R.layout.tab, false)
            // Each inflated tab is created detached (attach flag false), labelled, then added by
            // hand so the tab layout owns it.
            tab.findViewById<TextView>(R.id.tv_tab).text = title
            binding.tabLayout.addView(tab)
        }

        // 2. 底部注册按钮添加下划线
        binding.tvRegister.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // 3. 处理协议跳转
        HomeUtils.handleProtocol(binding.tvProtocol)

        // 是否自动显示本机号码
        LoginUtils.displayLocalPhone(binding.etPhone)

        // 5. 显示协议弹窗
        AgreementDialog.newInstance().apply {
            // Accepting the agreement starts one-key auth right away. Declining calls AppUtils.exitApp()
            // instead.
            resultCallback = { result ->
                if (result) {
                    configureOneKeyAuth()
                } else {
                    AppUtils.exitApp()
                }
            }
        }.show(supportFragmentManager, "")


        // 4. 接收登录标签
        receiveTag("event_login", "event_change_local_phone") {
            // The "event_login" tag is also sent by onLoginSuccess in this class, so any
            // successful login closes the screen.
            if (it == "event_login") {
                finish()
            } else if (it == "event_change_local_phone") {
                LoginUtils.displayLocalAccount(binding.etPhone) // 显示本地保存的手机号
            }
        }

        // 5. 监听微信登录信息
        receiveEvent<String>("event_wx_login") { event, _ -> wxLogin(event) }
    }

    override fun bindListener() {
        // 1. 绑定 Tab 切换
        binding.tabLayout.observeIndexChange { _, toIndex, _, _ ->
            isSmsLogin = toIndex != 1
            binding.llPwdLogin.isVisible = !isSmsLogin
            binding.llSmsLogin.isVisible = isSmsLogin
        }

        // 2. 密码明文/密文切换
        binding.ivPwdToggle.setOnClickListener {
            // The flag is flipped before updatePasswordVisibility reads it, so the icon and the
            // transformation always match the new state.
            isPasswordVisible = !isPasswordVisible
            updatePasswordVisibility()
            // 切换后光标移到末尾
            binding.etPassword.setSelection(binding.etPassword.text.toString().length)
        }

        // 3. 发送验证码点击
        binding.tvCode.setOnSingleClickListener { getLoginVCode() }

        // 4. 登录
        binding.btnLogin.setOnSingleClickListener { handleLogin() }

        // 5. 跳转子页面
        binding.tvForgetPwd.setOnSingleClickListener { ActivityUtils.startActivity(this, ForgetPasswordActivity::class.java) }

        // Neither sub-page is started for a result; the "event_change_local_phone" tag handled in
        // initView is how the phone field gets refreshed.
        binding.tvRegister.setOnSingleClickListener { ActivityUtils.startActivity(this, RegisterActivity::class.java) }

        // 6. 微信登录
        binding.ivWxLogin.setOnSingleClickListener {
            // Only asks WeChat for authorisation; the code arrives later through the
            // "event_wx_login" event and reaches wxLogin.
            continueAfterAgreement()
        }

        binding.tvProtocol.setOnClickListener {
            // Tapping the protocol text flips the checkbox, and that checkbox gates both
            // handleLogin and continueAfterAgreement.
            binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
        }
    }

    override fun onDestroy() {
        // The helper is lateinit and assigned only in configureOneKeyAuth, which runs only after
        // the agreement is accepted, so touching it without this check would throw
        // UninitializedPropertyAccessException.
        if (this::mPhoneNumberAuthHelper.isInitialized) {
            mPhoneNumberAuthHelper.setAuthListener(null)
            mPhoneNumberAuthHelper.setUIClickListener(null)
            mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
            mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        }
        binding.tvProtocol.clearComposingText()
        super.onDestroy()
    }

    // ---------------- 特有业务逻辑 ----------------

    private fun getLoginVCode() {
        val phone = binding.etPhone.text.toString().trim()
        // If the trimmed number fails RegexUtils.isMobileExact, a toast is shown and no request is sent.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(R.string.input_phone_toast)
            return
        }

        // Shown before the request and cancelled in both callbacks, so neither outcome leaves the
        // dialog on screen.
        showLoadingDialog(false)
        val params = mutableMapOf("mobile" to phone, "type" to "2")

        viewModel.getVerifyCode(
            params,
            onSuccess = {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.send_success)
                HomeUtils.handleCountDown(this, binding.tvCode, 60)
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }

    private fun handleLogin() {
        val phone = binding.etPhone.text.toString().trim()
        // Checks run in a fixed order (phone, then code or password, then the agreement), and only
        // the first failure is toasted.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(R.string.input_phone_toast)
            return
        }

        val code = binding.etCode.text.toString().trim()
        val pwd = binding.etPassword.text.toString().trim()

        // The code must be exactly 4 characters and the trimmed password at least 6; for example,
        // "12345" fails and "123456" passes.
        val isSend = if (isSmsLogin) code.length == 4
        else pwd.length >= 6

        if (!isSend) {
            ToastUtils.showShort(if (isSmsLogin) R.string.empty_code_hint else R.string.pwd_format_error)
            return
        }
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.showShort(R.string.agreement_login_toast)
            return
        }

        showLoadingDialog(false)
        if (isSmsLogin) {
            val params = mutableMapOf("userPhone" to phone, "authCode" to code)
            viewModel.codeLogin(
                params,
                onSuccess = {
                    cancelLoadingDialog()
                    onLoginSuccess()
                },
                onError = {
                    cancelLoadingDialog()
                    ToastUtils.showShort(it)
                }
            )
        } else {
            // The trimmed password is what gets sent, so leading or trailing spaces typed by the
            // user are dropped.
            val param = mutableMapOf("userPhone" to phone, "passWord" to pwd)
            viewModel.pwdLogin(
                param,
                onSuccess = {
                    cancelLoadingDialog()
                    onLoginSuccess()
                },
                onError = {
                    cancelLoadingDialog()
                    ToastUtils.showShort(it)
                }
            )
        }
    }

    private fun onLoginSuccess() {
        // handleLoginSkip runs before the tag is sent, because the tag makes this activity finish.
        LoginUtils.handleLoginSkip()
        sendTag("event_login")
    }

    private fun updatePasswordVisibility() {
        // 切换明文/密文
        binding.etPassword.transformationMethod =
            if (isPasswordVisible) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()

        // 切换小眼睛图标：ic_eye_open (睁眼) / ic_eye_closed (闭眼)
        binding.ivPwdToggle.setImageResource(
            if (isPasswordVisible) R.drawable.ic_eye_open
            else R.drawable.ic_eye_closed
        )
    }

    private fun continueAfterAgreement() {
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.showShort(R.string.agreement_login_toast)
            return
        }

        WeChatManager.sendLoginAuth()
    }

    // ---------------- 一键登录相关代码 ----------------
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    /**
     * The SDK callbacks are moved onto lifecycleScope, which runs on the main thread and is
     * cancelled once the activity is destroyed, so the UI calls inside are made from the main
     * thread.
     */
    private val mTokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(s: String) {
            lifecycleScope.launch {
                cancelLoadingDialog()

                try {
                    // A parse failure or any other exception in this block is only printed,
                    // leaving the auth page and its loading state as they were.
                    val tokenRet = TokenRet.fromJson(s)
                    if ("600001" == tokenRet.code) {
                        LogUtils.i("唤起授权页成功：$s")
                    }
                    // Only this code, logged as token success, triggers a login; any other code,
                    // including the one logged as auth page shown, just keeps the page open.
                    if ("600000" == tokenRet.code) {
                        LogUtils.i("获取token成功：${tokenRet.code}")
                        mPhoneNumberAuthHelper.hideLoginLoading()
                        mPhoneNumberAuthHelper.quitLoginPage()
                        // The listener is detached before the login request, so later callbacks
                        // from the helper are no longer delivered here.
                        mPhoneNumberAuthHelper.setAuthListener(null)

                        // 获取token
                        val token = tokenRet.token
                        // 退出授权页后进行登录
                        oneKeyLogin(token)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Failure closes the auth page without a toast and leaves the user on the manual login
        // form.
        override fun onTokenFailed(s: String) {
            lifecycleScope.launch {
                cancelLoadingDialog()
                mPhoneNumberAuthHelper.hideLoginLoading()
                mPhoneNumberAuthHelper.quitLoginPage()
                mPhoneNumberAuthHelper.setAuthListener(null)
            }
        }
    }

    private fun configureOneKeyAuth() {
        // This dialog is cancelled by whichever token callback fires first.
        showLoadingDialog(false)

        // The helper is created with the listener already attached, and the steps that follow need
        // it, so this assignment must stay first.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        // 设置 SDK 密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(SysAccountStore.getSysAccount().phone_number_auth_app_key)

        val config = OneKeLoginUIConfig.init(this, mPhoneNumberAuthHelper)

        // 检测号码认证环境
        mPhoneNumberAuthHelper.checkEnvAvailable(2)

        // 配置授权页面
        config.configAuthPage()

        // These page options are set before getLoginToken, so they are in place when the auth page
        // opens.
        mPhoneNumberAuthHelper.userControlAuthPageCancel()
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true)
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar()
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true)

        // 获取登录 token，超时时间 5000 毫秒
        mPhoneNumberAuthHelper.getLoginToken(this, 5000)

    }

    /**
     * The token comes only from the success branch of mTokenResultListener, after the auth page
     * has been closed.
     */
    private fun oneKeyLogin(token: String) {
        showLoadingDialog(false)
        viewModel.oneKeyLogin(
            token,
            onSuccess = {
                cancelLoadingDialog()
                onLoginSuccess()
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }

    /**
     * The code comes from the "event_wx_login" event registered in initView, not from a direct
     * call in this class.
     */
    private fun wxLogin(code: String) {
        showLoadingDialog(false)
        viewModel.wxLogin(
            code,
            onSuccess = {
                cancelLoadingDialog()
                onLoginSuccess()
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }
}
