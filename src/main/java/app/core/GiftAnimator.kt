package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.net.http.HttpResponseCache
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.AppPaths
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.r0
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.b_2
import com.petterp.floatingx.a_2
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxScopeType
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

object GiftAnimator {

    private var playing = false
    /**
     * init must run before any other use, or access throws UninitializedPropertyAccessException.
     */
    internal lateinit var lastSVGAImageView: SVGAImageView
    private var videoEntity: SVGAVideoEntity? = null

    /**
     * Capacity is 1000; offer returns false and the URL is dropped when the queue is full.
     */
    private val mesQueue: LinkedBlockingQueue<String> by lazy {
        LinkedBlockingQueue<String>(1000)
    }

    private val animationCallback = object : b_2 {

        override fun onFinished() {
            playing = false
            lastSVGAImageView.h()
            // Finishing moves on to the next queued gift.
            playUrl("")
        }

        override fun a(frame: Int, percentage: Double) {

        }

        override fun b() {
        }

        override fun c() {
        }
    }

    private val parserCallback = object : SVGAParser.c_2 {

        override fun b(videoItem: SVGAVideoEntity) {
            videoEntity = videoItem
            lastSVGAImageView.setVideoItem(videoItem)
            lastSVGAImageView.v(0, true)
        }

        override fun a() {
            ToastUtils.B(app.bases.R.string.gift_play_failed)
            // A failed parse also moves on, so one bad URL does not stall the queue.
            playUrl("")
        }
    }

    internal fun attachToLayout(layout: FrameLayout) {
        // A View can have only one parent; addView would throw IllegalStateException if it were
        // still attached elsewhere.
        detachFromParent()
        layout.removeAllViews()
        layout.addView(lastSVGAImageView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            this.gravity = Gravity.CENTER
        })
        lastSVGAImageView.requestLayout()
    }

    private fun hide() {
        lastSVGAImageView.h()
        a_2.b("gift_full")?.cancel()
        a_2.g()
    }

    fun reset() {
        hide()
        mesQueue.clear()
    }

    /**
     * Registered under "gift_full", the tag that hide() and showOverlay() look up.
     */
    private fun showFloatingWindow() {
        a_2.e(com.petterp.floatingx.assist.helper.a_2.L.a().apply {
            q(Utils.getApp())
            s(FxScopeType.APP)
            j(R.layout.layout_float_gift)
            k(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            c(FxDisplayMode.DisplayOnly)
            r(true)
            n(AppScopeGiftListener())
            t("gift_full")
            g(true)
            h(false)
            e(false)
        }.o()).a()
    }

    private fun showSystemWindow() {
        a_2.e(com.petterp.floatingx.assist.helper.a_2.L.a().apply {
            q(Utils.getApp())
            s(FxScopeType.SYSTEM)
            j(R.layout.layout_float_gift)
            k(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            c(FxDisplayMode.DisplayOnly)
            r(true)
            n(SystemScopeGiftListener())
            t("gift_full")
            g(true)
            h(false)
            e(false)
        }.o()).a()
    }

    /**
     * An empty URL means advance: take the next queued URL, or stop and hide the overlay when none
     * is left.
     */
    private fun playUrl(url: String) {
        if (url.isNotEmpty()) {
            playing = true
            showOverlay()
            SVGAParser.h.b().t(java.net.URL(url), parserCallback)
        } else {
            mesQueue.poll()?.let {
                playUrl(it)
            } ?: run {
                playing = false
                hide()
            }
        }
    }

    internal fun detachFromParent() {
        // The parent is cast to FrameLayout; any other parent type throws ClassCastException.
        lastSVGAImageView.parent?.let {
            (it as FrameLayout).let { group ->
                lastSVGAImageView.w()
                group.removeView(lastSVGAImageView)
            }
        }
    }

    /**有悬浮窗权限时用系统级浮窗,否则用应用内浮窗 **/
    private fun showOverlay() {
        val isGranted = r0.h(Utils.getApp(), Manifest.permission.SYSTEM_ALERT_WINDOW)
        val control = a_2.b("gift_full")
        // Returns early when a "gift_full" control exists and its b() is true, so no second window
        // is set up.
        if (control != null && control.b()) {
            return
        }
        if (!isGranted) {
            showFloatingWindow()
        } else {
            showSystemWindow()
        }
        a_2.b("gift_full")?.a()
    }

    @SuppressLint("InflateParams")
    fun init(context: Application) {
        // 134217728 bytes = 128 * 1024 * 1024, a 128 MiB cache.
        HttpResponseCache.install(File(AppPaths.getHttpCachePath()), 134217728.toLong())
        SVGAParser.h.b().w(context)
        // Inflated with a null root, so it has no parent until attachToLayout adds it.
        lastSVGAImageView = LayoutInflater.from(context).inflate(R.layout.layout_svga_player, null) as SVGAImageView
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        lastSVGAImageView.setCallback(animationCallback)
    }

    /**
     * A new URL is queued while playing or while a backlog exists, so it never jumps ahead of
     * earlier URLs.
     */
    fun enqueue(playUrl: String) {
        if (playing || mesQueue.isNotEmpty()) {
            mesQueue.offer(playUrl)
        } else {
            this.playUrl(playUrl)
        }
    }
}
