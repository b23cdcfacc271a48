/*
 * Stand-in for DslTabLayout's ViewPagerDelegate, the link to a pager (the app's ViewPager2Delegate
 * implements it); part of the working replacement in this package.
 */
package com.angcyo.tablayout

interface ViewPagerDelegate {

    fun onGetCurrentItem(): Int

    /** The tab layout's selection changed; fromUser when it was a tap. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
