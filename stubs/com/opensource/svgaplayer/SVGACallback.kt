/*
 * Stand-in for SVGAPlayer-Android's SVGACallback; part of the plain stand-in in this package.
 */
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
