/*
 * Checks the first-launch consent flow under Robolectric. Each test starts LaunchActivity on a
 * fresh Device, polls runUntil until consent() finds the consent dialog or the top screen changes,
 * and taps the dialog's buttons. The expected tip text and SDK id are read from seed.json when the
 * test class is constructed, so the assertions follow whatever that file holds.
 */
package cybevia.lianai.com

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.AppPrefs
import app.core.SysAccountStore
import app.dialog.AgreementDialog
import app.dialog.AgreementDialog2
import app.home.LaunchActivity
import com.google.gson.JsonParser
import login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Launch, consent, SDK keys and tips from the server, and the login screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val device = Device()
    /**
     * Read from a path relative to the test's working directory and parsed once per test instance.
     */
    private val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject

    @After
    fun close() = device.close()

    /**
     * Null while the top screen is not a FragmentActivity or no AgreementDialog2 has been added
     * yet; if several are present, the first one is used.
     */
    private fun consent(): AgreementDialog2? =
        (device.top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<AgreementDialog2>()?.firstOrNull()

    @Test
    fun firstLaunchAsksConsentAndAgreeingStoresTheConfigAndLandsOnLogin() {
        device.launch(LaunchActivity::class.java)
        assertTrue(device.runUntil { consent() != null })
        consent()!!.requireDialog().findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertTrue(AppPrefs.hasAgreedProtocol())
        val tips = seed.getAsJsonObject("projectConfig")
        assertEquals(tips.get("login_tip_content").asString, AppPrefs.getLoginTipContent())
        assertEquals(seed.getAsJsonObject("tripartiteConfig").get("bugly_app_id").asString, SysAccountStore.getSysAccount().bugly_app_id)
        // the login screen opens with the server's login tip
        val tip = (device.top as LoginActivity).supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()
        assertEquals(tips.get("login_tip_content").asString, tip.requireDialog().findViewById<TextView>(R.id.tvTip).text.toString())
    }

    @Test
    fun disagreeingExitsAndTheNextLaunchAsksAgain() {
        device.launch(LaunchActivity::class.java)
        assertTrue(device.runUntil { consent() != null })
        val splash = device.top!!
        // The cancel tap runs inside trapExit, and its result must equal exit status 0.
        val exit = trapExit { consent()!!.requireDialog().findViewById<View>(R.id.tvCancel).performClick() }
        assertEquals(0, exit)
        assertTrue(splash.isFinishing)
        assertFalse(AppPrefs.hasAgreedProtocol())

        // A second launch in the same test asks again, because disagreeing stored no consent.
        device.launch(LaunchActivity::class.java)
        assertTrue(device.runUntil { consent() != null })
    }

    @Test
    fun aLaunchAfterAgreeingShowsNoDialog() {
        AppPrefs.setAgreedProtocol(true)
        device.launch(LaunchActivity::class.java)
        var asked = false
        // The asked flag accumulates over every poll, so a dialog that shows only briefly before
        // the login screen still fails the test.
        assertTrue(device.runUntil { asked = asked || consent() != null; device.top is LoginActivity })
        assertFalse(asked)
    }
}
