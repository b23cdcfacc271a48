/*
 * Stand-in for StateLayout's StateConfig (liangjingkanji/StateLayout 1.4.x, served only by JitPack); a
 * working replacement: the global layouts and handler every StateLayout falls back on.
 */
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    var emptyLayout = View.NO_ID

    @LayoutRes
    var errorLayout = View.NO_ID

    @LayoutRes
    var loadingLayout = View.NO_ID

    var stateChangedHandler: StateChangedHandler = StateChangedHandler
}
