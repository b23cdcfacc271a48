/*
 * Shows a prompt that the user must answer by agreeing or declining. The choice is reported
 * through resultCallback, and then the dialog dismisses. The tip text comes from AppPrefs when a
 * cached value exists. Otherwise it is fetched through ChatViewModel, cached, and shown when the
 * reply arrives. Below the tip, two clickable agreement titles each open a WebActivity with the
 * URL for that agreement type.
 */
package app.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.base.WebActivity
import app.core.AppPrefs
import app.im.ChatViewModel
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.tencent.qcloud.tuikit.tuichat.util.CustomUtils
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.LoginTipDialogBinding
import cybevia.lianai.com.enums.AgreementType
import cybevia.lianai.com.goods.AgreementUtils

class AgreementDialog : BaseDialogFragment<LoginTipDialogBinding>() {
    private val viewModel by viewModels<ChatViewModel>()

    /** 结果回调 */
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun getLayoutId() = R.layout.cybevia_dialog_login_tip

    override fun initView(view: View) {
        // Back presses and outside taps cannot close the dialog, so the two buttons are the only
        // way to end it and reach the callback.
        isCancelable = false

        var tip = AppPrefs.getLoginTipContent()
        // An empty cached tip triggers a fetch. Until the success lambda runs, tvTip keeps
        // whatever text the layout gave it.
        if (tip.isEmpty()) {
            val list = listOf("anti_fraud_tips", "login_tip_content")
            viewModel.getSysConfig(list, {
                // The same request also asks for anti_fraud_tips, which is handed to CustomUtils
                // along with the tip content.
                CustomUtils.updateAntiFraudTips(it.anti_fraud_tips)
                // Caching the fetched content lets later openings skip the request.
                AppPrefs.setLoginTipContent(it.login_tip_content)
                mDataBinding.tvTip.text = it.login_tip_content
            })
        } else {
            mDataBinding.tvTip.text = tip
        }


        val userAgreement = AgreementUtils.getAgreementTitleStr(AgreementType.USER_AGREEMENT)
        val privacyPolicy = AgreementUtils.getAgreementTitleStr(AgreementType.PRIVACY_POLICY)
        // Each setClickSpan applies to the segment appended just before it. The result reads as
        // two bracketed, separately clickable titles joined by "和".
        SpanUtils.with(mDataBinding.tvAgreement)
            .append("《 $userAgreement 》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (widget is TextView) {
                        // Clearing the highlight color keeps the tapped span from showing the
                        // default selection background.
                        widget.setHighlightColor(Color.TRANSPARENT)
                    }
                    // The page title is the same string used for the link text.
                    WebActivity.start(requireContext(),
                        userAgreement,
                        AgreementUtils.getAgreementUrl(AgreementType.USER_AGREEMENT))
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Both links are drawn in mainColor with the default underline turned off.
                    ds.color = ColorUtils.getColor(R.color.mainColor)
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .append("《 $privacyPolicy 》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (widget is TextView) {
                        widget.setHighlightColor(Color.TRANSPARENT)
                    }
                    WebActivity.start(requireContext(),
                        privacyPolicy,
                        AgreementUtils.getAgreementUrl(AgreementType.PRIVACY_POLICY))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.mainColor)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    private fun onAgreeClick(v: View) {
        resultCallback?.invoke(true)
        // The answer is reported before dismiss is called.
        dismiss()
    }

    private fun onDisagreeClick(v: View) {
        resultCallback?.invoke(false)
        dismiss()
    }

    override fun bindListener() {
        // Because isCancelable is false, these two listeners are the only way the dialog closes.
        mDataBinding.btnAgree.setOnClickListener(::onAgreeClick)
        mDataBinding.btnDisagree.setOnClickListener(::onDisagreeClick)
    }


    companion object {
        /**
         * 创建实例
         */
        fun newInstance(): AgreementDialog {
            // Builds a dialog with no arguments. Set resultCallback on the returned instance
            // before the user can tap a button.
            val fragment = AgreementDialog()
            val weak = WeakReference(fragment)
            return weak.get()!!
        }
    }
}
