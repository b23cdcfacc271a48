/*
 * Stand-in for FloatingX's FxDisplayMode; part of the working replacement in com.petterp.floatingx.
 */
package com.petterp.floatingx.assist

enum class FxDisplayMode {
    /** Shown only: neither touched nor dragged, touches go through to what lies below. */
    DisplayOnly,
}
