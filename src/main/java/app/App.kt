/*
 * Runs the app-wide setup in onCreate, before any screen opens. It initialises the utilities, the
 * HTTP client, the state-layout defaults and the gift animator, registers a notification channel,
 * and routes uncaught exceptions on any thread to a crash screen.
 */
package app

import android.app.Application
import android.content.Intent
import android.os.Process
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.core.GiftAnimator
import crash.CrashActivity
import crash.CrashReport
import cybevia.lianai.com.goods.statelayout.StateLayoutUtils
import cybevia.lianai.com.mesh.RxHttpManager

/**
 * Starts, at process start, what the app needs before any screen.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Utils.init comes first because AppDirs reads Utils.getApp(), so nothing that resolves
        // those folders can work before it.
        Utils.init(this)
        RxHttpManager.init(this)
        StateLayoutUtils.initStateConfig()
        GiftAnimator.init(this)
        // NotifyHelper 发通知用的渠道
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("123", NotificationManagerCompat.IMPORTANCE_MIN).setName("2345").build()
        )
        // 崩溃时打开崩溃页
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            startActivity(
                Intent(this, CrashActivity::class.java)
                    .putExtra("content", CrashReport(TimeUtils.getNowString(), e).toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // The process is killed right after CrashActivity is started with the new-task and
            // clear-task flags. The crash screen therefore opens in a fresh task and none of the
            // failed state survives.
            Process.killProcess(Process.myPid())
        }
    }
}
