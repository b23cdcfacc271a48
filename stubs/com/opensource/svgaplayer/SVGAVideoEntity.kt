/*
 * Stand-in for SVGAPlayer-Android's SVGAVideoEntity; a plain stand-in: an animation with no frames.
 */
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor()
