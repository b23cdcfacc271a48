/*
 * Sets the shared application status to 1, opens the splash screen, and finishes itself.
 */
package app.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cybevia.lianai.com.overstory.ApplicationStatusManager

@SuppressLint("CustomSplashScreen")
class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe call: if getInstance returns null, no status is set.
        ApplicationStatusManager.getInstance()?.appStatus = 1
        com.blankj.utilcode.util.ActivityUtils.startActivity(this, SplashActivity::class.java)
        finish()
    }
}
