/*
 * Stand-in for BRV's DefaultDecoration (liangjingkanji/BRV, served only by JitPack); a working
 * replacement: spaces the items of a list or grid by the divider's size and paints those spaces with
 * the divider's drawable, if one is set. A linear list takes its orientation from its layout manager.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** GRID spaces all sides of each cell; otherwise the layout manager's orientation decides. */
    var orientation = DividerOrientation.HORIZONTAL

    /** Whether the outer edges (before the first and after the last item) get a divider too. */
    var includeVisible = false

    private var size = 1
    private var sizeSet = false
    private var marginStart = 0
    private var marginEnd = 0
    private var divider: Drawable? = null

    /** The divider's thickness, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) px(width) else width
        sizeSet = true
    }

    /** Insets the painted line from the list's start and end edges. */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = if (dp) px(start) else start
        marginEnd = if (dp) px(end) else end
    }

    fun setColor(@ColorInt color: Int) {
        divider = ColorDrawable(color)
    }

    fun setColorRes(@ColorRes color: Int) {
        divider = ColorDrawable(ContextCompat.getColor(context, color))
    }

    /** A drawable (or color) resource; its intrinsic size is the thickness unless setDivider set one. */
    fun setDrawable(@DrawableRes drawable: Int) {
        divider = ContextCompat.getDrawable(context, drawable)
    }

    private fun px(dp: Int) = (dp * context.resources.displayMetrics.density).roundToInt()

    private fun actualOrientation(parent: RecyclerView): DividerOrientation {
        val manager = parent.layoutManager
        return when {
            orientation == DividerOrientation.GRID -> DividerOrientation.GRID
            // A StaggeredGridLayoutManager falls to HORIZONTAL in this stub and gets no per-column
            // spacing, unlike BRV, which lays the dividers of a staggered grid out as GRID.
            manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL -> DividerOrientation.VERTICAL
            else -> DividerOrientation.HORIZONTAL
        }
    }

    private fun thickness(orientation: DividerOrientation): Int {
        val drawable = divider
        if (sizeSet || drawable == null) return size
        val intrinsic = if (orientation == DividerOrientation.VERTICAL) drawable.intrinsicWidth else drawable.intrinsicHeight
        return if (intrinsic > 0) intrinsic else size
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val orientation = actualOrientation(parent)
        val s = thickness(orientation)
        val first = position == 0
        val last = position == count - 1
        when (orientation) {
            DividerOrientation.HORIZONTAL -> outRect.set(
                0, if (includeVisible && first) s else 0, 0, if (includeVisible || !last) s else 0
            )
            DividerOrientation.VERTICAL -> outRect.set(
                if (includeVisible && first) s else 0, 0, if (includeVisible || !last) s else 0, 0
            )
            DividerOrientation.GRID -> {
                val manager = parent.layoutManager as? GridLayoutManager
                val spanCount = manager?.spanCount ?: 1
                val lookup = manager?.spanSizeLookup
                val column = lookup?.getSpanIndex(position, spanCount) ?: 0
                val span = lookup?.getSpanSize(position) ?: 1
                val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
                if (includeVisible) {
                    outRect.set(
                        s - column * s / spanCount,
                        if (row == 0) s else 0,
                        (column + span) * s / spanCount,
                        s
                    )
                } else {
                    outRect.set(
                        column * s / spanCount,
                        if (row > 0) s else 0,
                        s - (column + span) * s / spanCount,
                        0
                    )
                }
                if (manager?.orientation == RecyclerView.HORIZONTAL) {
                    outRect.set(outRect.top, outRect.left, outRect.bottom, outRect.right)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val orientation = actualOrientation(parent)
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val left = child.left + child.translationX.roundToInt()
            val top = child.top + child.translationY.roundToInt()
            val right = child.right + child.translationX.roundToInt()
            val bottom = child.bottom + child.translationY.roundToInt()
            val strips = when (orientation) {
                DividerOrientation.HORIZONTAL -> {
                    val l = bounds.left + marginStart
                    val r = bounds.right - marginEnd
                    listOf(Rect(l, bounds.top, r, top), Rect(l, bottom, r, bounds.bottom))
                }
                DividerOrientation.VERTICAL -> {
                    val t = bounds.top + marginStart
                    val b = bounds.bottom - marginEnd
                    listOf(Rect(bounds.left, t, left, b), Rect(right, t, bounds.right, b))
                }
                DividerOrientation.GRID -> listOf(
                    Rect(bounds.left, bounds.top, bounds.right, top),
                    Rect(bounds.left, bottom, bounds.right, bounds.bottom),
                    Rect(bounds.left, top, left, bottom),
                    Rect(right, top, bounds.right, bottom)
                )
            }
            for (strip in strips) {
                if (strip.width() <= 0 || strip.height() <= 0) continue
                drawable.bounds = strip
                drawable.draw(canvas)
            }
        }
    }
}
