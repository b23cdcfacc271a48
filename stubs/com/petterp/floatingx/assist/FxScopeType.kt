/*
 * Stand-in for FloatingX's FxScopeType; part of the working replacement in com.petterp.floatingx.
 */
package com.petterp.floatingx.assist

enum class FxScopeType {
    /** A system overlay window, over other apps too (needs SYSTEM_ALERT_WINDOW). */
    SYSTEM,

    /** Inside the app: over the content of its top activity. */
    APP,
}
