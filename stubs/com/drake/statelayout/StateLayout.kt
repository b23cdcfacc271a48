/*
 * Stand-in for StateLayout (liangjingkanji/StateLayout 1.4.x, served only by JitPack); a working
 * replacement: a FrameLayout that shows either its own children (the content) or one view inflated
 * from the loading, empty or error layout (its own, else StateConfig's), through StateConfig's
 * stateChangedHandler. A state without a layout changes the status but leaves the views as they are.
 */
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state shown now; a new layout shows its content. */
    var status = Status.CONTENT
        private set

    private val stateViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    @LayoutRes
    var loadingLayout = View.NO_ID
        set(value) {
            field = value
            dropView(Status.LOADING)
        }

    @LayoutRes
    var emptyLayout = View.NO_ID
        set(value) {
            field = value
            dropView(Status.EMPTY)
        }

    @LayoutRes
    var errorLayout = View.NO_ID
        set(value) {
            field = value
            dropView(Status.ERROR)
        }

    /** [block] runs when showLoading is asked to refresh. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    /**
     * Shows the loading view, then (with [refresh]) runs the onRefresh block. [silent] runs the block
     * without showing the loading view.
     */
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        val handler = StateConfig.stateChangedHandler
        if (status == Status.CONTENT) {
            this.status = status
            stateViews.values.forEach { it.visibility = View.GONE }
            contentViews().forEach { handler.onAdd(this, it, status, tag) }
            return
        }
        val view = stateView(status)
        this.status = status
        if (view == null) return
        stateViews.values.forEach { if (it !== view) it.visibility = View.GONE }
        contentViews().forEach { it.visibility = View.GONE }
        handler.onAdd(this, view, status, tag)
    }

    private fun contentViews(): List<View> =
        (0 until childCount).map { getChildAt(it) }.filter { it !in stateViews.values }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> loadingLayout.takeIf { it != View.NO_ID } ?: StateConfig.loadingLayout
            Status.EMPTY -> emptyLayout.takeIf { it != View.NO_ID } ?: StateConfig.emptyLayout
            Status.ERROR -> errorLayout.takeIf { it != View.NO_ID } ?: StateConfig.errorLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID) return null
        return LayoutInflater.from(context).inflate(layout, this, false).also { stateViews[status] = it }
    }

    private fun dropView(status: Status) {
        stateViews.remove(status)?.let { removeView(it) }
    }
}
