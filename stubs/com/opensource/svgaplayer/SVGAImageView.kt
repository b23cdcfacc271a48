/*
 * Stand-in for SVGAPlayer-Android's SVGAImageView; a plain stand-in: it draws nothing, and each
 * animation it is asked to play is reported finished at once (on the next main-loop turn).
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    private var videoItem: SVGAVideoEntity? = null
    private var callback: SVGACallback? = null
    private var playing = false
    // Not View.post: that waits for the view to be attached, and an unattached one would never finish.
    private val main = Handler(Looper.getMainLooper())
    private val finish = Runnable { finished() }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        if (!andPlay || videoItem == null) return
        main.removeCallbacks(finish)
        playing = true
        main.post(finish)
    }

    /** Stopping a playing animation ends it, so it is reported finished too. */
    fun stopAnimation() {
        main.removeCallbacks(finish)
        if (playing) finished()
    }

    fun clear() {
        videoItem = null
    }

    private fun finished() {
        playing = false
        callback?.onFinished()
    }
}
