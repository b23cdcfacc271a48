/*
 * A settings screen that binds rows of a data-bound layout to account and app actions. Logout and
 * account cancellation sit behind confirm dialogs, agreement pages open in a web activity, and
 * there are also update check, cache clearing and password reset. initView fills in the version
 * and cache-size labels, and bindListener wires the row clicks. loadData fetches a system config
 * and only then gives the email row its click action. The longer operations show a loading dialog
 * that their callbacks dismiss.
 */
package app.phrases

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseDataBindingActivity
import app.base.WebActivity
import app.core.UserSession
import app.im.ChatViewModel
import app.im.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.ResetPwdActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.InfoPanelBinding
import cybevia.lianai.com.enums.AgreementType
import cybevia.lianai.com.goods.AgreementUtils
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.goods.TrafficMonitor
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.mesh.errorMsg
import cybevia.lianai.com.up.IUpdateUtils

class SettingActivity : BaseDataBindingActivity<InfoPanelBinding>(R.layout.cybevia_activity_setting) {
    private val configViewModel: ChatViewModel by viewModels()
    private val accountViewModel: UserViewModel by viewModels()


    private fun onExitLoginClick(it: View) {
        exitLogin()
    }

    private fun onPrivacyPolicyClick(it: View) {
        // The enum value is passed as it to both the title and the URL lookup, so the page and its
        // title always match.
        AgreementType.PRIVACY_POLICY.let {
            WebActivity.start(this@SettingActivity, AgreementUtils.getAgreementTitleStr(it), AgreementUtils.getAgreementUrl(it))
        }
    }

    private fun onUserAgreementClick(it: View) {
        AgreementType.USER_AGREEMENT.let {
            WebActivity.start(this@SettingActivity, AgreementUtils.getAgreementTitleStr(it), AgreementUtils.getAgreementUrl(it))
        }
    }

    private fun onCheckUpdateClick(it: View) {
        IUpdateUtils.update(
            supportFragmentManager,
            this@SettingActivity,
            true,
            { showLoadingDialog() },
            { ToastUtils.showShort(it.errorMsg) },
            { cancelLoadingDialog() }
        ) {
            // The last callback receives a boolean, and false means no newer version was found,
            // which gets a toast.
            if (!it) ToastUtils.showShort(R.string.txt_no_version_update)
        }
    }

    private fun onClearCacheClick(it: View) {
        clearAppCache()
    }

    private fun onResetPwdClick(it: View) {
        // An empty stored phone blocks the reset screen, since the flow needs a bound number.
        if (UserSession.getUserPhone().isNotEmpty()) com.blankj.utilcode.util.ActivityUtils.startActivity(ResetPwdActivity::class.java)
        else ToastUtils.showShort(R.string.txt_no_bound_phone)
    }

    private fun onCancelAccountClick(it: View) {
        cancelAccount()
    }

    private fun cancelAccount() {
        ConfirmDialog.newInstance(content = getString(R.string.txt_do_you_want_cancel_account), isReversed = true)
            .apply {
                setPrimaryCallback {
                    showLoadingDialog(false)
                    // The success and failure callbacks both dismiss the loading dialog, so
                    // neither result leaves it showing.
                    accountViewModel.cancelAccount(
                        {
                            cancelLoadingDialog()
                            ToastUtils.showLong(R.string.txt_do_have_cancel_account)
                            // After cancellation the session is ended through the same logout used
                            // by the exit-login dialog.
                            LoginUtils.loginOut()
                        },
                        {
                            cancelLoadingDialog()
                            ToastUtils.showLong(it)
                        })
                }
            }
            .show(supportFragmentManager, "")
    }

    // 清除应用内部缓存
    private fun clearAppCache() {
        showLoadingDialog(false)
        // Clearing starts on the IO dispatcher in lifecycleScope, so it is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            BaseUtils.clearCache(this@SettingActivity)
            // Label and toast changes must run on the main thread.
            withContext(Dispatchers.Main) {
                BaseUtils.clearCache(this@SettingActivity)
                cancelLoadingDialog()
                // The size is measured again after clearing, so the label shows what remains
                // rather than a fixed zero.
                binding.valueOne.text = TrafficMonitor.formatTraffic(BaseUtils.getCacheSize(this@SettingActivity))
                ToastUtils.showShort(R.string.clear_success)
            }
        }
    }

    private fun exitLogin() {
        ConfirmDialog.newInstance(content = getString(R.string.txt_do_you_want_exit_login), isReversed = true)
            .apply {
                setPrimaryCallback {
                    // Logout runs only on the dialog's primary action; dismissing the dialog
                    // leaves the session intact.
                    LoginUtils.loginOut()
                }
            }
            .show(supportFragmentManager, "")
    }

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@SettingActivity)
            setTitle(com.tencent.qcloud.tuikit.tuichat.R.string.setting)
        }
        // The label shows the version name with a "v " prefix.
        binding.valueFour.text = "v ${com.blankj.utilcode.util.AppUtils.getAppVersionName()}"
        binding.valueOne.text = TrafficMonitor.formatTraffic(BaseUtils.getCacheSize(this))
    }

    override fun bindListener() {
        binding.valueTwo.setOnSingleClickListener { onExitLoginClick(it) }
        binding.rowFour.setOnSingleClickListener { onPrivacyPolicyClick(it) }
        binding.rowSeven.setOnSingleClickListener { onUserAgreementClick(it) }
        binding.rowTwo.setOnSingleClickListener { onCheckUpdateClick(it) }
        binding.rowThree.setOnSingleClickListener { onClearCacheClick(it) }
        binding.rowFive.setOnSingleClickListener { onResetPwdClick(it) }
        binding.rowOne.setOnSingleClickListener { onCancelAccountClick(it) }
    }

    override fun loadData() {
        // Only the customer_service_email key is requested.
        configViewModel.getSysConfig(listOf("customer_service_email"), { tipConfig ->
            binding.rowSix.setOnSingleClickListener {
                // The email is written into the label only on click, at the same moment it is
                // copied to the clipboard.
                binding.valueThree.text = tipConfig.customer_service_email
                com.blankj.utilcode.util.ClipboardUtils.copyText(tipConfig.customer_service_email)
                ToastUtils.showShort(com.tencent.qcloud.tuicore.R.string.copy_success)
            }
        }, { ToastUtils.showShort(it) })
    }
}
