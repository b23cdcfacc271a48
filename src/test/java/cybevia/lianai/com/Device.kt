package cybevia.lianai.com

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import cybevia.lianai.com.goods.DataStoreUtils
import cybevia.lianai.com.ordinary.Url
import cybevia.lianai.com.overstory.ApplicationStatusManager
import cybevia.lianai.com.overstory.JAppStatusConstant
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.security.Permission

/**
 * The app as a device runs it: the backend stand-in on a free loopback port, the app pointed at it
 * through Url.baseUrl, and each activity the app starts started in turn, the one below it stopped,
 * and a finished one destroyed. Used by the tests and by the start command.
 */
class Device {
    val server: StubServer = StubServer.start(0).also { Url.baseUrl = it.baseUrl().trimEnd('/') }
    val app = RuntimeEnvironment.getApplication()!!
    private val running = ArrayList<ActivityController<out Activity>>()

    init {
        // A fresh install: the preferences of an earlier test in this JVM are gone.
        runBlocking { DataStoreUtils.dataStore.edit { it.clear() } }
    }

    val top: Activity? get() = running.lastOrNull()?.get()

    /** Starts [cls] as the launcher (or an earlier screen) would. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        ApplicationStatusManager.getInstance().appStatus = JAppStatusConstant.NORMAL
        start(intent.setClass(app, cls))
        @Suppress("UNCHECKED_CAST")
        return top as T
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        running.lastOrNull()?.pause()?.stop()
        val controller = Robolectric.buildActivity(cls, intent)
        // the orientation the manifest declares, as the system applies it (Robolectric does not)
        controller.get().requestedOrientation = app.packageManager.getActivityInfo(intent.component!!, 0).screenOrientation
        running += controller.setup()
    }

    /** Runs the app's main thread for up to [ms] ms, until [done] holds; false if it never did. */
    fun runUntil(ms: Long = 5000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            running.filter { it.get().isFinishing }.forEach {
                val wasTop = it == running.last()
                if (wasTop) it.pause()
                it.stop().destroy()
                running -= it
                if (wasTop) running.lastOrNull()?.restart()?.resume()
            }
            shadowOf(app).nextStartedActivity?.let { start(it) }
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    fun close() {
        running.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }
}

/** Runs [block], which ends the process (AppUtils.exitApp); returns the exit status instead of exiting. */
fun trapExit(block: () -> Unit): Int? {
    class Exit(val status: Int) : SecurityException()
    val manager = System.getSecurityManager()
    @Suppress("DEPRECATION")
    System.setSecurityManager(object : SecurityManager() {
        override fun checkExit(status: Int) = throw Exit(status)
        override fun checkPermission(perm: Permission) {}
    })
    try {
        block()
        return null
    } catch (e: Exit) {
        return e.status
    } finally {
        @Suppress("DEPRECATION")
        System.setSecurityManager(manager)
    }
}
