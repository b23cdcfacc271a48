/*
 * A started service that puts a small text overlay window on screen on its first start command and
 * removes it when destroyed. CallReporter.start passes the invite flag and user id as extras, and
 * onStartCommand hands them to showFloatView. The window's click listener uses them to reopen the
 * audio or video call screen, picked by CallManager.isAudioCall, and then stops the service. While
 * the window is shown, its text follows CallManager's duration listener. floatView is the state
 * the methods share: it is set after addView and cleared in onDestroy.
 */
package report

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.call.CallActivity
import app.call.VideoCallActivity
import call.CallManager
import com.blankj.utilcode.util.Utils
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import cybevia.lianai.com.R

/**
 * 通话悬浮窗: keeps the call in a small system window after the call screen is closed. The window
 * shows the duration; a tap reopens the call screen and closes the window.
 */
class CallReporter : Service() {

    private var floatView: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only the first start command builds the window; later starts while it is shown are
        // ignored, so the first extras stay in use.
        if (floatView == null) {
            showFloatView(intent?.getBooleanExtra("isInviteOther", false) ?: false, intent?.getStringExtra("userId") ?: "")
        }
        return START_NOT_STICKY
    }

    private fun showFloatView(inviteOther: Boolean, userId: String) {
        val view = TextView(this).apply {
            text = getString(if (CallManager.isAudioCall) R.string.audio_call else R.string.video_call)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#99000000"))
            setPadding(30, 20, 30, 20)
            setOnClickListener {
                if (CallManager.isAudioCall) {
                    CallActivity.start(context, inviteOther, userId)
                } else {
                    VideoCallActivity.start(context, inviteOther, userId)
                }
                stopSelf()
            }
        }
        // The overlay window type changed at API 26, so older systems fall back to TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            // The window is anchored to the top end corner, and y moves it 200 px down from the
            // top.
            gravity = Gravity.TOP or Gravity.END
            y = 200
        }
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        floatView = view
        // The text starts as the call type and is replaced by the formatted seconds on each
        // duration update.
        CallManager.setDurationListener { view.text = DateTimeUtil.formatSecondsTo00(it) }
    }

    override fun onDestroy() {
        // A view is removed only if one was added, so destroying the service before any window was
        // shown does nothing here.
        floatView?.let { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        floatView = null
        super.onDestroy()
    }

    companion object {
        fun start(report: CallReport, inviteOther: Boolean, userId: String) {
            val intent = Intent(report.context, CallReporter::class.java)
                .putExtra("isInviteOther", inviteOther)
                .putExtra("userId", userId)
            report.context.startService(intent)
        }

        fun stop() {
            Utils.getApp().stopService(Intent(Utils.getApp(), CallReporter::class.java))
        }
    }
}
