/*
 * A title bar with a minimum height of 44dp that builds its four children in code inside a
 * FrameLayout. Each child is placed by its layout gravity: the back icon at the start, the title
 * centred, and the right text and right icon both at the end. Only the title starts visible. Each
 * setter changes a single child, and attachActivity pairs showing the back icon with a listener
 * that finishes the given activity.
 */
package shared

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import cybevia.lianai.com.R

/**
 * The screens' title bar (root of cybevia_titlebar): a back icon on the left, the title in the
 * middle, and a text and an icon on the right. The left icon and the right text and icon stay
 * hidden until a screen turns them on.
 */
class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val leftIcon = ImageView(context)
    private val titleText = TextView(context)
    private val rightText = TextView(context)
    private val rightIcon = ImageView(context)

    init {
        minimumHeight = SizeUtils.dp2px(44f)
        val padding = SizeUtils.dp2px(12f)
        leftIcon.setImageResource(R.drawable.svg_back)
        titleText.textSize = 17f
        titleText.typeface = Typeface.DEFAULT_BOLD
        rightText.textSize = 14f
        // Each pair is a child with its layout gravity. Every child fills the bar's height and has
        // 12dp of side padding, and the text children centre their text vertically.
        listOf(leftIcon to Gravity.START, titleText to Gravity.CENTER, rightText to Gravity.END, rightIcon to Gravity.END)
            .forEach { (view, gravity) ->
                view.setPadding(padding, 0, padding, 0)
                (view as? TextView)?.gravity = Gravity.CENTER_VERTICAL
                // This is an identity check, so only titleText starts visible; the other three
                // stay hidden until their visibility setters turn them on.
                view.isVisible = view === titleText
                addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity))
            }
    }

    /** Shows the back icon; a tap on it finishes [activity]. */
    fun attachActivity(activity: Activity) {
        setLeftIconVisibility(true)
        setLeftOnClickListener { activity.finish() }
    }

    /**
     * There are two title setters: this one takes a string resource id, and the next one takes
     * text directly.
     */
    fun setTitle(@StringRes resId: Int) = titleText.setText(resId)

    fun setTitle(title: CharSequence) {
        titleText.text = title
    }

    fun setTitleColor(color: Int) = titleText.setTextColor(color)

    fun setLeftIcon(@DrawableRes resId: Int) = leftIcon.setImageResource(resId)

    fun setLeftIconVisibility(visible: Boolean) {
        leftIcon.isVisible = visible
    }

    /**
     * The Kotlin function is wrapped as the view's click listener, and each call replaces the
     * listener set before it; the same holds for the two right-side listener setters.
     */
    fun setLeftOnClickListener(listener: (View) -> Unit) = leftIcon.setOnClickListener { listener(it) }

    fun setRightText(text: CharSequence) {
        rightText.text = text
    }

    fun setRightTextColor(color: Int) = rightText.setTextColor(color)

    fun setRightTextVisibility(visible: Boolean) {
        rightText.isVisible = visible
    }

    fun setRightTextOnClickListener(listener: (View) -> Unit) = rightText.setOnClickListener { listener(it) }

    fun setRightIcon(@DrawableRes resId: Int) = rightIcon.setImageResource(resId)

    fun setRightIconVisibility(visible: Boolean) {
        rightIcon.isVisible = visible
    }

    fun setRightIconOnClickListener(listener: (View) -> Unit) = rightIcon.setOnClickListener { listener(it) }
}
