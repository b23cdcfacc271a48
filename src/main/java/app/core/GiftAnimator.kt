/*
 * Plays gift animations from URLs one at a time over the whole app. enqueue either starts playback
 * or queues the URL. playUrl shows a full-screen floating window tagged gift_full, whose lifecycle
 * listener moves the single shared SVGAImageView into it, and then decodes the URL. The parse
 * callback starts the animation, and finishing or failing calls playUrl with an empty string to
 * move on. init must run first, because every path uses the lateinit view.
 */
package app.core

import cybevia.lianai.com.R
import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.net.http.HttpResponseCache
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.AppDirs
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.assist.helper.FxAppHelper
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

object GiftAnimator {

    /**
     * True from the start of a decode until the queue runs dry; enqueue checks it to decide
     * whether to queue.
     */
    private var playing = false
    internal lateinit var lastSVGAImageView: SVGAImageView
    private var videoEntity: SVGAVideoEntity? = null

    /**
     * Holds up to 1000 waiting URLs in arrival order.
     */
    private val mesQueue: LinkedBlockingQueue<String> by lazy {
        LinkedBlockingQueue<String>(1000)
    }

    private val animationCallback = object : SVGACallback {

        override fun onFinished() {
            playing = false
            lastSVGAImageView.clear()
            playUrl("")
        }

        override fun onStep(frame: Int, percentage: Double) {

        }

        override fun onPause() {
        }

        override fun onRepeat() {
        }
    }

    private val parserCallback = object : SVGAParser.ParseCompletion {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            videoEntity = videoItem
            lastSVGAImageView.setVideoItem(videoItem)
            // Stepping to frame 0 with true starts playback from the first frame.
            lastSVGAImageView.stepToFrame(0, true)
        }

        override fun onError() {
            ToastUtils.showShort(R.string.gift_play_failed)
            playUrl("")
        }
    }

    internal fun attachToLayout(layout: FrameLayout) {
        // A View can have only one parent, so it is taken out of any earlier window before being
        // added here.
        detachFromParent()
        layout.removeAllViews()
        layout.addView(lastSVGAImageView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            this.gravity = Gravity.CENTER
        })
        lastSVGAImageView.requestLayout()
    }

    private fun hide() {
        lastSVGAImageView.clear()
        FloatingX.controlOrNull("gift_full")?.cancel()
        // Uninstalls every FloatingX instance, so the next playUrl finds no gift_full control and
        // installs a new window.
        FloatingX.uninstallAll()
    }

    fun reset() {
        hide()
        mesQueue.clear()
    }

    private fun showFloatingWindow() {
        FloatingX.install(FxAppHelper.builder().apply {
            setContext(Utils.getApp())
            setScopeType(FxScopeType.APP)
            setLayout(R.layout.layout_float_gift)
            setManagerParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            setDisplayMode(FxDisplayMode.DisplayOnly)
            setEnableAllInstall(true)
            setViewLifecycle(AppScopeGiftListener())
            setTag("gift_full")
            setEnableEdgeAdsorption(true)
            setEnableScrollOutsideScreen(false)
            setEnableAnimation(false)
        }.build()).show()
    }

    private fun showSystemWindow() {
        FloatingX.install(FxAppHelper.builder().apply {
            setContext(Utils.getApp())
            setScopeType(FxScopeType.SYSTEM)
            setLayout(R.layout.layout_float_gift)
            setManagerParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            setDisplayMode(FxDisplayMode.DisplayOnly)
            setEnableAllInstall(true)
            setViewLifecycle(SystemScopeGiftListener())
            setTag("gift_full")
            setEnableEdgeAdsorption(true)
            setEnableScrollOutsideScreen(false)
            setEnableAnimation(false)
        }.build()).show()
    }

    /**
     * An empty URL means advance. Example: with A playing and B queued, A's finish calls
     * playUrl(""), which polls B and plays it; B's finish polls nothing, so playing turns false
     * and the window is hidden.
     */
    private fun playUrl(url: String) {
        if (url.isNotEmpty()) {
            playing = true
            showOverlay()
            // The result arrives in parserCallback, which starts the animation or skips to the
            // next URL.
            SVGAParser.shareParser().decodeFromURL(java.net.URL(url), parserCallback)
        } else {
            mesQueue.poll()?.let {
                playUrl(it)
            } ?: run {
                playing = false
                hide()
            }
        }
    }

    /**
     * Stops the animation and then removes the view from whatever FrameLayout holds it; does
     * nothing if the view has no parent.
     */
    internal fun detachFromParent() {
        lastSVGAImageView.parent?.let {
            (it as FrameLayout).let { group ->
                lastSVGAImageView.stopAnimation()
                group.removeView(lastSVGAImageView)
            }
        }
    }

    /**有悬浮窗权限时用系统级浮窗,否则用应用内浮窗 **/
    private fun showOverlay() {
        val isGranted = XXPermissions.isGranted(Utils.getApp(), Manifest.permission.SYSTEM_ALERT_WINDOW)
        val control = FloatingX.controlOrNull("gift_full")
        // A window already on screen is reused, so gifts played back to back don't install it
        // again.
        if (control != null && control.isShow()) {
            return
        }
        if (!isGranted) {
            showFloatingWindow()
        } else {
            showSystemWindow()
        }
        FloatingX.controlOrNull("gift_full")?.show()
    }

    @SuppressLint("InflateParams")
    fun init(context: Application) {
        // Installs a process-wide HttpResponseCache under AppDirs.getHttpCachePath(); the number
        // is its maximum size in bytes.
        HttpResponseCache.install(File(AppDirs.getHttpCachePath()), 134217728.toLong())
        SVGAParser.shareParser().init(context)
        // The one player view reused for every gift; it is inflated with no parent and moved
        // between windows later.
        lastSVGAImageView = LayoutInflater.from(context).inflate(R.layout.layout_svga_player, null) as SVGAImageView
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // animationCallback drives the queue, so it must be set before any gift plays.
        lastSVGAImageView.setCallback(animationCallback)
    }

    fun enqueue(playUrl: String) {
        // Queuing whenever anything is waiting keeps order, because a new URL never jumps ahead of
        // ones already queued. Once 1000 are waiting, offer returns false and the URL is dropped.
        if (playing || mesQueue.isNotEmpty()) {
            mesQueue.offer(playUrl)
        } else {
            this.playUrl(playUrl)
        }
    }
}
