/*
 * Shows a consent dialog that cannot be cancelled and whose message ends with two tappable
 * agreement titles, each opening its document in WebActivity. The caller registers a Boolean
 * callback with setOnResultListener. confirmButton reports true, titleText reports false, and
 * either one then dismisses the dialog. Without a callback the buttons still dismiss, and the
 * choice goes nowhere.
 */
package app.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.BaseDialogFragment
import app.base.WebActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ButtonTextBinding
import cybevia.lianai.com.enums.AgreementType
import cybevia.lianai.com.goods.AgreementUtils
import java.lang.ref.WeakReference

class AgreementDialog2 : BaseDialogFragment<ButtonTextBinding>() {

    private var onResult: ((Boolean) -> Unit)? = null

    override fun initView(view: View) {
        // The back press and outside taps cannot close it, so only the two buttons end the dialog.
        isCancelable = false
        val userAgreementTitle = AgreementUtils.getAgreementTitleStr(AgreementType.USER_AGREEMENT)
        val privacyPolicyTitle = AgreementUtils.getAgreementTitleStr(AgreementType.PRIVACY_POLICY)
        // Builds the message from the content string, then the user agreement title inside 《 》, a
        // 、 separator and the privacy title. Each setClickSpan applies to the piece appended just
        // before it.
        SpanUtils.with(mDataBinding.messageText)
            .append(getString(R.string.content))
            .append("《 $userAgreementTitle 》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                    WebActivity.start(
                        requireContext(),
                        userAgreementTitle,
                        AgreementUtils.getAgreementUrl(AgreementType.USER_AGREEMENT)
                    )
                }
                // Draws the link text blue with no underline; the privacy span below uses the same
                // styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }
            })
            .append("、")
            .append("《 $privacyPolicyTitle 》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                    WebActivity.start(
                        requireContext(),
                        privacyPolicyTitle,
                        AgreementUtils.getAgreementUrl(AgreementType.PRIVACY_POLICY)
                    )
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.blue)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    override fun bindListener() {
        mDataBinding.confirmButton.setOnClickListener { onAgreeClick(it) }
        // The decline action is wired to titleText rather than to a dedicated button.
        mDataBinding.titleText.setOnClickListener { onDisagreeClick(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.cybevia_dialog_splash_protocol_tip
    }

    private fun onAgreeClick(view: View) {
        onResult?.invoke(true)
        dismiss()
    }

    private fun onDisagreeClick(view: View) {
        onResult?.invoke(false)
        dismiss()
    }

    companion object {
        fun newInstance(): AgreementDialog2 {
            return WeakReference(AgreementDialog2()).get()!!
        }
    }

    fun setOnResultListener(listener: (Boolean) -> Unit) {
        onResult = listener
    }
}
