/*
 * A clickable text span that hands its type code and content string to a callback when tapped, and
 * switches the default link underline on or off.
 */
package cybevia.lianai.com.table

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 自定义的点击事件
 *
 */
class CustomClickSpan(private val type: Int, private val content: String, private val needUnderLine: Boolean, private val onClick: (Int, String) -> Unit) :
    ClickableSpan() {
    companion object {
        //跳转链接
        const val TYPE_LINK = 0

        //跳转图片
        const val TYPE_IMG = 1
    }

    override fun onClick(widget: View) {
        onClick.invoke(type, content)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // 设置下划线
        ds.isUnderlineText = needUnderLine
    }


}
