package cybevia.lianai.com

import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import album.ProfileEditActivity
import app.childinfo.TeamSearchFragment
import app.core.DurationStats
import app.dialog.TextDialog
import app.dialog.UserInfoDialog
import app.dynamic.SquareFragment
import app.dynamic.detail.MyDynamicActivity
import app.guard.GuardRecordFragment
import app.home.MainActivity
import app.home.MineFragment
import app.im.UserViewModel
import app.integral.IntegralActivity
import app.message.MessageListFragment
import app.payout.AccountDetailsActivity
import app.payout.WithdrawActivity
import app.phrases.PhrasesActivity
import app.phrases.PickupEditActivity
import app.phrases.PriceSettingActivity
import app.phrases.SettingActivity
import app.phrases.StealthListActivity
import app.phrases.UserSettingFragment
import app.realname.RealNameAuthActivity
import app.ui.TabActivity
import audit.SelfBindActivity
import audit.history.AuditHistoryActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import contact.CheckContactActivity
import cybevia.lianai.com.goods.Debouncer
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.table.CustomClickSpan
import com.luck.picture.lib.utils.DoubleUtils
import home.HomeFragment
import imcloud.ImCloud
import integral.IntegralSendActivity
import login.LoginActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import recharge.GoldRechargeActivity
import user.InviteFriendsActivity
import java.time.Duration
import vip.VipActivity

/** The main screen after login: its four tabs, the Mine page (its header and entries), and the IM notices MainActivity listens to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainTest {
    private val device = Device()

    init {
        freshProcess()
    }

    @After
    fun close() = device.close()

    private fun mine(main: MainActivity): View {
        tap(main.tabs().getChildAt(3))
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /** The Chat tab's badge, once the unread counts the server holds have loaded (0 when it shows none). */
    private fun unread(main: MainActivity): Int {
        device.runUntil(2000) { main.tabs().getChildAt(2).texts().size > 1 }
        return main.tabs().getChildAt(2).texts().getOrNull(1)?.toInt() ?: 0
    }

    /** A system message the backend sends over IM (custom_sys). */
    private fun push(type: Int, title: String, content: String = "", data: String = "") {
        val json = JsonObject().apply {
            addProperty("businessID", "custom_sys"); addProperty("type", type); addProperty("title", title)
            addProperty("content", content); addProperty("data", data)
        }
        ImCloud.get().sendFromBackend("admin", "100001", ImCloud.Msg.custom(json.toString().toByteArray()))
    }

    @Test
    fun theFourTabsShowTheirPagesAndMineShowsTheUserFromTheServer() {
        val main = device.loginAndOpenMain("13800000001")
        val pages = listOf(HomeFragment::class.java, SquareFragment::class.java, MessageListFragment::class.java, MineFragment::class.java)
        for ((i, page) in pages.withIndex()) {
            tap(main.tabs().getChildAt(i))
            assertTrue(device.runUntil { main.supportFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } })
            assertEquals(i, (main.tabs().parent as ViewGroup).getChildAt(0).let { (it as ViewPager2).currentItem })
        }
        // 小雨: VIP, verified, follows 1, followed by 2, visited by 2, 200 gold
        val page = mine(main)
        assertTrue(device.runUntil { page.texts().containsAll(listOf("小雨", "关注 1", "粉丝 2", "访客 2", "金币 200")) })
        assertTrue(page.findViewById<View>(R.id.ivVip).isShown && page.findViewById<View>(R.id.ivAuth).isShown)
    }

    @Test
    fun eachMineEntryOpensItsScreen() {
        val main = device.loginAndOpenMain("13800000001")
        val page = mine(main)
        val screens = listOf(
            ProfileEditActivity::class.java, VipActivity::class.java, GoldRechargeActivity::class.java, WithdrawActivity::class.java, AccountDetailsActivity::class.java,
            IntegralActivity::class.java, IntegralSendActivity::class.java, TeamSearchFragment::class.java, InviteFriendsActivity::class.java, GuardRecordFragment::class.java, MyDynamicActivity::class.java,
            PickupEditActivity::class.java, PhrasesActivity::class.java, PriceSettingActivity::class.java, RealNameAuthActivity::class.java,
            StealthListActivity::class.java, UserSettingFragment::class.java, AuditHistoryActivity::class.java, SelfBindActivity::class.java,
            CheckContactActivity::class.java, TabActivity::class.java,
            SettingActivity::class.java,
        )
        val rows = listOf(R.id.centerList, R.id.bottomList).flatMap { page.findViewById<RecyclerView>(it).rows() }
        assertEquals(screens.size, rows.size)
        for ((row, screen) in rows.zip(screens)) {
            tap(row.findViewById<View>(R.id.tvTitle))
            assertTrue(screen.simpleName, device.runUntil { screen.isInstance(device.top) })
            // my posts, from the server
            if (screen == MyDynamicActivity::class.java) assertTrue(device.runUntil { device.top!!.window.decorView.texts().contains("今天的晚霞真好看") })
            device.top!!.finish()
            assertTrue(device.runUntil { device.top == main })
        }
    }

    /** 阿杰 (13800000002), logged in on his own phone, calls [path] of the server. */
    private fun asAjie(path: String) {
        val http = OkHttpClient()
        fun call(request: Request.Builder) = http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val login = FormBody.Builder().add("userPhone", "13800000002").add("passWord", "123456").build()
        val token = call(Request.Builder().url(device.server.baseUrl() + "app/user/auth/pw").post(login)).getAsJsonObject("data").get("token").asString
        assertEquals(200, call(Request.Builder().url(device.server.baseUrl() + path.drop(1)).header("Authorization", "Bearer $token")).get("code").asInt)
    }

    @Test
    fun anAnnouncementAndAGreetingFromTheServerOpenTheirDialogs() {
        val main = device.loginAndOpenMain("13800000001")
        device.server.announce("平台公告", "今晚十点维护，<a href=\"https://example.com/notice\">详情</a>")
        assertTrue(device.runUntil { main.shownDialog<TextDialog>() != null })
        val notice = main.shownDialog<TextDialog>()!!.requireDialog().window!!.decorView
        assertEquals(listOf("平台公告", "今晚十点维护，详情"), notice.texts().take(2))
        // the link is drawn without an underline, as the notice asks of its spans
        val content = notice.findViewById<TextView>(R.id.tvContent).text as Spanned
        val link = content.getSpans(0, content.length, CustomClickSpan::class.java).single()
        assertFalse(TextPaint().also { link.updateDrawState(it) }.isUnderlineText)

        asAjie("/app/user/accost?accostedUserId=100001")
        assertTrue(device.runUntil { main.shownDialog<UserInfoDialog>() != null })
        assertTrue(main.shownDialog<UserInfoDialog>()!!.requireDialog().window!!.decorView.texts().containsAll(listOf("阿杰", "周末一起打球吗")))
    }

    @Test
    fun aForcedLogoutClosesTheMainScreenAndItsDialogsAndALaterLoginListensOnce() {
        val main = device.loginAndOpenMain("13800000001")
        push(4, "平台公告", "今晚十点维护")
        assertTrue(device.runUntil { main.shownDialog<TextDialog>() != null })

        push(9, "账号在别处登录")
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertTrue(main.isFinishing || main.isDestroyed)
        assertFalse(main.supportFragmentManager.fragments.filterIsInstance<TextDialog>().any { it.dialog?.isShowing == true })
        assertEquals("", LoginUtils.getUserToken())

        // logged in again, one message counts once
        val again = device.loginAndOpenMain("13800000001")
        val before = unread(again)
        push(2, "系统消息", "欢迎")
        assertTrue(device.runUntil { unread(again) == before + 1 })
        device.runUntil(500)
        assertEquals(before + 1, unread(again))
    }
}

