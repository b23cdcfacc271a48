package app.shared

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/** The notice line above the home tabs: shows its texts one after another (startFlipping). */
class TabHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun setTexts(texts: Array<String>) {
        removeAllViews()
        texts.forEach { text ->
            addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER_VERTICAL
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
            })
        }
    }
}
