/*
 * Robolectric tests that log in as a seeded account and drive the Mine page's team, points, guard,
 * binding, contact-audit and invite screens, then check what they show and what the server holds
 * afterwards. Most tests start with open, which logs in, taps the fourth tab, taps the entry with
 * a given title and returns the activity that opens. asUser logs a phone in through the app's own
 * view model and runs an API call on the main scope, so a test can change or read server state as
 * another user between UI steps. withGold restarts the server from an edited seed and replaces
 * device, so it has to run before any login.
 */
package cybevia.lianai.com

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.childinfo.SubTeamActivity
import app.childinfo.TeamListFragment
import app.core.WeChatManager
import app.dialog.DatePickerDialog
import app.dialog.UserChooseDialog
import app.dynamic.UserProfileActivity
import app.home.MineFragment
import app.im.UserViewModel
import app.model.CoupleAuditInfo
import app.shared.ImgSelRecyclerView
import app.user.api.IntegralApi
import app.user.api.UserApi
import audit.history.AuditHistoryActivity
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.google.gson.JsonParser
import com.zyyoona7.picker.DatePickerView
import contact.ContactListFragment
import dialog.ConfirmDialog
import dialog.InputDialog
import dialog.MultiLineInputDialog
import integral.IntegralRecordFragment
import integral.TabsFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The Mine page's team, points, guards, audits and invites, and the checks they make. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamTest {
    private var device = Device()

    init {
        // Property initializers and init blocks run in declaration order, so this runs after
        // Device() is built. JUnit makes a new instance for each test method, so it runs once per
        // test.
        freshProcess()
    }

    /**
     * This closes only the current device. Any device that withGold replaced was already closed
     * there.
     */
    @After
    fun close() = device.close()

    /** Logs in as [phone] and taps the Mine page's entry [title]; returns the screen it opens. */
    private fun open(phone: String, title: Int): FragmentActivity {
        // The login phone picks which seeded account's Mine page and lists appear.
        val main = device.loginAndOpenMain(phone)
        // Child 3 of the tab bar is the fourth tab, the Mine page.
        tap(main.tabs().getChildAt(3))
        val page = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        // An entry can sit in either of the page's two lists, so the rows of both are joined
        // before searching.
        val rows = listOf(R.id.centerList, R.id.bottomList).flatMap { page.findViewById<RecyclerView>(it).rows() }
        // single fails the test if the title is in no row or in more than one row. The tap goes to
        // the row's title view.
        tap(rows.single { it.texts().contains(device.app.getString(title)) }.findViewById<View>(R.id.tvTitle))
        // Waits until the top activity is no longer the main screen. The cast below then fails if
        // the new screen is not a FragmentActivity.
        assertTrue(device.runUntil { device.top != main })
        return device.top as FragmentActivity
    }

    /** Logs in as [phone] and makes the app's own [request] there: what another user does meanwhile. */
    private fun <T> asUser(phone: String, request: suspend () -> T): T {
        // Set by the login success callback. A login failure throws an AssertionError that carries
        // the error.
        var done = false
        // Every seeded account is logged in with the same password here.
        UserViewModel().pwdLogin(mapOf("userPhone" to phone, "passWord" to "123456"), { done = true }, { throw AssertionError(it) })
        assertTrue(device.runUntil { done })
        // Stays null until the coroutine finishes, so a null value means the request has not
        // completed yet.
        var result: Result<T>? = null
        // runCatching holds any exception from the request, and getOrThrow below rethrows it on
        // the test thread instead of inside the coroutine.
        MainScope().launch { result = runCatching { request() } }
        assertTrue(device.runUntil { result != null })
        // result is non-null at this point because runUntil was asserted true.
        return result!!.getOrThrow()
    }

    /** Starts the server again with [userId] holding [gold] (the seed's men but one have less than a guard costs). */
    private fun withGold(userId: String, gold: Int) {
        // The path is relative, so it is resolved against the test's working directory.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // single fails if no user or more than one user has this id. addProperty replaces any
        // goldCoin the seed already has.
        seed.getAsJsonArray("users").map { it.asJsonObject }.single { it["id"].asString == userId }.addProperty("goldCoin", gold)
        // The edited seed goes to a temp file that is deleted when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        // The running device is closed before a new one is built, so the two never run at the same
        // time.
        device.close()
        // The property is set only while the Device constructor runs.
        System.setProperty("stub.seed", file.path)
        try {
            device = Device()
        } finally {
            // Cleared in finally, so later Device instances never see this seed, even if the
            // constructor throws.
            System.clearProperty("stub.seed")
        }
    }

    private fun Activity.screen(): View = window.decorView

    /** The view of this screen showing [text]. */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        // Searches depth-first and returns the first match in child order.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The window of the dialog [T] shown by this screen or one of its pages. */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): View {
        // Looks at the activity's fragments and one level of their child fragments. Only an
        // instance whose dialog is currently showing counts.
        val shown = { (supportFragmentManager.fragments + supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true } }
        // The lambda is evaluated again after the wait, so the returned window belongs to the
        // dialog that is showing now.
        assertTrue(device.runUntil { shown() != null })
        return shown()!!.requireDialog().window!!.decorView
    }

    /**
     * A list with no adapter yet counts as 0, so a polled condition can be checked before the
     * adapter is attached.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /**
     * Returns the first row whose texts contain the string and throws if no row does.
     */
    private fun RecyclerView.row(text: String): View = rows().first { it.texts().contains(text) }

    /** The page of the team screen's tab [tab]: women, men, team. */
    private fun teamPage(team: FragmentActivity, tab: Int): View =
        team.supportFragmentManager.fragments.filterIsInstance<TeamListFragment>()
            .single { it.requireArguments().getSerializable("type").toString() == listOf("DIRECT_WOMEN", "DIRECT_MAN", "TEAM")[tab] }
            .requireView()

    @Test
    fun myTeamShowsItsTotalsTabsAndMembersAndSearches() {
        // Opens the team screen as the account that leads the seeded team.
        val team = open("13800000001", R.string.team_member)
        // 小雨 leads 晚晚 and 米粒 (women), 阿杰 (a man) and, below 米粒, Leo; 晚晚 earned 80 chat gold
        assertTrue(device.runUntil { team.screen().texts().containsAll(listOf("女士(2)", "男士(1)", "团队成员(1)", "充值金额: 0", "聊天时长: 80", "今天")) })
        // teamPage throws until the women's page is attached, so the lookup is polled through
        // runCatching.
        assertTrue(device.runUntil { runCatching { teamPage(team, 0) }.isSuccess })
        val page = teamPage(team, 0)
        val women = page.findViewById<RecyclerView>(R.id.list)
        assertTrue(device.runUntil { women.count() == 2 })
        // The first row's texts in order are: id, name, bind time, then the three per-member
        // figures.
        assertEquals(listOf("ID: 100005", "米粒", "绑定时间:2025-01-04 10:00:00", "0", "0", "1"), women.rows()[0].texts())
        // the tab's totals: chat gold and its members' teams' gold
        assertTrue(device.runUntil { listOf(R.id.emptyText, R.id.errorText).map { page.findViewById<TextView>(it).text.toString() } == listOf("80", "0") })
        // Tab 1 is the men's page, which lists one member.
        tap(team.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1))
        assertTrue(device.runUntil { teamPage(team, 1).findViewById<RecyclerView>(R.id.list).rows().map { it.texts()[1] } == listOf("阿杰") })
        // Switches back to the women's tab, so the search below is checked against the women's
        // list held in `women`.
        tap(team.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0))

        team.findViewById<EditText>(R.id.etSearch).setText("晚晚")
        tap(team.findViewById(R.id.tvSearch))
        // The search narrows the list to one row, and the tab title's count drops from 2 to 1.
        assertTrue(device.runUntil { women.count() == 1 && team.screen().texts().contains("女士(1)") })
        assertEquals("晚晚", women.rows().single().texts()[1])

        // members bound by 2025-01-02: not 晚晚 (bound the day after)
        tap(team.findViewById(R.id.llFilter))
        // The bind-time filter opens a date picker dialog. The wheel is set directly instead of
        // being scrolled.
        val picker = team.dialog<DatePickerDialog>()
        picker.findViewById<DatePickerView>(R.id.wheel).setSelectedDate(TimeUtils.string2Date("2025-01-02", "yyyy-MM-dd"))
        tap(picker.findViewById(R.id.tvSave))
        // The filter empties the list, sets the tab count to 0 and shows the chosen date in slash
        // form.
        assertTrue(device.runUntil { women.count() == 0 && team.screen().texts().containsAll(listOf("女士(0)", "2025/01/02")) })
    }

    @Test
    fun aMemberOpensTheirSubTeamWithTheirDirectRecruits() {
        // The sub-team is reached from the women's tab, so the test waits for that page and its
        // two rows first.
        val team = open("13800000001", R.string.team_member)
        assertTrue(device.runUntil { runCatching { teamPage(team, 0) }.isSuccess })
        val women = teamPage(team, 0).findViewById<RecyclerView>(R.id.list)
        assertTrue(device.runUntil { women.count() == 2 })
        // Tapping the member's avatar opens the sub-team, not the row's other views.
        tap(women.row("米粒").findViewById(R.id.item_avatar_view))
        assertTrue(device.runUntil { device.top is SubTeamActivity })
        val sub = device.top!!
        // The chosen member has one direct recruit, and that recruit is the only row.
        assertTrue(device.runUntil { sub.screen().texts().contains("直推人数: 1") })
        assertTrue(sub.findViewById<RecyclerView>(R.id.recyclerView).rows().single().texts().containsAll(listOf("Leo", "ID: 100006")))
    }

    @Test
    fun myPointsShowTheTotalTheLogAndTheRule() {
        // Opened as the leader, whose points log has two entries.
        val points = open("13800000001", R.string.my_integral)
        val log = points.findViewById<RecyclerView>(R.id.recyclerView)
        // Total 900 = +1000 - 100 from the two log rows below.
        assertTrue(device.runUntil { log.count() == 2 && points.findViewById<TextView>(R.id.tvTotalIntegral).text.toString() == "900" })
        // The log is newest first. Each row shows the amount, the time, then the reason.
        assertEquals(listOf("-100积分", "2025-01-06 10:00:00", "赠送给下级【晚晚】"), log.rows()[0].texts())
        assertEquals(listOf("+1000积分", "2025-01-05 10:00:00", "系统赠送"), log.rows()[1].texts())

        // The rule text is found by its string, then tapped. It opens a ConfirmDialog with the
        // rule.
        tap(points.screen().withText(device.app.getString(R.string.integral_rule))!!)
        assertTrue(points.dialog<ConfirmDialog>().texts().contains("积分可通过完成任务和比赛获得，积分不可提现。"))
    }

    @Test
    fun aManagerGivesPointsToAMemberAndTheCountsRefresh() {
        // The points manager screen starts with the leader's 900 points shown.
        val send = open("13800000001", R.string.integral_manager)
        val combos = send.findViewById<RecyclerView>(R.id.recyclerView)
        // Four preset amounts, plus the 900 balance.
        assertTrue(device.runUntil { combos.count() == 4 && send.screen().texts().contains("900") })
        // Chooses the 100 preset.
        tap(combos.row("100").findViewById(R.id.container))
        tap(send.findViewById(R.id.layoutLeft))
        // the dialog lists my own team
        val members = send.dialog<UserChooseDialog>().findViewById<RecyclerView>(R.id.recyclerView)
        // The leader's team has three members: two women and one man.
        assertTrue(device.runUntil { members.count() == 3 })
        tap(members.row("阿杰").findViewById(R.id.item_card_container))
        // The chosen member is shown as name plus ID.
        assertEquals("阿杰(ID:100002)", send.findViewById<TextView>(R.id.tvName).text.toString())

        tap(send.findViewById(R.id.btnConfirm))
        assertTrue(device.runUntil { toast() == device.app.getString(R.string.send_integral_success) })
        // The balance drops 900 - 100 = 800 after the send.
        assertTrue(device.runUntil { send.findViewById<TextView>(R.id.tvRightTitle).text.toString() == "800" })
        // Read from the receiver's side through asUser, which logs that phone in. The receiver now
        // has 100 points.
        assertEquals(100, asUser("13800000002") { IntegralApi().getMyIntegral() }.totalCount)
    }

    @Test
    fun givingPointsNeedsAnAmountAMemberAndEnoughPoints() {
        // The checks below run in order: missing amount, then missing receiver, then too little
        // balance. Each one is reached only after the one before it is met.
        val send = open("13800000001", R.string.integral_manager)
        assertTrue(device.runUntil { send.findViewById<RecyclerView>(R.id.recyclerView).count() == 4 })
        // Confirming with nothing chosen gives the amount hint first.
        tap(send.findViewById(R.id.btnConfirm))
        assertEquals(device.app.getString(R.string.choose_integral_tip), toast())

        // The right-hand field takes a typed amount through an InputDialog instead of a preset.
        tap(send.findViewById(R.id.layoutRight))
        val input = send.dialog<InputDialog>()
        // 5000 is more than the 900 the leader holds.
        input.findViewById<EditText>(R.id.etContent).setText("5000")
        tap(input.findViewById(R.id.confirmButton))
        tap(send.findViewById(R.id.btnConfirm))
        assertEquals(device.app.getString(R.string.choose_receiver_tip), toast())

        tap(send.findViewById(R.id.layoutLeft))
        val members = send.dialog<UserChooseDialog>().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { members.count() == 3 })
        tap(members.row("阿杰").findViewById(R.id.item_card_container))
        tap(send.findViewById(R.id.btnConfirm))
        // 小雨 has 900
        assertTrue(device.runUntil { toast() == "积分不足" })
        // The refused send leaves the balance at 900.
        assertEquals("900", send.findViewById<TextView>(R.id.tvRightTitle).text.toString())
    }

    @Test
    fun thePointsRecordsListEachTabFromTheServer() {
        val send = open("13800000001", R.string.integral_manager)
        // On this screen the rule text opens the records screen, where on the points page it opens
        // a rule dialog.
        tap(send.screen().withText(device.app.getString(R.string.integral_rule))!!)
        // The records screen is checked as the top activity.
        assertTrue(device.runUntil { device.top is TabsFragment })
        val records = device.top as TabsFragment
        val tabs = records.findViewById<ViewGroup>(R.id.tabLayout)
        assertEquals(listOf("积分明细", "任务积分", "比赛积分"), tabs.texts())
        // The pages are sorted by their "type" argument. The test relies on that order matching
        // the tab order, so lists[i] is the page of tab i.
        val lists = records.supportFragmentManager.fragments.filterIsInstance<IntegralRecordFragment>()
            .sortedBy { it.requireArguments().getString("type") }.map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // Page 0 has both entries, page 1 has only the system gift, and page 2 is empty.
        val expected = listOf(listOf("赠送给下级【晚晚】", "系统赠送"), listOf("系统赠送"), emptyList())
        for (i in 0..2) {
            tap(tabs.getChildAt(i))
            // Compares each row's third text, the reason, for the tab just tapped.
            assertTrue(device.runUntil { lists[i].rows().map { it.texts()[2] } == expected[i] })
        }
    }

    @Test
    fun guardRecordsShowFailedGuardsAndGuardedPairsAndATapOpensTheProfile() {
        // Gives member 100002 1000 gold, so that member can afford a guard.
        withGold("100002", 1000)
        // 阿杰 guards 小雨, then 大鹏 takes the guard over
        asUser("13800000002") { UserApi().guardUser("100001") }
        asUser("13800000004") { UserApi().guardUser("100001") }
        // The leader, the one who was guarded, opens the guard records.
        val guards = open("13800000001", R.string.text_my_guard_list)
        val list = guards.findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows: the guard that was taken over and the guard pair that holds now.
        assertTrue(device.runUntil { list.count() == 2 })
        // For this account the screen's first text is the next-guard title. The next test shows a
        // different account getting the my-guard title.
        assertEquals(device.app.getString(R.string.text_next_guard), guards.screen().texts()[0])
        val failed = list.row("阿杰")
        // The guard that was taken over shows its 520 gold cost.
        assertEquals("520金币", failed.findViewById<TextView>(R.id.tvCoin).text.toString())
        // The row that holds now shows only the multiplier text.
        assertEquals(listOf("x 520"), list.rows().single { it != failed }.texts())

        tap(list.rows().single { it != failed }.findViewById(R.id.rootView))
        assertTrue(device.runUntil { device.top is UserProfileActivity })
        // The profile opens for the user who now holds the guard, 100004.
        assertEquals("100004", device.top!!.intent.getStringExtra("userId"))
    }

    @Test
    fun theGuardRecordsTitleFollowsTheUsersSex() {
        // This guard is made by 100004, who then opens the records.
        asUser("13800000004") { UserApi().guardUser("100001") }
        val guards = open("13800000004", R.string.text_my_guard_list)
        assertTrue(device.runUntil { guards.findViewById<RecyclerView>(R.id.recyclerView).count() == 1 })
        // For this account the title is the my-guard text, not the next-guard text shown to the
        // account in the previous test.
        assertEquals(device.app.getString(R.string.text_my_guard_list), guards.screen().texts()[0])
    }

    @Test
    fun bindingAChildUploadsTheProofFirstAndTheAuditHistoryShowsItPending() {
        val bind = open("13800000001", R.string.self_bind)
        // Saving an empty form is refused with the bind hint first.
        tap(bind.findViewById(R.id.btnSave))
        assertEquals(device.app.getString(R.string.self_bind_hint), toast())

        // The member id to bind.
        bind.findViewById<EditText>(R.id.inputText2).setText("100004")
        // as the picker hands them back
        val proof = File.createTempFile("proof", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }); deleteOnExit() }
        // Sets the picked path straight on the image list instead of going through the picker.
        bind.findViewById<ImgSelRecyclerView>(R.id.imgRecyclerView).setImgPathList(listOf(proof.path))
        tap(bind.findViewById(R.id.btnSave))
        // The bind screen closes once the upload and the submit both succeed.
        assertTrue(device.runUntil { bind.isDestroyed })
        assertEquals("已提交，请等待审核", toast())

        // The Mine page is on top again, and its audit-history entry is in the bottom list.
        tap(device.top!!.findViewById<RecyclerView>(R.id.bottomList).row(device.app.getString(R.string.audit_history)).findViewById(R.id.tvTitle))
        assertTrue(device.runUntil { device.top is AuditHistoryActivity })
        val list = device.top!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { list.count() == 1 })
        // The single record shows the bound id and the pending status text.
        assertTrue(list.rows()[0].texts().containsAll(listOf("100004", device.app.getString(R.string.audit_status_text))))
        val pictures = (list.rows()[0].findViewById<RecyclerView>(R.id.imgRecyclerView).adapter as BindingAdapter).models!!
        // The picture model is a URL under the server's files/ path, so the image was uploaded
        // before the bind request.
        assertTrue(pictures.single().toString().startsWith(device.server.baseUrl() + "files/"))
    }

    @Test
    fun aContactSentInChatWaitsForTheTeamLeaderWhoApprovesOrRejectsIt() {
        // 大鹏 sends his WeChat to 晚晚 from the chat, whose team 小雨 leads
        asUser("13800000004") { UserApi().giveGift("100003", "3", 1); UserApi().sendContact("wx_dp_888", "100003") }
        val audit = open("13800000001", R.string.check_contact)
        // The first two ContactListFragments are taken as the pending list and the decided list,
        // in fragment order.
        val (pending, decided) = audit.supportFragmentManager.fragments.filterIsInstance<ContactListFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // Two pending: one from the seed plus the one just sent. Their order is checked next.
        assertTrue(device.runUntil { pending.count() == 2 })
        assertEquals(listOf("wx_ajie_2025", "wx_dp_888"), (pending.adapter as BindingAdapter).models!!.map { (it as CoupleAuditInfo).contact })

        tap(pending.row("wx_ajie_2025").findViewById(R.id.btnPass))
        // Passing needs a ConfirmDialog, confirmed with its right button.
        tap(audit.dialog<ConfirmDialog>().findViewById(R.id.btnRight))
        // The passed contact leaves the pending list, so one is left.
        assertTrue(device.runUntil { toast() == device.app.getString(R.string.main_handle_success) && pending.count() == 1 })

        tap(pending.row("wx_dp_888").findViewById(R.id.btnReject))
        // Rejecting opens a multi-line input dialog for the reason.
        val reason = audit.dialog<MultiLineInputDialog>()
        reason.findViewById<EditText>(R.id.etContent).setText("请勿私下交易")
        tap(reason.findViewById(R.id.btnRight))
        assertTrue(device.runUntil { pending.count() == 0 })

        // Tab 1 shows the decided list.
        tap(audit.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1))
        // Three decided: the two handled here plus one that was already decided.
        assertTrue(device.runUntil { decided.count() == 3 })
        val rows = (decided.adapter as BindingAdapter).models!!.map { it as CoupleAuditInfo }
        // In these rows a pass has status 1 and the reject has status 2.
        assertEquals(listOf("wx_ajie_2025" to 1, "wx_dapeng" to 1, "wx_dp_888" to 2), rows.map { it.contact to it.auditStatus })
        // The reject reason is stored on the record.
        assertEquals("请勿私下交易", rows[2].auditMsg)
    }

    @Test
    fun aRejectNeedsAReason() {
        val audit = open("13800000001", R.string.check_contact)
        // Only the pending page is needed here, and it has one seeded row.
        val pending = audit.supportFragmentManager.fragments.filterIsInstance<ContactListFragment>()[0].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { pending.count() == 1 })
        tap(pending.rows()[0].findViewById(R.id.btnReject))
        // Confirming with an empty reason is refused with a toast.
        tap(audit.dialog<MultiLineInputDialog>().findViewById(R.id.btnRight))
        assertEquals(device.app.getString(R.string.please_enter_content), toast())
        // dialog() asserts again that the reason dialog is still showing.
        audit.dialog<MultiLineInputDialog>() // still open
        // Read back as the same account: the row's status is still 0, so nothing was decided.
        assertEquals(0, asUser("13800000001") { UserApi().getContactAuthPage(mapOf("type" to "0")) }.rows.single().auditStatus)
    }

    @Test
    fun invitesShowTheLinkTheCountsAndTheListsAndSharingNeedsWeChat() {
        // Sharing reaches its check for an installed WeChat only after registration.
        WeChatManager.register(device.app) // as the splash does at each start
        val invite = open("13800000001", R.string.invite_friends)
        val list = invite.findViewById<RecyclerView>(R.id.recyclerView)
        // The invite link is the server's base URL with the leader's id as the code. The list has
        // three direct rows.
        assertTrue(device.runUntil { list.count() == 3 && invite.screen().texts().contains(device.server.baseUrl() + "invite?code=100001") })
        val texts = invite.screen().texts()
        // direct: 阿杰, 晚晚, 米粒; indirect: Leo; rebate: 50 gold from 米粒
        for (block in listOf(listOf("直推用户", "累计 3"), listOf("间接用户", "累计 1"), listOf("返利金币", "累计 50"))) {
            // Each figure is the fourth text after its label, which depends on the layout order.
            assertEquals(block[1], texts[texts.indexOf(block[0]) + 4])
        }
        // Direct invites are listed newest first.
        assertEquals(listOf("米粒", "晚晚", "阿杰"), list.rows().map { it.texts()[0] })

        tap(invite.findViewById(R.id.middleLayout))
        // Rows with no texts are dropped before comparing.
        assertTrue(device.runUntil { list.rows().map { it.texts() }.filter { it.isNotEmpty() }.map { it[0] } == listOf("Leo") })
        tap(invite.findViewById(R.id.bottomLayout))
        // The rebate tab's row shows the name and the rebate amount as its first two texts.
        assertTrue(device.runUntil { list.rows().map { it.texts().take(2) }.filter { it.isNotEmpty() } == listOf(listOf("米粒", "+50金币")) })

        tap(invite.screen().withText("分享到微信")!!)
        // Without WeChat installed, sharing only shows this toast.
        assertEquals("您还未安装微信客户端", toast())
    }
}
