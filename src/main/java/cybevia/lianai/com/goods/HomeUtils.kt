/*
 * Helpers for the home and login screens that run independently of each other. They map a stored
 * choice index to a string from the matching resource array, and run a coroutine countdown on a
 * send-code button that is tied to the owner's lifecycle. They also build the agreement text with
 * two clickable spans that open WebActivity, and route report requests either to a toast or to
 * ReportActivity.
 */
package cybevia.lianai.com.goods

import cybevia.lianai.com.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import app.core.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.ReportActivity
import app.base.WebActivity
import cybevia.lianai.com.enums.AgreementType
import cybevia.lianai.com.enums.ChooseInfoType
import cybevia.lianai.com.enums.ReportType

object HomeUtils {
    /**
     * 获取资源文件中对应value的string
     */
    fun getResValue(context: Context, type: ChooseInfoType, index: Int): String {
        // -1 marks an unset choice and returns an empty string here; indexes past the array end
        // reach getOrNull below and also give an empty string.
        if (index == -1) return ""
        val resArray = ArrayList<String>().apply {
            // As an expression this when must cover every ChooseInfoType value, so adding an enum
            // value will not compile until it is mapped to an array here.
            val arrayId = when (type) {
                ChooseInfoType.BLOOD_TYPE -> R.array.blood_type
                ChooseInfoType.OCCUPATION -> R.array.occupation
                ChooseInfoType.DEGREE -> R.array.education_degree
                ChooseInfoType.ANNUAL_INCOME -> R.array.annual_income
                ChooseInfoType.HOUSE_STATUS -> R.array.house_buy_status
                ChooseInfoType.CAR_STATUS -> R.array.car_buy_status
                ChooseInfoType.EMOTIONAL_STATE -> R.array.emotional_state
                ChooseInfoType.CONSTELLATION -> R.array.constellation
            }
            this.addAll(context.resources.getStringArray(arrayId))
        }
        // Example: index 2 returns the third entry of the chosen array, while index 8 on a
        // five-entry array returns an empty string.
        return resArray.getOrNull(index) ?: ""
    }

    /**
     * 处理验证码倒计时
     * @param time  倒计时时间，单位；秒
     */
    fun handleCountDown(lifecycleOwner: LifecycleOwner, tv: TextView, time: Int = 60) {
        // The loop runs on the main dispatcher because it changes the view, and lifecycleScope
        // cancels it when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            var countDown = time
            tv.isEnabled = false
            // Trace with time 3: the view shows 3s, 2s, then 1s, one second apart. After the last
            // delay it is re-enabled with the resend label, and the loop ends at zero. With time 0
            // or less the loop never runs, so the view stays disabled.
            while (countDown > 0) {
                tv.text = "${countDown}s"
                delay(1000)
                if (countDown == 1) {
                    tv.isEnabled = true
                    tv.text = "重新发送"
                }
                countDown--
            }
        }
    }

    /**
     * 处理登录前用户须同意用户服务协议与隐私政策
     */
    @SuppressLint("ClickableViewAccessibility")
    fun handleProtocol(textView: TextView) {
        textView.setOnTouchListener(ClickableSpanTouchListener())
        // Each title is read once and used twice: as the visible text inside the brackets and as
        // the page title passed to WebActivity.
        val userAgreement = AgreementUtils.getAgreementTitleStr(AgreementType.USER_AGREEMENT)
        val privacyPolicy = AgreementUtils.getAgreementTitleStr(AgreementType.PRIVACY_POLICY)
        SpanUtils.with(textView)
            .append("登录即同意 ")
            .append("《${userAgreement}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Clearing the highlight color stops the TextView from tinting the span when
                    // it is tapped.
                    if (widget is TextView) {
                        widget.highlightColor = Color.TRANSPARENT
                    }

                    WebActivity.start(
                        Utils.getApp(),
                        userAgreement,
                        AgreementUtils.getAgreementUrl(AgreementType.USER_AGREEMENT)
                    )
                }

                // Draws the span in the R.color.red_FC3C82 color and drops the underline that
                // ClickableSpan adds by default.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.red_FC3C82)
                    ds.isUnderlineText = false
                }
            })
            .append(" 、 ")
            .append("《${privacyPolicy}》")
            .setClickSpan(object : ClickableSpan() {
                // Same handling as the first span, but it opens the privacy policy URL with its
                // own title.
                override fun onClick(widget: View) {
                    if (widget is TextView) {
                        widget.highlightColor = Color.TRANSPARENT
                    }
                    WebActivity.start(
                        Utils.getApp(),
                        privacyPolicy,
                        AgreementUtils.getAgreementUrl(AgreementType.PRIVACY_POLICY)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.red_FC3C82)
                    ds.isUnderlineText = false
                }
            }).create()
    }

    fun report(context: Context, userId: String, reportType: ReportType) {
        // Reporting yourself is refused with a toast; any other id opens ReportActivity with the
        // given report type.
        if (UserSession.isCurrentUser(userId)) {
            ToastUtils.showShort(R.string.mine_report_not_report)
        } else {
            ReportActivity.start(context, userId, reportType)
        }
    }
}
