/*
 * Robolectric tests drive the app's user profile screen and check each action both on screen and
 * on the test server. Each test logs a seed user in through the Device helper, reaches a profile
 * from a Discover card or the Mine avatar, and taps through tabs, dialogs and menus. The results
 * are then read back from the server, either with direct OkHttp calls carrying a bearer token or
 * through UserViewModel loaders. Every step after an asynchronous action waits with
 * device.runUntil before asserting. Without that wait, checks would run before the screen or the
 * server had changed.
 */
package cybevia.lianai.com

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GuardFragment
import app.dynamic.UserProfileActivity
import app.home.MainActivity
import app.home.MineFragment
import app.im.UserViewModel
import app.model.UserInfo2
import app.ui.ReportActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import cybevia.lianai.com.databinding.ChatHomeBinding
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.mesh.done.PageList
import dialog.ConfirmDialog
import home.HomeFragment
import home.HomeTabFragment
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
import java.io.File

/**
 * People: a user's profile and its tabs and actions, guard, stealth, report,
 * block, follow and unfollow, and the follow, fan, visitor and footprint lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PeopleTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own Device and HTTP
     * client, and close releases the device after each one.
     */
    private val device = Device()
    /**
     * Talks to the test server outside the app, so a test can read or change server state as any
     * seed user by passing that user's token.
     */
    private val http = OkHttpClient()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs once
     * per test instance, after device and http exist.
     */
    init {
        freshProcess()
    }

    @After
    fun close() = device.close()

    /**
     * findBinding gives null when the view is not the root of a data-binding layout; the !! makes
     * a wrong view fail the test right here.
     */
    private fun <T : ViewDataBinding> View.bound(): T = DataBindingUtil.findBinding<T>(this)!!

    /**
     * single() throws unless there is exactly one HomeFragment, and first throws if no child tab
     * has a "type" argument that prints as HOME.
     */
    private fun homeList(main: MainActivity): RecyclerView =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HomeTabFragment>()
            .first { it.requireArguments().getSerializable("type").toString() == "HOME" }
            .requireView().findViewById(R.id.recyclerView)

    /**
     * Climbs parents until it meets a PageRefreshLayout; if it reaches a parent that is not a View
     * first, the cast throws.
     */
    private fun View.refreshLayout(): PageRefreshLayout = this as? PageRefreshLayout ?: (parent as View).refreshLayout()

    /**
     * Names come back in row order, so an indexOf on them is also an index into rows().
     */
    private fun names(list: RecyclerView) = list.rows().map { it.findViewById<TextView>(R.id.tvNickname).text.toString() }

    /** Opens [name]'s profile from a card of the Discover list; returns the screen's views. */
    private fun profileOf(main: MainActivity, name: String): ChatHomeBinding {
        val list = homeList(main)
        // The Discover list fills asynchronously, so the wait must pass before the row index is
        // computed.
        assertTrue(device.runUntil { names(list).contains(name) })
        // Taps the card of the first row whose nickname matches; with duplicate names the first
        // one wins.
        tap(list.rows()[names(list).indexOf(name)].findViewById<View>(R.id.constrainLayout))
        return shownProfile()
    }

    private fun shownProfile(): ChatHomeBinding {
        assertTrue(device.runUntil { device.top is UserProfileActivity })
        // The content frame's first child is the inflated layout root, which carries the
        // ChatHomeBinding.
        val screen = device.top!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).bound<ChatHomeBinding>()
        // The tabs appear only once the profile has loaded, so callers can tap them by index
        // straight away.
        assertTrue(device.runUntil { screen.tabLayout.childCount > 0 })
        return screen
    }

    private fun back(main: MainActivity) {
        // Finishing the top activity and waiting for main to return keeps the next profileOf or
        // mine call working on MainActivity's fragments.
        device.top!!.finish()
        assertTrue(device.runUntil { device.top == main })
    }

    private fun mine(main: MainActivity): View {
        // The fourth bottom tab (index 3) shows MineFragment; single() fails if it is missing or
        // shown twice.
        tap(main.tabs().getChildAt(3))
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /** Taps the row reading [text] in the menu the screen popped up. */
    private fun menu(text: String) {
        // Robolectric's shadow application keeps the most recently shown popup window, so this
        // reads the menu that the last tap opened.
        val menu = shadowOf(device.app).latestPopupWindow.contentView
        // single throws if no row, or more than one row, reads exactly text.
        tap(menu.findViewById<RecyclerView>(R.id.recyclerView).rows().single { (it as TextView).text == text })
    }

    private fun confirm() {
        // The top activity must be a FragmentActivity that is showing a ConfirmDialog; tvRight is
        // its confirming button.
        val dialog = device.top!!.let { it as androidx.fragment.app.FragmentActivity }.shownDialog<ConfirmDialog>()!!
        tap(dialog.requireView().bound<cybevia.lianai.com.databinding.DualButtonBinding>().tvRight)
    }

    /** A page of users the app's view model gets from the server. */
    private fun users(load: UserViewModel.((PageList<UserInfo2>) -> Unit) -> Unit): List<String> {
        var page: PageList<UserInfo2>? = null
        UserViewModel().load { page = it }
        assertTrue(device.runUntil { page != null })
        return page!!.rows.map { it.userNickname }
    }

    /**
     * Only the first ten rows are read, so any longer list would be cut off in these checks.
     */
    private val pageOne = mapOf("pageNum" to "1", "pageSize" to "10")

    private inline fun <reified T : View> View.findAll(): List<T> = all().filterIsInstance<T>()

    /**
     * Pre-order, depth-first walk that includes the view itself, then every descendant.
     */
    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun get(path: String, token: String = LoginUtils.getUserToken(), vararg params: Pair<String, String>): JsonObject {
        // drop(1) strips the path's leading slash before joining it to the base URL. joinToString
        // always adds the "?" prefix, so ("userId" to "100001") gives "?userId=100001", and no
        // params give a bare "?".
        val url = device.server.baseUrl() + path.drop(1) + params.joinToString("&", "?") { "${it.first}=${it.second}" }
        // use closes the response after the body is parsed; a missing body fails at the !!.
        return http.newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The token of a seed user logged in elsewhere (not the app's own session). */
    private fun tokenOf(phone: String): String {
        // Logs the seed phone in through the password endpoint, giving a second session that
        // leaves the app's own LoginUtils token untouched.
        val body = FormBody.Builder().add("userPhone", phone).add("passWord", "123456").build()
        val answer = http.newCall(Request.Builder().url(device.server.baseUrl() + "app/user/auth/pw").post(body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // The token is read from data.token in the JSON reply.
        return answer.getAsJsonObject("data").get("token").asString
    }

    @Test
    fun aProfileOpenedFromDiscoverShowsTheUserAndHerTabsAndTheVisitReachesHerVisitors() {
        // 大鹏 opens 小雨's card
        val main = device.loginAndOpenMain("13800000004")
        val screen = profileOf(main, "小雨")
        val page = device.top!!.window.decorView
        // The header texts are checked as a set, so their order on screen does not matter.
        assertTrue(page.texts().containsAll(listOf("小雨", "22岁·女·165cm", "喜欢旅行和摄影", "资料", "动态", "相册", "礼物", "已是好友")))
        // The ID and relationship fields arrive in a later load than the header, hence the wait.
        assertTrue(device.runUntil { page.texts().containsAll(listOf("ID:", "100001", "情感状态:", "恋爱中")) })
        // her posts and her album, from the server
        tap(screen.tabLayout.getChildAt(1))
        assertTrue(device.runUntil { page.texts().contains("今天的晚霞真好看") })
        tap(screen.tabLayout.getChildAt(2))
        val album = device.top!!.findViewById<RecyclerView>(R.id.itemList)
        // The album tab at index 2 is expected to hold exactly two items from the server.
        assertTrue(device.runUntil { album.adapter?.itemCount == 2 })
        // the visit is on the server: first in 大鹏's footprints and in 小雨's visitors
        assertEquals("小雨", users { getVisitOreFootprint(false, pageOne, it) {} }.first())
        back(main)
        // Switching to the visited user checks the same visit from her side: her visitor count and
        // the first name in her visitor list.
        val her = device.loginAndOpenMain("13800000001")
        assertTrue(device.runUntil { mine(her).texts().contains("访客 3") })
        assertEquals("大鹏", users { getVisitOreFootprint(true, pageOne, it) {} }.first())
    }

    @Test
    fun ownProfileFromTheMineAvatarIsAPreviewWithItsGiftWall() {
        // 阿杰 sends 小雨 a rose
        val body = FormBody.Builder().build()
        // The gift is posted to the server under another seed user's token before the app logs in,
        // so the gift wall already holds it when the profile loads.
        http.newCall(Request.Builder().url(device.server.baseUrl() + "app/user/gift/give?userId=100001&giftId=1&type=1")
            .header("Authorization", "Bearer " + tokenOf("13800000002")).post(body).build()).execute().close()
        val main = device.loginAndOpenMain("13800000001")
        tap(mine(main).findViewById<View>(R.id.ivHead))
        val screen = shownProfile()
        // Opening one's own id is what makes the screen a preview.
        assertEquals("100001", device.top!!.intent.getStringExtra("userId"))
        tap(screen.tabLayout.getChildAt(3))
        assertTrue(device.runUntil { device.top!!.window.decorView.texts().containsAll(listOf("玫瑰", "x1")) })
        // in a preview the actions only tell so
        tap(screen.subtitleText)
        assertEquals(device.app.getString(R.string.preview_profile_desc2), toast())
    }

    @Test
    fun unfollowingMovesTheCountsOnBothMinePagesAndAFriendRequestFlipsItsButton() {
        // 阿杰 follows 小雨 (seed): he unfollows her from her profile
        val main = device.loginAndOpenMain("13800000002")
        // The seed data starts this user with one follow, so the count reads 1.
        assertTrue(device.runUntil { mine(main).texts().contains("关注 1") })
        tap(main.tabs().getChildAt(0))
        val screen = profileOf(main, "小雨")
        assertEquals(device.app.getString(R.string.followed), screen.subtitleText.text.toString())
        tap(screen.subtitleText)
        // The same control toggles; after unfollowing, its text switches to the follow prompt.
        assertTrue(device.runUntil { screen.subtitleText.text.toString() == device.app.getString(R.string.follow_desc) })
        back(main)
        // and asks Cici to be his friend
        val cici = profileOf(main, "Cici")
        assertEquals(device.app.getString(R.string.add_friend), cici.nickText.text.toString())
        // actionLayout sends the friend request, and nickText changes to the requested state once
        // the server answers.
        tap(cici.actionLayout)
        assertTrue(device.runUntil { cici.nickText.text.toString() == device.app.getString(R.string.friended) })
        back(main)
        assertTrue(device.runUntil { mine(main).texts().contains("关注 0") })
        // With false the loader returns the logged-in user's follows, which are now empty.
        assertEquals(emptyList<String>(), users { getFansOrFocus(false, pageOne, it) {} })

        val her = device.loginAndOpenMain("13800000001")
        // Logged in as the other user, her Mine page and both lists show the one remaining
        // follower.
        assertTrue(device.runUntil { mine(her).texts().contains("粉丝 1") })
        assertEquals(listOf("大鹏"), users { getFansOrFocus(true, pageOne, it) {} })
        assertEquals(listOf("大鹏"), users { getFansOrFocus(false, pageOne, it) {} })
    }

    @Test
    fun guardingAWomanChargesTheCoinsAndPutsTheGuardInHerSlot() {
        // 大鹏 (1000 gold) guards 小雨; a guard costs 520
        val main = device.loginAndOpenMain("13800000004")
        val screen = profileOf(main, "小雨")
        assertEquals(View.VISIBLE, screen.leftContainer.visibility)
        tap(screen.leftContainer)
        val profile = device.top as UserProfileActivity
        // The guard dialog is shown asynchronously, so the test waits before reading its views.
        assertTrue(device.runUntil { profile.shownDialog<GuardFragment>() != null })
        val dialog = profile.shownDialog<GuardFragment>()!!.requireDialog().window!!.decorView
        assertTrue(device.runUntil { dialog.texts().any { it.contains("520") } })
        tap(dialog.findViewById<View>(R.id.btnGuard))
        // The dialog closes only after the purchase succeeds, so its absence gates the toast and
        // balance checks.
        assertTrue(device.runUntil { profile.shownDialog<GuardFragment>() == null })
        assertEquals(device.app.getString(R.string.toast_guard_success), toast())
        assertEquals(480, get("/app/userInfo/get/mine").getAsJsonObject("data").get("goldCoin").asInt)
        // The woman's profile data now records the guard's id, 100004, in fromGuardUid.
        assertEquals("100004", get("/app/userInfo/get/other/datum", params = arrayOf("userId" to "100001")).getAsJsonObject("data").get("fromGuardUid").asString)
    }

    @Test
    fun theGuardAreaIsOnlyOnAWomansProfileAndTheStealthRowOnlyForAWomanOnAMans() {
        // 小雨 (a woman) on 阿杰's profile: stealth row, no guard area; she hides from him
        val main = device.loginAndOpenMain("13800000001")
        var screen = profileOf(main, "阿杰")
        // A woman viewing a man's profile sees the stealth row and no guard area.
        assertEquals(View.GONE, screen.leftContainer.visibility)
        assertEquals(View.VISIBLE, screen.headerLayout.visibility)
        assertEquals(device.app.getString(R.string.join_desc), screen.hintText.text.toString())
        tap(screen.headerLayout)
        // Tapping the row turns stealth on, and the hint text changes to say so.
        assertTrue(device.runUntil { screen.hintText.text.toString() == device.app.getString(R.string.join_stealth) })
        back(main)
        // kept in her IM status: opened again, the row says so
        assertEquals(device.app.getString(R.string.join_stealth), profileOf(main, "阿杰").hintText.text.toString())
        back(main)
        // on Cici's: a guard area she may not use, no stealth row
        screen = profileOf(main, "Cici")
        assertEquals(View.GONE, screen.headerLayout.visibility)
        tap(screen.leftContainer)
        // A woman may not guard another woman, so the guard area only shows this toast.
        assertEquals(device.app.getString(R.string.guard_error_tips), toast())
        back(main)
        // a man sees no stealth row on a man's profile
        val him = device.loginAndOpenMain("13800000004")
        // The same stealth row stays hidden when a man views a man's profile.
        assertEquals(View.GONE, profileOf(him, "阿杰").headerLayout.visibility)
    }

    @Test
    fun aReportFromTheProfileMenuSendsItsTextAndUploadedPicture() {
        val main = device.loginAndOpenMain("13800000002")
        val screen = profileOf(main, "小雨")
        tap((screen.titleBar.titleBar as ViewGroup).getChildAt(3))   // the share icon opens the menu
        menu(device.app.getString(R.string.report))
        assertTrue(device.runUntil { device.top is ReportActivity })
        val report = device.top!!
        // no text: refused
        tap(report.findViewById<View>(R.id.btnFinish))
        assertEquals(device.app.getString(R.string.hint_input_content), toast())
        assertEquals(0, reports().size())

        tap(report.findViewById<View>(R.id.lay_add))
        // Robolectric records the picker's start intent but never runs it, so the next line hands
        // the result straight to the selector's listener.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(device.app).nextStartedActivity.component!!.className)
        // A small file in the cache dir stands in for the picked image; only its bytes are
        // compared later.
        val picked = File(device.app.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(device.app, picked.path)))
        report.findViewById<EditText>(R.id.contentEdit).setText("发广告")
        tap(report.findViewById<View>(R.id.btnFinish))
        // The report screen finishes only after the upload and the submit both succeed.
        assertTrue(device.runUntil { report.isDestroyed })
        assertEquals(device.app.getString(R.string.request_success), toast())
        // This is the only report on the server, so row 0 is the one just sent.
        val sent = reports()[0].asJsonObject
        assertEquals("发广告", sent.get("content").asString)
        assertEquals(1, sent.get("type").asInt)
        assertEquals("100001", sent.get("toUserId").asString)
        val url = sent.get("picUrl").asString
        // Downloading picUrl and comparing the bytes proves the picture was uploaded and linked to
        // the report.
        assertEquals(picked.readBytes().toList(), http.newCall(Request.Builder().url(url).build()).execute().body!!.bytes().toList())
    }

    /**
     * Uses the app's session token, so it lists the reports visible to the logged-in user.
     */
    private fun reports() = get("/app/user/manager/report/page", params = arrayOf("pageNum" to "1", "pageSize" to "10"))
        .getAsJsonObject("data").getAsJsonArray("rows")

    @Test
    fun aBlockedUserLeavesTheListsUntilUnblockedFromTheBlacklist() {
        // 小雨 blocks 阿杰 from his profile's menu
        val main = device.loginAndOpenMain("13800000001")
        val screen = profileOf(main, "阿杰")
        tap((screen.titleBar.titleBar as ViewGroup).getChildAt(3))   // the share icon opens the menu
        menu(device.app.getString(R.string.pull_black))
        // Blocking asks for confirmation first, and the success toast is only awaited once it is
        // confirmed.
        confirm()
        assertTrue(device.runUntil { toast() == device.app.getString(R.string.submit_success) })
        back(main)
        val list = homeList(main)
        // The list is refreshed so it reloads without the blocked user; the pause gives the
        // refresh time to start.
        list.refreshLayout().refresh()
        pause(500)
        // Requiring a non-empty list keeps the check from passing on a list that is empty while it
        // reloads.
        assertTrue(device.runUntil { names(list).isNotEmpty() && !names(list).contains("阿杰") })
        // her blacklist: 阿杰 and Leo (seed); taken off it, he is back
        assertEquals(listOf("阿杰", "Leo").sorted(), users { getBlackList(pageOne, it) {} }.sorted())
        var done = false
        // Only the success callback sets done; a failure leaves it false, and the wait then fails.
        UserViewModel().removeBlack("100002", { done = true }) {}
        assertTrue(device.runUntil { done })
        assertEquals(listOf("Leo"), users { getBlackList(pageOne, it) {} })
    }

    @Test
    fun whoeverBlockedMeRefusesMyMessages() {
        // 小雨 blocks 阿杰 (on her phone); he writes to her from her profile
        val her = mutableListOf<imcloud.ImCloud.Msg>()
        // A separate IM client logs in as the recipient and records every message that reaches
        // her.
        imcloud.ImCloud.get().login("100001", imcloud.ImCloud.genUserSig("100001"), object : imcloud.ImCloud.Listener {
            override fun onMessage(msg: imcloud.ImCloud.Msg) { her += msg }
        })
        get("/app/user/manager/do/block", tokenOf("13800000001"), "userId" to "100002")
        val main = device.loginAndOpenMain("13800000002")
        // tabLeftLayout opens the one-to-one chat with the profile's user.
        tap(profileOf(main, "小雨").tabLeftLayout)
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        val chat = device.top!!.window.decorView
        chat.findAll<EditText>().single().setText("在吗")
        tap(chat.findAll<Button>().single { it.text == "发送" })
        // Runs the looper for a fixed time so that any send attempt and its reply can finish.
        device.runUntil(1000)
        assertFalse(chat.texts().contains("在吗"))
        // Nothing reached the recipient, and the sent text never showed in the sender's chat.
        assertEquals(emptyList<imcloud.ImCloud.Msg>(), her)
    }
}
