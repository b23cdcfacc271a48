/*
 * Exercises the Discover tab through its screens against the backend seed: the home and nearby
 * lists, accosting, paging, the daily sign-in, the ban ticker, matching, search with history and
 * the lucky wheel. Most tests log in as 13800000002 through openMain, which closes the sign-in
 * dialog first, then tap views and poll device.runUntil for rows, texts or toasts. Where expected
 * values depend on the data, stubs/server/seed.json is read directly. The paging test swaps in an
 * enlarged copy by rebuilding the Device with the stub.seed property set.
 */
package cybevia.lianai.com

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MatchActionDialog
import app.dialog.SignDialog
import app.home.MainActivity
import app.im.MatchViewModel
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonParser
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import home.HomeFragment
import home.HomeTabFragment
import home.ViolationListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pan.PanActivity
import search.SearchActivity
import java.io.File

/** The Discover tab (home, search, the lucky wheel and their dialogs), and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DiscoverTest {
    /**
     * A var so the paging test can replace it with a Device built on another seed; close then acts
     * on whichever Device is current.
     */
    private var device = Device()

    init {
        freshProcess()
    }

    @After
    fun close() = device.close()

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Picks the HomeTabFragment whose type argument reads HOME for tab 0 and NEAR for any other
     * tab, then its recycler.
     */
    private fun homeList(main: MainActivity, tab: Int): RecyclerView =
        home(main).childFragmentManager.fragments.filterIsInstance<HomeTabFragment>()
            .single { it.requireArguments().getSerializable("type").toString() == if (tab == 0) "HOME" else "NEAR" }
            .requireView().findViewById(R.id.recyclerView)

    private fun names(list: RecyclerView) = list.rows().map { it.findViewById<TextView>(R.id.tvNickname).text.toString() }

    /**
     * Compares the resource id the icon came from, since each load of a drawable gives a new
     * instance.
     */
    private fun accostIcon(row: View) = shadowOf(row.findViewById<ImageView>(R.id.ivAccost).drawable).createdFromResId

    /**
     * Walks up the parents until a PageRefreshLayout; the cast fails if none is an ancestor.
     */
    private fun View.refreshLayout(): PageRefreshLayout = this as? PageRefreshLayout ?: (parent as View).refreshLayout()

    /**
     * The resource id to compare with accostIcon.
     */
    private fun drawable(id: Int) = shadowOf(device.app.getDrawable(id)).createdFromResId

    /** Opens the main screen with the sign-in dialog out of the way (it opens while today is unsigned). */
    private fun openMain(phone: String): MainActivity {
        val main = device.loginAndOpenMain(phone)
        // The dialog shows while today is unsigned; tapping its icon closes it so later taps reach
        // the main screen.
        assertTrue(device.runUntil { main.shownDialog<SignDialog>() != null })
        tap(main.shownDialog<SignDialog>()!!.requireDialog().findViewById<View>(R.id.iconView))
        return main
    }

    @Test
    fun homeListsTheServersUsersNearbyTheSameCityAndAccostingFlipsTheIcon() {
        val main = openMain("13800000002")
        val list = homeList(main, 0)
        // everyone but me, online first, then VIP
        assertTrue(device.runUntil { list.rows().size == 6 })
        assertEquals(listOf("小雨", "大鹏", "Cici", "米粒", "晚晚", "Leo"), names(list))
        // The info line joins age, sex and height.
        assertEquals("22岁·女·165cm", list.rows()[0].findViewById<TextView>(R.id.tvInfo).text.toString())

        // The first accost greets: the icon switches to the sent icon and the success toast shows.
        tap(list.rows()[0].findViewById<View>(R.id.ivAccost))
        assertTrue(device.runUntil { accostIcon(list.rows()[0]) == drawable(R.drawable.icon_mySend) })
        assertEquals(device.app.getString(R.string.accost_success), toast())
        // pulled again, the list comes from the server, which recorded the greeting
        list.refreshLayout().refresh()
        // The row count is checked again so the refreshed rows, not the old ones, are compared.
        assertTrue(device.runUntil { list.rows().size == 6 && accostIcon(list.rows()[0]) == drawable(R.drawable.icon_mySend) })

        // nearby (location granted): the users of my city (广州)
        shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Child 1 of the tab layout is the nearby tab; the location permission is granted before
        // the tap.
        tap(home(main).requireView().findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1))
        val near = homeList(main, 1)
        // Exactly one seed user shares the city.
        assertTrue(device.runUntil { names(near) == listOf("小雨") })
    }

    @Test
    fun aSecondAccostOpensTheChatInsteadOfGreetingAgain() {
        val main = openMain("13800000002")
        val list = homeList(main, 0)
        assertTrue(device.runUntil { list.rows().size == 6 })
        // In this order row 1 is user 100004, as the chatId check below confirms.
        tap(list.rows()[1].findViewById<View>(R.id.ivAccost))
        assertTrue(device.runUntil { accostIcon(list.rows()[1]) == drawable(R.drawable.icon_mySend) })
        // Counted after the first accost; an equal count after the second tap shows no toast came
        // with it.
        val toasts = ShadowToast.shownToastCount()

        tap(list.rows()[1].findViewById<View>(R.id.ivAccost))
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        // The chat opens with the accosted user's id as chatId.
        assertEquals("100004", device.top!!.intent.getStringExtra("chatId"))
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aFullPageOfTenMeansMoreAndAShortPageMeansTheEnd() {
        // five more users than the seed holds: 11 for the others to see
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        val users = seed.getAsJsonArray("users")
        // Five copies of the third seed user, each with its own id and nickname; the phone keeps
        // the last 11 characters, so for 100008 the 12-character 138000100008 becomes 38000100008.
        for (id in 100008..100012) users.add(users[2].asJsonObject.deepCopy().apply {
            addProperty("id", id.toString()); addProperty("userPhone", "138000$id".takeLast(11)); addProperty("userNickname", "用户$id")
        })
        // The enlarged seed goes to a temp file deleted when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        // The current Device closes first, so its server stops before a new one reads the seed.
        device.close()
        // stub.seed is set only while the Device constructor runs; finally clears it even if
        // startup throws, so no later Device in this JVM sees it.
        System.setProperty("stub.seed", file.path)
        try {
            device = Device()
        } finally {
            System.clearProperty("stub.seed")
        }
        // the first page is full (10): as its last rows show, the second is asked for; it is short (1), so no third
        val list = homeList(openMain("13800000002"), 0)
        // At least 10 shows the first page came back full; the exact total is checked after
        // scrolling.
        assertTrue(device.runUntil { list.adapter!!.itemCount >= 10 })
        // Scrolling to the tenth row asks for the second page, which adds one user for 11.
        list.scrollToPosition(9)
        assertTrue(device.runUntil { list.adapter!!.itemCount == 11 })
        // After a pause, scrolling to the last row with 500 ms of runUntil and no condition gives
        // any further load time to run; the count must still be 11 with auto load-more off.
        pause(500)
        list.scrollToPosition(10)
        device.runUntil(500)
        assertEquals(11, list.adapter!!.itemCount)
        assertFalse(list.refreshLayout().autoLoadMore())
    }

    @Test
    fun theSignDialogOpensWhileTodayIsUnsignedAndSigningPaysTheDaysReward() {
        val main = device.loginAndOpenMain("13800000002")
        // The dialog is not dismissed through openMain here, because this test reads it.
        assertTrue(device.runUntil { main.shownDialog<SignDialog>() != null })
        val dialog = main.shownDialog<SignDialog>()!!.requireDialog()
        val days = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { days.rows().size == 7 })
        // Seven day rows, each with its reward as the second text.
        assertEquals(listOf("+10", "+20", "+30", "+40", "+50", "+60", "+140"), days.rows().map { it.texts()[1] })

        // Closing the dialog signs today, as the success toast confirms.
        tap(dialog.findViewById<View>(R.id.closeButton))
        assertTrue(device.runUntil { main.shownDialog<SignDialog>() == null })
        assertEquals(device.app.getString(R.string.cybevia_sign_success), toast())
        // the reward is on the Mine page, and the next start asks no more
        tap(main.tabs().getChildAt(3))
        // Child 3 of the tab bar is the Mine page; 510 is the user's 500 gold plus the first day's
        // 10.
        assertTrue(device.runUntil { main.window.decorView.texts().contains("金币 510") })
        // A second launch on the same day shows no sign dialog within a second.
        val again = device.launch(MainActivity::class.java)
        device.runUntil(1000)
        assertNull(again.shownDialog<SignDialog>())
    }

    @Test
    fun aSecondSignInOnOneDayIsRefused() {
        device.loginAndOpenMain("13800000002")
        val results = ArrayList<String>()
        // The view model is called directly, with no screen; each sign call adds exactly one
        // result through one of its two callbacks.
        val viewModel = MatchViewModel()
        viewModel.sign({ results += "ok" }, { results += it })
        assertTrue(device.runUntil { results.size == 1 })
        viewModel.sign({ results += "ok" }, { results += it })
        assertTrue(device.runUntil { results.size == 2 })
        // The second sign-in on the same day ends in the error callback with the server's refusal.
        assertEquals(listOf("ok", "今天已经签到过了"), results)
    }

    @Test
    fun theTickerShowsTheLatestBanAndOpensTheViolationList() {
        val main = openMain("13800000002")
        val ticker = home(main).requireView().findViewById<View>(R.id.headerView)
        // The ticker's first text is the latest ban.
        assertTrue(device.runUntil { ticker.texts().firstOrNull() == "路人甲因骚扰他人被登录封禁" })

        tap(home(main).requireView().findViewById<View>(R.id.llTip))
        assertTrue(device.runUntil { device.top is ViolationListFragment })
        val list = device.top!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { list.rows().size == 2 })
        // Rows run newest first, each as time, user, reason and penalty.
        assertEquals(listOf("2025-01-09 15:30:00", "路人甲", "骚扰他人", "登录封禁"), list.rows()[0].texts())
        assertEquals(listOf("2025-01-08 10:00:00", "Leo", "发布广告", "禁言"), list.rows()[1].texts())
    }

    @Test
    fun aChatMatchFindsAnOnlineUserOfTheOtherSexAndOpensTheChat() {
        val main = openMain("13800000002")
        // shareButton opens the match dialog; its chat button and the match success toast are
        // awaited separately.
        tap(home(main).requireView().findViewById<View>(R.id.shareButton))
        assertTrue(device.runUntil { main.shownDialog<MatchActionDialog>()?.requireDialog()?.findViewById<View>(R.id.btnChat)?.isShown == true })
        assertTrue(device.runUntil { toast() == device.app.getString(R.string.toast_match_success) })

        tap(main.shownDialog<MatchActionDialog>()!!.requireDialog().findViewById<View>(R.id.btnChat))
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        // the online women of the seed
        assertTrue(device.top!!.intent.getStringExtra("chatId") in listOf("100001", "100005", "100007"))
    }

    @Test
    fun searchFindsUsersByNameAndKeepsTheKeywordInHistory() {
        val main = openMain("13800000002")
        tap(home(main).requireView().findViewById<View>(R.id.leftLayout))
        assertTrue(device.runUntil { device.top is SearchActivity })
        var search = device.top!!
        // one character is not enough
        search.findViewById<EditText>(R.id.searchInput).setText("小")
        // One character is refused with a toast and no search.
        tap(search.findViewById<View>(R.id.tvSearch))
        assertEquals(device.app.getString(R.string.cannotSearch), toast())

        search.findViewById<EditText>(R.id.searchInput).setText("小雨")
        tap(search.findViewById<View>(R.id.tvSearch))
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { names(results) == listOf("小雨") })
        // a refused keyword leaves the last search in place: a refresh still looks for 小雨
        search.findViewById<EditText>(R.id.searchInput).setText("米")
        tap(search.findViewById<View>(R.id.tvSearch))
        // The refresh repeats the last accepted keyword.
        results.refreshLayout().refresh()
        assertTrue(device.runUntil { names(results) == listOf("小雨") })

        // Finishing the activity lets Device destroy it and resume MainActivity on the next
        // runUntil.
        search.finish()
        assertTrue(device.runUntil { device.top is MainActivity })
        tap(home(main).requireView().findViewById<View>(R.id.leftLayout))
        // device.top != search makes sure the new instance is read, not the destroyed one.
        assertTrue(device.runUntil { device.top is SearchActivity && device.top != search })
        search = device.top!!
        val history = search.findViewById<RecyclerView>(R.id.recyclerView2)
        assertTrue(device.runUntil { history.rows().map { it.texts() } == listOf(listOf("小雨")) })
        // Tapping a history row searches with that keyword.
        tap(history.rows()[0].findViewById<View>(R.id.titleText))
        val again = search.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { names(again) == listOf("小雨") })
    }

    @Test
    fun theLuckyWheelDrawsAPrizeAndCountsItInTheGold() {
        val main = openMain("13800000002")
        tap(home(main).requireView().findViewById<View>(R.id.moreButton))
        assertTrue(device.runUntil { device.top is PanActivity })
        val pan = device.top!!
        // Prize name mapped to its gold amount, so the expected gold follows whatever the seed
        // holds.
        val prizes = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.getAsJsonArray("awards")
            .associate { it.asJsonObject.get("lotteryRewardName").asString to it.asJsonObject.get("lotteryRewardNumber").asInt }
        assertTrue(device.runUntil {
            // The header shows one free draw and 500 gold, and the prize names appear as one
            // newline-joined text.
            pan.window.decorView.texts().containsAll(listOf("剩余免费次数：1　金币：500", prizes.keys.joinToString("\n")))
        })

        // the free draw, then one for 20 gold
        var gold = 500
        // The first draw is free and the second costs 20; e.g. prizes of 50 then 10 give 500 + 50
        // = 550, then 550 + 10 − 20 = 540.
        for (cost in listOf(0, 20)) {
            // Cleared so the wait below matches only the new draw's prize text, not the one
            // before.
            pan.findViewById<TextView>(R.id.tvRightTitle).text = "" // the last prize
            tap(pan.findViewById<View>(R.id.textFourth))
            assertTrue(device.runUntil { pan.window.decorView.texts().any { it.startsWith("抽中：") } })
            val won = pan.window.decorView.texts().first { it.startsWith("抽中：") }.removePrefix("抽中：")
            gold += prizes.getValue(won) - cost
            // The free count reads 0 after the first draw and stays 0.
            assertTrue(device.runUntil { pan.window.decorView.texts().contains("剩余免费次数：0　金币：$gold") })
        }
    }
}
