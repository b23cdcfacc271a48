/*
 * Settings screen that loads the user's common settings through the view model and shows
 * ringtones, gift display and city display as on/off icons. Tapping one of these sends the
 * opposite of its current flag. Only after the server accepts does it flip the local copy, copy
 * the flags into the cached user info and redraw the icons. Do-not-disturb is handled apart from
 * that map, as the stealth status of TUIUserStatusManager. bindListener starts both loads; the
 * three setting switches need resultItem to be loaded before they are tapped.
 */
package app.phrases

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseDataBindingActivity
import app.core.UserSession
import app.im.UserViewModel
import app.model.ServiceSettings
import app.model.StatusViewConfig
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuikit.tuiconversation.TUIUserStatusManager
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.CommonSettingActivityBinding
import cybevia.lianai.com.goods.setOnSingleClickListener

class UserSettingFragment : BaseDataBindingActivity<CommonSettingActivityBinding>(R.layout.cybevia_activity_common_setting) {
    private val viewModel: UserViewModel by viewModels()
    /**
     * Assigned only when loadUserSetting succeeds; getSettingFlag, refreshSwitchIcons and
     * applySettingChange all read it, so it must be set before any of them runs.
     */
    private lateinit var resultItem: ServiceSettings
    /**
     * Mirrors the stealth status read from TUIUserStatusManager and decides which value
     * handleNoDisturb asks for.
     */
    private var stealth: Boolean = false // 免打扰
    override fun initView() {
        val titleBar = binding.includeTitle.titleBar
        titleBar.attachActivity(this)
        titleBar.setTitle(R.string.str_login_setting)

    }

    override fun initData() {
        binding.llVoiceSwitch.setOnSingleClickListener {
            changeUserSetting("isRingtones")
        }
        binding.llNoDisturbSwitch.setOnSingleClickListener {
            handleNoDisturb()
        }
        binding.llGiftSwitch.setOnSingleClickListener {
            changeUserSetting("isShowGift")
        }
        binding.llAddressSwitch.setOnSingleClickListener {
            changeUserSetting("isShowCity")
        }
    }

    override fun bindListener() {
        loadUserSetting()
        displayNoDisturb()
    }

    private fun changeUserSetting(userSetting: String) {
        showLoadingDialog(false)
        val key = userSetting
        // For example, if isRingtonesOn is true the flag is 0, so the request map is "isRingtones"
        // to "0".
        val value = getSettingFlag(userSetting).toString()
        val map = mapOf(key to value)
        viewModel.changeUserCommonSetting(
            map,
            onSuccess = {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.str_set_success)
                applySettingChange(userSetting)
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }

    private fun displayNoDisturb() {
        TUIUserStatusManager.getUserStatus(
            UserSession.getCurrentUserId(),
            onSuccess = { userStatus ->
                lifecycleScope.launch {
                    // Launching in lifecycleScope runs the field and icon update on the main
                    // thread, tied to this activity's lifecycle.
                    stealth = userStatus.isStealth
                    binding.ivStealth.setImageResource(if (stealth) R.drawable.on_select else R.drawable.off_select)
                }
            },
            onError = {
                ToastUtils.showShort(it)
            }
        )
    }

    private fun refreshSwitchIcons() {
        binding.ivRingtones.setImageResource(if (resultItem.isRingtonesOn) R.drawable.on_select else R.drawable.off_select)
        binding.ivGift.setImageResource(if (resultItem.isShowGiftOn) R.drawable.on_select else R.drawable.off_select)
        binding.ivCity.setImageResource(if (resultItem.isShowCityOn) R.drawable.on_select else R.drawable.off_select)
    }

    // Value to send for the given setting: 1 turns it on, 0 turns it off
    private fun getSettingFlag(userSetting: String): Int {
        // Any key not listed yields 0.
        return when (userSetting) {
            "isRingtones" -> if (resultItem.isRingtonesOn) 0 else 1
            "isShowGift" -> if (resultItem.isShowGiftOn) 0 else 1
            "isShowCity" -> if (resultItem.isShowCityOn) 0 else 1
            else -> 0
        }
    }

    private fun loadUserSetting() {
        binding.stateLayout.showLoading()
        // On failure the state layout offers a retry that calls this method again.
        viewModel.getUserSetting(
            onSuccess = {
                binding.stateLayout.showContent()
                resultItem = it
                refreshSwitchIcons()
            },
            onError = {
                binding.stateLayout.showError(
                    StatusViewConfig(
                        retryUnit = { loadUserSetting() }, msg = it, isShowRetry = true
                    )
                )
                ToastUtils.showShort(it)
            }
        )
    }

    private fun handleNoDisturb() {
        showLoadingDialog(false)
        TUIUserStatusManager.changeStealth(
            !stealth,
            onSuccess = {
                lifecycleScope.launch {
                    cancelLoadingDialog()
                    ToastUtils.showShort(R.string.str_set_success)
                    // The local flip is then overwritten by displayNoDisturb, which reads the
                    // status back from the server.
                    stealth = !stealth
                    displayNoDisturb()
                }
            },
            onError = {
                lifecycleScope.launch {
                    cancelLoadingDialog()
                    ToastUtils.showShort(it)
                }
            }
        )
    }

    private fun applySettingChange(key: String) {
        when (key) {
            "isRingtones" -> resultItem.changeIsRingtones()
            "isShowGift" -> resultItem.changeIsShowGift()
            "isShowCity" -> resultItem.changeIsShowCity()
        }
        // The three flags are copied into the cached user info so other readers of UserSession see
        // the change; nothing is saved if no user info is cached.
        UserSession.getUserInfo()?.let {
            it.isShowCity = resultItem.isShowCity
            it.isRingtones = resultItem.isRingtones
            it.isShowGift = resultItem.isShowGift
            UserSession.saveUserInfo(it)
        }
        // Redraws from resultItem after the toggle above, so the icons show the value the server
        // just accepted.
        refreshSwitchIcons()
    }

    companion object

}
