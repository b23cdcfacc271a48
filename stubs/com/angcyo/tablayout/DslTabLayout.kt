/*
 * Stand-in for DslTabLayout (angcyo/DslTabLayout 3.x, served only by JitPack); a working replacement:
 * a horizontal row whose children are the tabs, side by side in equal widths. A tap selects its tab (the selected one, and all its
 * views, get isSelected), observers hear each index change, and a ViewPagerDelegate follows it.
 */
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The selected tab, -1 before the first one is selected. */
    var currentItemIndex = -1
        private set

    private var onSelectIndexChange: ((fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit)? = null
    private var viewPagerDelegate: ViewPagerDelegate? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** One observer at a time, as in the library; a later call replaces it. */
    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        onSelectIndexChange = action
    }

    fun setupViewPager(viewPagerDelegate: ViewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate
        val index = viewPagerDelegate.onGetCurrentItem()
        if (index in 0 until childCount) setCurrentItem(index)
    }

    /** The pager has settled on a page: its tab follows. */
    fun onPageSelected(position: Int) {
        setCurrentItem(position)
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        if (reselect && !fromUser) return
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) {
            viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
            onSelectIndexChange?.invoke(from, index, reselect, fromUser)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child.layoutParams as LayoutParams).apply { width = 0; weight = 1f }
        child.isSelected = indexOfChild(child) == currentItemIndex
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        child.setOnClickListener(null)
        if (currentItemIndex >= childCount) currentItemIndex = -1
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // As in the library, the first tab is selected (and observers told) once the tabs are laid out.
        if (currentItemIndex < 0 && childCount > 0) setCurrentItem(0)
    }
}
