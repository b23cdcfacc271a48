/*
 * Stand-in for FloatingX's FxAppHelper and its Builder; part of the working replacement in
 * com.petterp.floatingx.
 */
package com.petterp.floatingx.assist.helper

import android.app.Application
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.listener.IFxViewLifecycle

class FxAppHelper private constructor(
    internal val context: Application,
    internal val scopeType: FxScopeType,
    internal val tag: String,
    internal val enableAllInstall: Boolean,
    internal val layoutId: Int,
    internal val managerParams: FrameLayout.LayoutParams?,
    internal val viewLifecycle: IFxViewLifecycle?,
) {

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    class Builder {
        private var context: Application? = null
        private var scopeType = FxScopeType.APP
        private var tag = "FX_DEFAULT_TAG"
        private var enableAllInstall = true
        private var layoutId = 0
        private var managerParams: FrameLayout.LayoutParams? = null
        private var viewLifecycle: IFxViewLifecycle? = null

        fun setContext(context: Application) = apply { this.context = context }

        fun setScopeType(type: FxScopeType) = apply { scopeType = type }

        fun setTag(tag: String) = apply { this.tag = tag }

        /** Follows the user to every activity; otherwise stays on the one it was shown over. */
        fun setEnableAllInstall(isEnable: Boolean) = apply { enableAllInstall = isEnable }

        fun setLayout(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

        fun setManagerParams(params: FrameLayout.LayoutParams) = apply { managerParams = params }

        /** The overlay here is always display-only (FxDisplayMode.DisplayOnly). */
        fun setDisplayMode(mode: FxDisplayMode) = this

        fun setViewLifecycle(listener: IFxViewLifecycle) = apply { viewLifecycle = listener }

        // The overlay here is never dragged or animated, so these three change nothing.
        fun setEnableEdgeAdsorption(isEnable: Boolean) = this

        fun setEnableScrollOutsideScreen(isEnable: Boolean) = this

        fun setEnableAnimation(isEnable: Boolean) = this

        fun build() = FxAppHelper(
            checkNotNull(context) { "FloatingX: setContext(application) first" }, scopeType, tag,
            enableAllInstall, layoutId, managerParams, viewLifecycle,
        )
    }
}
