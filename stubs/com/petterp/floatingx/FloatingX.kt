/*
 * Stand-in for FloatingX (petterpx/FloatingX 2.1.x; not served here); a working replacement: each
 * installed helper gets a control that shows its layout as an overlay view over the top activity's
 * content (APP scope) or in a system overlay window (SYSTEM scope).
 */
package com.petterp.floatingx

import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.impl.FxAppControlImpl
import com.petterp.floatingx.listener.control.IFxAppControl

object FloatingX {

    private val controls = LinkedHashMap<String, IFxAppControl>()

    /** A helper installed again under the same tag replaces (cancels) the old one. */
    @JvmStatic
    fun install(helper: FxAppHelper): IFxAppControl {
        controls[helper.tag]?.cancel()
        return FxAppControlImpl(helper).also { controls[helper.tag] = it }
    }

    @JvmStatic
    fun control(tag: String): IFxAppControl =
        controls[tag] ?: throw IllegalStateException("FloatingX: nothing installed under tag $tag")

    @JvmStatic
    fun controlOrNull(tag: String): IFxAppControl? = controls[tag]

    @JvmStatic
    fun uninstallAll() {
        controls.values.toList().forEach { it.cancel() }
        controls.clear()
    }

    internal fun remove(tag: String, control: IFxAppControl) {
        if (controls[tag] === control) controls.remove(tag)
    }
}
