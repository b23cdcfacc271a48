/*
 * Stand-in for BRV's PageRefreshLayout (liangjingkanji/BRV, served only by JitPack); a working
 * replacement over SmartRefreshLayout (refresh-layout-kernel 2.1.0): the inflated content is wrapped
 * in a StateLayout, pull-down and load-more run the onRefresh/onLoadMore blocks (load-more also when one of
 * the last rows of a RecyclerView content shows, as BRV preloads), and the show* calls end the pull or
 * load, switch the state view and count the page in index.
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page to load next: 1 after a refresh, one more after each showContent. */
    var index = 1

    /** The StateLayout around the content, made when the layout is inflated. */
    var stateLayout: StateLayout? = null
        private set

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loaded = false
    private var refreshOffByState = false

    init {
        setOnRefreshLoadMoreListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val content = mRefreshContent?.view ?: return
        val state = content as? StateLayout ?: StateLayout(context).also {
            setRefreshContent(it)
            it.addView(content)
        }
        state.onRefresh { onRefresh(this@PageRefreshLayout) }
        stateLayout = state
        (content as? RecyclerView)?.addOnChildAttachStateChangeListener(preload)
    }

    /** Rows from the end whose showing loads the next page (BRV's preload; there is no footer to pull). */
    var preloadIndex = 3

    private val preload = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val list = view.parent as? RecyclerView ?: return
            val count = list.adapter?.itemCount ?: return
            if (list.getChildAdapterPosition(view) < count - preloadIndex) return
            post { if (loaded && mEnableLoadMore && !mFooterNoMoreData && state == RefreshState.None) setStateDirectLoading(true) }
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }

    /** [block] loads the first page (pull-down, refresh, refreshing, showLoading). */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    /** [block] loads the next page; without it the onRefresh block does. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = 1
        refreshBlock?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (loadMoreBlock ?: refreshBlock)?.invoke(this)
    }

    /** Loads the first page at once, without the pull-down animation (or through the state view). */
    fun refresh() {
        val state = stateLayout
        if (state == null || state.status == Status.CONTENT) onRefresh(this) else state.showLoading()
    }

    /** Loads the first page with the pull-down animation when there is a header to show it. */
    fun refreshing() {
        val state = stateLayout
        when {
            state != null && state.status != Status.CONTENT -> state.showLoading()
            refreshHeader == null || !autoRefresh() -> onRefresh(this)
        }
    }

    /** Shows the loading view; [refresh] also loads the first page. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state == null) {
            if (refresh) onRefresh(this)
        } else {
            state.showLoading(tag, refresh = refresh)
        }
    }

    /** A page arrived: ends the pull or load, shows the content; [hasMore] false ends paging. */
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        if (refreshOffByState) {
            refreshOffByState = false
            super.setEnableRefresh(true)
        }
        loaded = true
        index++
        finish(true, hasMore)
        stateLayout?.showContent(tag)
    }

    fun showEmpty(tag: Any? = null) {
        if (!refreshEnableWhenEmpty && mEnableRefresh) {
            refreshOffByState = true
            super.setEnableRefresh(false)
        }
        finish(true, false)
        stateLayout?.showEmpty(tag)
    }

    /** Ends the pull or load as failed; the error view shows only before any page, or with [force]. */
    fun showError(tag: Any? = null, force: Boolean = false) {
        finish(false, true)
        if (force || !loaded) stateLayout?.showError(tag)
    }

    private fun finish(success: Boolean, hasMore: Boolean) {
        when (state) {
            RefreshState.Refreshing -> if (hasMore) finishRefresh(success) else finishRefreshWithNoMoreData()
            // with no footer to close, the kernel never leaves Loading: end it here (a preload's)
            RefreshState.Loading -> if (refreshFooter == null) {
                notifyStateChanged(RefreshState.None)
                setNoMoreData(!hasMore)
            } else if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
            else -> if (success) setNoMoreData(!hasMore)
        }
    }

    companion object {
        /** Whether pull-down stays on while the empty view shows. */
        var refreshEnableWhenEmpty = true
    }
}
