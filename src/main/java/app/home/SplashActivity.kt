/*
 * Shows a splash screen whose image pans slowly while startup work runs, then routes the user
 * onward. After a 1.4 s wait, it asks for protocol consent on the main thread. Only after consent
 * does it initialise the WeChat, Bugly and beauty SDKs off the main thread and then navigate.
 * Separately, loadData refreshes the system account and stores fetched tip config.
 */
package app.home

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseDataBindingActivity
import app.core.AppPrefs
import app.core.SysAccountStore
import app.core.WeChatManager
import app.dialog.AgreementDialog2
import app.im.ChatViewModel
import app.model.TipConfig
import com.tencent.qcloud.tuikit.tuichat.util.CustomUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ImageScrollBinding
import cybevia.lianai.com.goodliness.FaceUnityBeautySDK
import cybevia.lianai.com.goods.BuglyUtils
import cybevia.lianai.com.goods.LoginUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseDataBindingActivity<ImageScrollBinding>(R.layout.cybevia_activity_splash) {
    private val viewModel: ChatViewModel by viewModels()
    override fun initView() {
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        // Consumes every touch so the user cannot scroll the image; only the code-driven scroll
        // moves it.
        binding.scrollContainer.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        // Posted so it runs after layout; before that, imageProductDetail.height is still 0.
        binding.scrollContainer.post {
            // Scrolls down by the image's full height over 10000 ms, giving a slow pan while
            // startup runs.
            binding.scrollContainer.smoothScrollTo(
                0, binding.imageProductDetail.height, 10000
            )
        }
        lifecycleScope.launch(Dispatchers.Default) {
            delay(1400)
            withContext(Dispatchers.Main) {
                handleProtocolDialog {
                    // SDK setup runs on the Default dispatcher so it does not block the UI, and it
                    // starts only after consent.
                    lifecycleScope.launch(Dispatchers.Default) {
                        WeChatManager.register(applicationContext)

                        BuglyUtils.initBugly(applicationContext)
                        //FaceUnity美颜
                        val bs = BeautyData.bytes()
                        FaceUnityBeautySDK.initBeauty(applicationContext, bs)
                        withContext(Dispatchers.Main) {
                            // Back on the main thread, the pan is reset to the top before another
                            // activity is started.
                            binding.scrollContainer.smoothScrollTo(0, 0)
                            navigateAfterSplash()
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查协议是否已同意，未同意显示弹窗，同意后执行回调
     */
    private fun handleProtocolDialog(onAgree: () -> Unit) {
        // The dialog appears until agreement is saved; after that, later launches call onAgree
        // directly.
        if (!AppPrefs.hasAgreedProtocol()) {
            val dialog = AgreementDialog2.newInstance()
            // Not cancelable, so the user must either agree or decline.
            dialog.setCancelable(false)
            dialog.setOnResultListener { isAgree ->
                if (isAgree) {
                    AppPrefs.setAgreedProtocol(true)
                    onAgree()
                } else {//不同意
                    // Declining exits the whole app, so onAgree and all SDK setup never run.
                    com.blankj.utilcode.util.AppUtils.exitApp()
                }
            }
            dialog.show(supportFragmentManager, "")
        } else {
            onAgree()
        }
    }

    /**
     * 根据登录状态跳转到对应页面
     */
    private fun navigateAfterSplash() {
        if (LoginUtils.checkLogin()) {
            LoginUtils.handleLoginSkip()
        } else {
            com.blankj.utilcode.util.ActivityUtils.startActivity(this, LoginActivity::class.java)
        }
        // Finishes in both branches so Back does not return to the splash screen.
        finish()
    }

    override fun loadData() {
        SysAccountStore.updateSysAccount()
        // 请求配置，返回后更新反诈提示与登录提示内容
        viewModel.getSysConfig(
            listOf("anti_fraud_tips", "login_tip_content"),
            { config: TipConfig ->
                CustomUtils.updateAntiFraudTips(config.anti_fraud_tips)
                AppPrefs.setLoginTipContent(config.login_tip_content)
            }
        )
    }

}
