/*
 * Lets the user view and change three prices: message, voice call and video call. On start,
 * loadUserSetting fetches the user's settings into resultItem and fills the three price texts.
 * Tapping a row fetches the allowed options for that price kind and shows them in a wheel dialog.
 * The chosen value is sent through changePriceSetting, and after a successful save only the local
 * copy is patched and redrawn, with no reload. The keys "messagePrice", "voicePrice" and
 * "videoPrice" link every helper, so each when block must use the same spelling.
 */
package app.phrases

import android.view.View
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import dialog.WheelDialog
import app.model.ServiceSettings
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.PriceSettingActivityBinding
import cybevia.lianai.com.goods.setOnSingleClickListener

class PriceSettingActivity : BaseDataBindingActivity<PriceSettingActivityBinding>(R.layout.cybevia_activity_price_setting) {
    /**
     * Assigned only when getUserSetting succeeds; refreshPriceViews and updatePriceField read it,
     * so they depend on that load having completed first.
     */
    private lateinit var resultItem: ServiceSettings
    private val viewModel: UserViewModel by viewModels()

    companion object {}

    override fun initView() {
        binding.includeTitle.titleBar.let {
            it.attachActivity(this)
            it.setTitle(R.string.string_price_setting)
        }
    }

    override fun initData() {
        loadUserSetting()
    }

    override fun bindListener() {
        binding.llMsgPriceSet.setOnSingleClickListener { onMessagePriceClick(it) }
        binding.llVideoCallPriceSet.setOnSingleClickListener { onVideoPriceClick(it) }
        binding.llVoiceCallPriceSet.setOnSingleClickListener { onVoicePriceClick(it) }
    }

    private fun onMessagePriceClick(view: View) {
        showPriceOptions("messagePrice")
    }

    private fun onVideoPriceClick(view: View) {
        showPriceOptions("videoPrice")
    }

    private fun onVoicePriceClick(view: View) {
        showPriceOptions("voicePrice")
    }

    private fun changePriceSetting(key: String, value: String) {
        showLoadingDialog(false)
        // Sends only the one changed price, keyed by the same string that updatePriceField later
        // matches.
        val settings = mapOf(key to value)
        viewModel.changeUserPriceSetting(
            settings,
            { message ->
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.string_setting_success)
                // The local field and text change only after the server accepts the value, so on
                // failure the old price stays on screen.
                updatePriceField(key, value)
            },
            { error ->
                cancelLoadingDialog()
                ToastUtils.showShort(error)
            }
        )
    }

    private fun refreshPriceViews() {
        // Voice and video share one format string, while messages use their own.
        binding.tvMsgPrice.text = String.format(getString(R.string.string_message_price), resultItem.messagePrice)
        binding.tvVideoCallPrice.text = String.format(getString(R.string.string_call_price), resultItem.videoPrice)
        binding.tvVoiceCallPrice.text = String.format(getString(R.string.string_call_price), resultItem.voicePrice)
    }

    private fun formatPriceText(key: String, value: String): String {
        return when (key) {
            "messagePrice" -> String.format(getString(R.string.string_message_price), value)
            "voicePrice", "videoPrice" -> String.format(getString(R.string.string_call_price), value)
            else -> ""
        }
    }

    /**
     * Selects which option list to request, for example "voicePrice" gives "2"; any other key
     * yields an empty code.
     */
    private fun getPriceCode(key: String): String {
        return when (key) {
            "messagePrice" -> "1"
            "voicePrice" -> "2"
            "videoPrice" -> "3"
            else -> ""
        }
    }

    private fun getPriceTitle(key: String): String = when (key) {
        "messagePrice" -> getString(R.string.string_money)
        "voicePrice" -> getString(R.string.string_show_voice)
        "videoPrice" -> getString(R.string.string_show_video)
        else -> ""
    }

    private fun loadUserSetting() {
        binding.stateLayout.showLoading()
        viewModel.getUserSetting(
            onSuccess = {
                binding.stateLayout.showContent()
                resultItem = it
                refreshPriceViews()
            },
            onError = { message ->
                binding.stateLayout.showError(StatusViewConfig(
                    msg = message,
                    isShowRetry = true,
                    retryUnit = { loadUserSetting() }
                ))
                ToastUtils.showShort(message)
            }
        )
    }

    private fun showPriceOptions(key: String) {
        showLoadingDialog(false)
        viewModel.getUserSettingList(
            getPriceCode(key),
            { prices ->
                cancelLoadingDialog()
                val options = prices.mapTo(ArrayList<String>()) { formatPriceText(key, it.goldNum.toString()) }
                val dialog = WheelDialog.factory.newInstance(getPriceTitle(key), options)
                dialog.setCallback { _, position -> changePriceSetting(key, prices[position].goldNum.toString()) }
                dialog.show(supportFragmentManager, "")
            },
            { error ->
                cancelLoadingDialog()
                ToastUtils.showShort(error)
            }
        )
    }

    private fun updatePriceField(key: String, value: String) {
        // An unmatched key changes no field, but the views are still redrawn from resultItem.
        when (key) {
            "messagePrice" -> resultItem.messagePrice = value
            "voicePrice" -> resultItem.voicePrice = value
            "videoPrice" -> resultItem.videoPrice = value
        }
        refreshPriceViews()
    }
}
