/*
 * Stand-in for SVGAPlayer-Android's SVGAParser (yyued/SVGAPlayer-Android 2.x, served only by JitPack); a
 * plain stand-in: it fetches and parses nothing, and completes each decode with an empty animation.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(context: Context?) {

    private var context = context?.applicationContext

    companion object {
        private val shared = SVGAParser(null)

        fun shareParser() = shared
    }

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** Completes on the main thread, as the library does, with an animation that has no frames. */
    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { callback?.onComplete(SVGAVideoEntity()) }
    }
}
