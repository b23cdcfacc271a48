package cybevia.lianai.com

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowView
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts stubs/server, points the app at it, and starts the app from
 * the LAUNCHER activity of the manifest as a device would ([Device]), following each activity it starts. It
 * drives nothing: it prints the activity on top and the texts its windows show, and, where
 * Robolectric has native graphics (run with -Drobolectric.graphicsMode=NATIVE), writes PNGs of the
 * screen and of each window to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val device = Device()
        val launcher = device.app.packageManager.getLaunchIntentForPackage(device.app.packageName)!!
        device.launch(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
        device.runUntil(System.getProperty("start.settleMs", "6000").toLong())
        val top = device.top
        val windows = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it.width > 0 && it.height > 0 }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
        println("TOP ${top?.javaClass?.name}")
        windows.forEach { w -> println("WINDOW type=${(w.layoutParams as WindowManager.LayoutParams).type}: " + texts(w).joinToString(" | ")) }
        if (ShadowView.useRealGraphics() && top != null) screens(top, windows)
        device.close()
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each window bottom to top, placed by its gravity and dimmed as the screen would show it. */
    private fun screens(activity: Activity, windows: List<View>) {
        val out = File("target/screens").apply { mkdirs() }
        val decor = activity.window.decorView
        val screen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(screen)
        windows.forEachIndexed { i, v ->
            val lp = v.layoutParams as WindowManager.LayoutParams
            val shot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
            save(shot, File(out, "window$i-type${lp.type}.png"))
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) c.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val r = Rect()
            Gravity.apply(if (lp.gravity == 0) Gravity.TOP or Gravity.START else lp.gravity, v.width, v.height,
                Rect(0, 0, decor.width, decor.height), lp.x, lp.y, r)
            c.drawBitmap(shot, r.left.toFloat(), r.top.toFloat(), null)
        }
        save(screen, File(out, "screen.png"))
    }

    private fun save(bmp: Bitmap, f: File) {
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SHOT ${f.path} ${bmp.width}x${bmp.height}")
    }
}
