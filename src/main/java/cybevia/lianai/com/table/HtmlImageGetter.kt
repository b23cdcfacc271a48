/*
 * Supplies drawables for HTML img tags. It returns an empty placeholder at once. Once the image
 * has loaded, it fills the placeholder, scales it to the view's inner width and makes the view lay
 * out again.
 */
package cybevia.lianai.com.table

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import me.jessyan.autosize.AutoSizeConfig
import cybevia.lianai.com.pic_allocation.loadDrawable

class HtmlImageGetter(val container: TextView, val context: Context) : Html.ImageGetter {
    override fun getDrawable(url: String): Drawable {
        val drawable = LevelListDrawable()
        context.loadDrawable(url, {
            // Example: a 400 by 200 image with a screen width of 1080 and 40 px of padding gives
            // bounds of 1040 by 520.
            val ratio: Float = it.intrinsicHeight.toFloat() / it.intrinsicWidth
            drawable.addLevel(1, 1, it)
            val width = AutoSizeConfig.getInstance().screenWidth - (container.paddingLeft + container.paddingRight)
            val height = (width * ratio).toInt()
            drawable.setBounds(0, 0, width, height)
            drawable.level = 1
            container.text = container.text //刷新以重新设置大小
            container.invalidate()

            if (it is Animatable) {
                it.start()
            }
        })
        return drawable

    }
}
