/*
 * Stand-in for StateLayout's StateChangedHandler (liangjingkanji/StateLayout 1.4.x, served only by
 * JitPack); a working replacement: StateLayout hands each view it shows to onAdd, whose default puts the
 * view into the container (or makes it visible again). Subclasses fill the view in, then call super.
 */
package com.drake.statelayout

import android.view.View

interface StateChangedHandler {

    /**
     * Shows [state], the view of [status], in [container]. [tag] is what the show call passed.
     */
    fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (state.parent == null) container.addView(state) else state.visibility = View.VISIBLE
    }

    /** The default handler. */
    companion object DEFAULT : StateChangedHandler
}
