/*
 * Stand-in for FloatingX's IFxAppControl; part of the working replacement in com.petterp.floatingx.
 */
package com.petterp.floatingx.listener.control

import android.widget.FrameLayout

interface IFxAppControl {

    fun show()

    fun isShow(): Boolean

    /** The overlay's root view (holding the helper's layout), null while it has not been shown. */
    fun getManagerView(): FrameLayout?

    /** Takes the overlay away and uninstalls it. */
    fun cancel()
}
