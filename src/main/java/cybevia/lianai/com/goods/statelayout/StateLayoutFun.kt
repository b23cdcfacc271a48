/*
 * Extension helpers for StateLayout and PageRefreshLayout: one reports whether the content state
 * is showing, and the other swaps the loading, error and empty layout resources according to
 * StateLayoutType. The PageRefreshLayout versions delegate to its stateLayout, returning false or
 * doing nothing when it is null.
 */
package cybevia.lianai.com.goods.statelayout

import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import cybevia.lianai.com.R

fun StateLayout.isContent(): Boolean {
    return status == Status.CONTENT
}

fun StateLayout.setLayoutType(type: StateLayoutType) {
    when (type) {
        StateLayoutType.NORMAL -> {
            loadingLayout = R.layout.state_loading
            errorLayout = R.layout.state_error
            emptyLayout = R.layout.state_empty
        }
        StateLayoutType.NORMAL_TOP -> {
            loadingLayout = R.layout.state_loading_top
            errorLayout = R.layout.state_error_top
            emptyLayout = R.layout.state_empty_top
        }
        else -> {
        }
    }
}

fun PageRefreshLayout.isContent(): Boolean {
    return stateLayout?.isContent() ?: false
}

fun PageRefreshLayout.setLayoutType(type: StateLayoutType) {
    stateLayout?.setLayoutType(type)
}
