package app.swipe

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A swipe row (a view, though the bindings name it like a binding): its first child is the row,
 * its second the action menu, laid out past the right edge. A sideways drag scrolls the menu in;
 * on release the row opens fully when more than half of the menu shows, else it closes.
 * SwipeRecyclerView closes the other open rows.
 */
class InfoPanelBinding @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Whether a drag may open the row. */
    var swipeEnable = true

    /** How much of the menu shows, from 0 (closed) to 1 (open). */
    val onScreen: Float
        get() = if (menuWidth == 0) 0f else scrollX.toFloat() / menuWidth

    private val menuWidth get() = getChildAt(1)?.width ?: 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        getChildAt(1)?.let { it.layout(width, it.top, width + it.measuredWidth, it.bottom) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (swipeEnable && abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        lastX = ev.x
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (swipeEnable) scrollTo((scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth), 0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle(if (onScreen > 0.5f) menuWidth else 0, true)
        }
        lastX = ev.x
        return true
    }

    fun closeSwipe(animate: Boolean) = settle(0, animate)

    private fun settle(x: Int, animate: Boolean) {
        if (animate) ObjectAnimator.ofInt(this, "scrollX", x).start() else scrollX = x
    }
}