/**
 * What a new process starts with: no IM login or listeners, no unread count, the click debouncer open, and the
 * picker's open guard (600 ms on the clock, which restarts with each test) open.
 */
internal fun freshProcess() {
    ImCloud.get().reset()
    DurationStats.reset()
    Debouncer::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}

/** A tap as a user makes it: the click, then the half second a hand takes before the next one. */
internal fun tap(view: View) {
    view.performClick()
    pause(500)
}

/** Lets [ms] of the main thread's time pass (the tests' clock stands still otherwise). */
internal fun pause(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Logs in as a seed user through the app's own login call, then opens the main screen as the app does after login. */
internal fun Device.loginAndOpenMain(phone: String): MainActivity {
    var done = false
    UserViewModel().pwdLogin(mapOf("userPhone" to phone, "passWord" to "123456"), { done = true }, { throw AssertionError(it) })
    assertTrue(runUntil { done })
    return launch(MainActivity::class.java)
}

/** The bar of the four main tabs. */
internal fun MainActivity.tabs(): ViewGroup = (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup

internal inline fun <reified T : DialogFragment> FragmentActivity.shownDialog(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

/** The texts the view shows, in order ([all]: hidden ones too). */
internal fun View.texts(all: Boolean = false): List<String> = when {
    !all && !isShown -> emptyList()
    this is TextView -> if (text.isNullOrEmpty()) emptyList() else listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(all) }
    else -> emptyList()
}

internal fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/** The text of the last toast. */
internal fun toast(): String? = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.texts(all = true)?.joinToString() }
