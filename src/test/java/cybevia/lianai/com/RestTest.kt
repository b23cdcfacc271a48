/*
 * Covers screens outside the main tabs under Robolectric: the notice list reached from chat, a
 * notification raised by an IM system message, the user's reports, the crash screen and two
 * activities that only need to start. Each test logs in through a fresh Device, taps real views
 * and waits with device.runUntil, since server loads and IM delivery finish asynchronously. The
 * notice test depends on its step order: the unread counts are read before any page opens, and
 * each page is finished before the next row is tapped.
 */
package cybevia.lianai.com

import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.MainActivity
import app.home.MineFragment
import app.message.MessageListFragment
import app.message.NotifyListFragment
import app.ui.ReportActivity
import app.ui.TabActivity
import com.angcyo.tablayout.DslTabLayout
import com.google.gson.JsonObject
import crash.CrashActivity
import cybevia.lianai.com.course.cybeviaCourseActivity
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.medium.cybeviaMmNlNxActivity
import imcloud.ImCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import ui.AnnouncementActivity
import ui.DynamicActivity
import ui.SystemMessageActivity

/** The rest: notifications, my reports, the crash screen and the padding activities. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RestTest {
    /**
     * JUnit 4 makes one instance per test, so each test runs on its own Device.
     */
    private val device = Device()

    init {
        // Runs after device has been constructed, because initializers run in declaration order.
        freshProcess()
    }

    /**
     * Runs after every test, even one that fails.
     */
    @After
    fun close() = device.close()

    /**
     * Chat is bottom tab 2, and its second text is the unread badge; getOrNull gives null when the
     * tab shows only its title.
     */
    private fun chatBadge(main: MainActivity): String? = main.tabs().getChildAt(2).texts().getOrNull(1)

    /** The notification list's rows as (title, unread count) once they read [expected]. */
    private fun counts(list: NotifyListFragment, expected: List<String>): Boolean =
        list.findViewById<RecyclerView>(R.id.recyclerView).rows().flatMap { it.texts() } == expected

    /**
     * Searches depth first for a TextView with exactly this text. runCatching turns a failed
     * subtree's AssertionError into null so the next child is tried, and only the outermost miss
     * reaches the test.
     */
    private fun View.withText(text: String): View =
        if (this is android.widget.TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }
            ?: throw AssertionError("no view shows $text")

    @Test
    fun theChatTabsNoticeShortcutListsEachKindWithItsUnreadCountAndReadingOneClearsIt() {
        // 小雨 has two unread system messages, one announcement and one comment on her post
        val main = device.loginAndOpenMain("13800000001")
        tap(main.tabs().getChildAt(2))
        // The badge shows the sum of unread counts: 2 system messages + 1 comment + 1 announcement
        // = 4.
        assertTrue(device.runUntil { chatBadge(main) == "4" })
        val chat = main.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single().requireView()
        tap(chat.findViewById(R.id.layoutMember))
        assertTrue(device.runUntil { device.top is NotifyListFragment })
        val list = device.top as NotifyListFragment
        // Rows flatten to title followed by count, e.g. "系统消息", "2".
        assertTrue(device.runUntil { counts(list, listOf("系统消息", "2", "动态消息", "1", "公告", "1")) })

        // Entry i pairs the activity that row i must open with texts that page must show, so this
        // order has to match the row order.
        val pages = listOf(
            SystemMessageActivity::class.java to listOf("实名认证通过", "你的实名认证已通过审核。"),
            DynamicActivity::class.java to listOf("阿杰", "好美！在哪里拍的？"),
            AnnouncementActivity::class.java to listOf("春节活动", "春节期间充值享额外赠送。"),
        )
        for ((i, page) in pages.withIndex()) {
            tap(list.findViewById<RecyclerView>(R.id.recyclerView).rows()[i].findViewById(R.id.titleText))
            assertTrue(device.runUntil { page.first.isInstance(device.top) })
            val screen = device.top!!
            assertTrue(device.runUntil { screen.window.decorView.texts().containsAll(page.second) })
            // post comments stay until cleared
            if (page.first == DynamicActivity::class.java) {
                tap(screen.window.decorView.withText("清空"))
                assertTrue(device.runUntil { toast() == "清除成功" })
                assertFalse(screen.window.decorView.texts().contains("好美！在哪里拍的？"))
            }
            screen.finish()
            // Waiting for the list to be on top again keeps the next tap on a resumed screen.
            assertTrue(device.runUntil { device.top == list })
        }
        // Once all three pages have been read, no counts remain, and each row yields only its
        // title.
        assertTrue(device.runUntil { counts(list, listOf("系统消息", "动态消息", "公告")) })
        list.finish()
        // With nothing unread, the chat tab has no second text, so chatBadge is null.
        assertTrue(device.runUntil { device.top == main && chatBadge(main) == null })
    }

    @Test
    fun tappingASystemMessagesNotificationOpensTheSystemMessages() {
        // The notification permission is granted so that the app is allowed to post.
        shadowOf(device.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        device.loginAndOpenMain("13800000001")
        val json = JsonObject().apply {
            addProperty("businessID", "custom_sys"); addProperty("type", 2)
            addProperty("title", "系统消息"); addProperty("content", "你的实名认证已通过审核。"); addProperty("data", "")
        }
        // Delivers the custom payload over ImCloud as if it came from the backend, without any UI
        // step.
        ImCloud.get().sendFromBackend("admin", "100001", ImCloud.Msg.custom(json.toString().toByteArray()))
        val notifications = shadowOf(device.app.getSystemService(NotificationManager::class.java))
        assertTrue(device.runUntil { notifications.allNotifications.isNotEmpty() })
        // single fails unless exactly one notification was posted; sending its contentIntent
        // stands in for the user's tap.
        notifications.allNotifications.single().contentIntent.send()
        assertTrue(device.runUntil { device.top is SystemMessageActivity })
        assertTrue(device.runUntil { device.top!!.window.decorView.texts().contains("实名认证通过") })
    }

    @Test
    fun myReportsListWhatIReportedByTypeWithItsStatus() {
        val main = device.loginAndOpenMain("13800000001")
        for ((type, text) in listOf(ReportType.HOME to "头像不是本人", ReportType.ALBUM to "相册里是别人的照片")) {
            // ReportActivity is started directly with the target user and type extras instead of
            // through a profile.
            device.launch(ReportActivity::class.java, Intent().putExtra("userId", "100002").putExtra("type", type))
            device.top!!.findViewById<EditText>(R.id.contentEdit).setText(text)
            tap(device.top!!.findViewById(R.id.btnFinish))
            assertTrue(device.runUntil { device.top == main })
        }

        tap(main.tabs().getChildAt(3))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        // The entry may be in either list of Mine, so both are searched, and single requires
        // exactly one match.
        val entry = listOf(R.id.centerList, R.id.bottomList).flatMap { mine.findViewById<RecyclerView>(it).rows() }
            .single { it.texts().contains("我的举报") }
        tap(entry.findViewById(R.id.tvTitle))
        assertTrue(device.runUntil { device.top is TabActivity })
        val reports = device.top!!.window.decorView
        val tabs = reports.findViewById<DslTabLayout>(R.id.tabLayout)
        // Only two tabs appear, although a HOME report and an ALBUM report were both filed.
        assertEquals(listOf("全部", "相册"), tabs.texts())
        // ViewPager2's first child is its internal RecyclerView, so each page is read as one of
        // its view holders.
        val pages = reports.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        // orEmpty gives an empty list while a page is unbound, so the waits keep polling instead
        // of throwing.
        fun page(i: Int) = pages.findViewHolderForAdapterPosition(i)?.itemView?.texts(all = true).orEmpty()
        assertTrue(device.runUntil { page(0).containsAll(listOf("相册里是别人的照片", "头像不是本人", "审核中")) })
        tap(tabs.getChildAt(1))
        assertEquals(1, reports.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(device.runUntil { page(1).contains("相册里是别人的照片") })
        // The album tab shows only the album report.
        assertFalse(page(1).contains("头像不是本人"))
    }

    @Test
    fun anUncaughtExceptionOpensTheCrashScreenWithItsReportToCopyShareRestartOrExit() {
        val main = device.loginAndOpenMain("13800000001")
        // Calls the installed default handler directly for the main thread, as a real crash on
        // that thread would.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, IllegalStateException("坏了"))
        // Robolectric records the kill through ShadowProcess instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(device.runUntil { device.top is CrashActivity })
        val crash = device.top as CrashActivity
        val report = crash.findViewById<android.widget.TextView>(R.id.titleText).text.toString()
        assertTrue(report.contains("java.lang.IllegalStateException: 坏了"))
        assertTrue(report.contains("Time Of Crash"))

        tap(crash.findViewById(R.id.bodyText))
        assertEquals(report, (device.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        tap(crash.findViewById(R.id.footerText))
        val share = shadowOf(crash).nextStartedActivity
        // The text sits either on the intent itself or, for a chooser, on the intent wrapped in
        // EXTRA_INTENT.
        assertEquals(report, share.getStringExtra(Intent.EXTRA_TEXT) ?: share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // trapExit catches the exit the button triggers and returns its status, which must be 0;
        // cancelButton also starts an activity, checked next.
        assertEquals(0, trapExit { crash.findViewById<View>(R.id.cancelButton).performClick() })
        assertNotNull(shadowOf(crash).nextStartedActivity)
        pause(500)
        assertEquals(0, trapExit { crash.findViewById<View>(R.id.confirmButton).performClick() })
        // confirmButton also exits with status 0 and leaves the main activity finishing.
        assertTrue(main.isFinishing)
    }

    @Test
    fun thePaddingActivitiesStart() {
        for (cls in listOf(cybeviaCourseActivity::class.java, cybeviaMmNlNxActivity::class.java)) {
            // Each activity only has to survive launch; isFinishing being false means it did not
            // close itself while starting.
            assertFalse(device.launch(cls).isFinishing)
        }
    }
}
