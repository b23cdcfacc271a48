/*
 * Turns an HTML string into clickable text in a TextView. Images and tags go through
 * HtmlImageGetter and DetailTagHandler. Every hyperlink span is then swapped for a
 * CustomClickSpan, so link clicks and image clicks both reach one callback.
 */
package cybevia.lianai.com.table

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.ImageUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.goods.ClickableSpanTouchListener
import cybevia.lianai.com.table.CustomClickSpan.Companion.TYPE_LINK

object HtmlUtils {
    /**
     * Draws the launcher icon, 80 dp square at alpha 0x88, in the middle of the drawable and
     * returns the result with the same bounds; on any exception the input drawable comes back
     * unchanged.
     */
    private fun handleDrawableWater(context: Context, drawable: Drawable): Drawable {
        return try {
            val imageWidth: Int = drawable.bounds.right
            val imageHeight: Int = drawable.bounds.bottom
            var bit = drawable.toBitmap(imageWidth, imageHeight)
            // Example: if 80 dp is 240 px on a 1000 by 600 image, the logo's top-left corner lands
            // at 380, 180.
            val px80 = AutoSizeUtils.dp2px(context, 80f)
            val logo = ImageUtils.getBitmap(R.mipmap.ic_launcher_round, px80, px80)

            bit = ImageUtils.addImageWatermark(
                bit,
                logo,
                imageWidth / 2 - px80 / 2,
                imageHeight / 2 - px80 / 2,
                0x88
            )!!
            val resources = context.resources
            val drawable0: BitmapDrawable = BitmapDrawable(resources, bit)
            drawable0.setBounds(0, 0, imageWidth, imageHeight)
            drawable0
        } catch (e: Exception) {
            drawable
        }
    }

    /**
     * 处理html文件中的超链接和图片跳转事件
     * @param context Context
     * @param tv TextView
     * @param content String
     * @param onClick Function2<[@kotlin.ParameterName] Int, [@kotlin.ParameterName] String, Unit>
     */
    @SuppressLint("ClickableViewAccessibility")
    fun handleHtmlTextView(context: Context, tv: TextView, content: String, onClick: (Int, String) -> Unit) {
        tv.setOnTouchListener(ClickableSpanTouchListener())
        val spanned =
            HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(tv, context), DetailTagHandler(context, onClick))

        // Each URLSpan is removed from a copy and a link span is put over the same range, read
        // from the unmodified spanned, so the link keeps covering its text.
        if (spanned is Spannable) {
            val span = spanned
            val urls: Array<URLSpan> = span.getSpans(0, spanned.length, URLSpan::class.java)
            val ssb = SpannableStringBuilder(spanned)
            //设置超链接点击事件
            for (url in urls) {
                val myURLSpan = CustomClickSpan(TYPE_LINK, url.url, false, onClick)
                ssb.removeSpan(url)
                ssb.setSpan(myURLSpan, spanned.getSpanStart(url), spanned.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv.text = ssb
        }
        // Spans only receive clicks when the view has a movement method such as this one.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
