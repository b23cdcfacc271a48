/*
 * Stand-in for FloatingX's IFxViewLifecycle (2.0.x-2.1.x form, no arguments); part of the working
 * replacement in com.petterp.floatingx.
 */
package com.petterp.floatingx.listener

interface IFxViewLifecycle {

    /** The overlay view has been attached (to an activity's content or to the overlay window). */
    fun attach() {}

    /** The overlay view has been taken away. */
    fun detached() {}
}
