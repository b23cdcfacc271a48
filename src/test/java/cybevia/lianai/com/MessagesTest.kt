/*
 * Drives the app's chat features end to end under Robolectric on a 360×800 dp screen. Each test
 * logs one phone number into `device` and works its screens with `tap` and `runUntil`. Other seed
 * users act from outside the app: `other` gives them their own `ImCloud` connections, and `token`,
 * `get` and `post` call `device.server` over plain HTTP. Assertions check the screen and then,
 * where it matters, the server's or the IM history's own record of the change. Some state outlives
 * a test and is reset around each one: the gallery's static click time and the `ImCloud` clock.
 */
package cybevia.lianai.com

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import app.core.SysAccountStore
import com.petterp.floatingx.FloatingX
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.SPUtils
import org.junit.Assert.assertFalse
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.core.ChatEventHelper
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import dialog.MultiLineInputDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Clock
import java.time.Duration
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import app.dynamic.UserProfileActivity
import app.dialog.GiftDialogFragment
import app.dialog.PhraseChooseDialog
import app.dialog.PunishDialog
import app.home.MainActivity
import app.im.UserViewModel
import cybevia.lianai.com.goods.LoginUtils
import dialog.InputDialog
import app.message.FriendListActivity
import app.message.MessageListFragment
import app.message.NotifyListFragment
import app.ui.ReportActivity
import cybevia.lianai.com.enums.ReportType
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import dialog.ConfirmDialog
import imcloud.ImCloud
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Chat tab's jobs (badge, clear history, shortcuts; friends; customer service), the chat
 * screen's hooks (phrases, truth-or-dare, gifts, contact) and the IM message router,
 * over the IM cloud stand-in and stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MessagesTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own `Device`, which
     * `close` shuts after the test.
     */
    private val device = Device()
    /**
     * Goes straight to `device.server` without the app, both to act as another user's phone and to
     * read back what the server stored.
     */
    private val http = OkHttpClient()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so `device` and
     * `http` already exist when this runs.
     */
    init {
        freshProcess()
        // A gallery open from an earlier test in the same JVM could otherwise leave a recent click
        // time behind for the first `pick` here.
        pickerClicked(0)
    }

    @After
    fun close() {
        device.close()
        // Resets the static again after the device is closed, so no click time carries into the
        // next test class.
        pickerClicked(0)
    }

    /** The gallery's own double-tap guard keeps the time of its last open in a static, which outlives a test. */
    private fun pickerClicked(time: Long) =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, time)

    /** A seed user on its own IM connection, as another phone would have it. */
    private fun other(id: String, received: MutableList<ImCloud.Msg> = mutableListOf()): ImCloud.Connection =
        ImCloud.get().login(id, ImCloud.genUserSig(id), object : ImCloud.Listener {
            // Appends every message this user receives to the caller's list, which tests then poll
            // inside `runUntil` until the expected message shows up.
            override fun onMessage(msg: ImCloud.Msg) { received += msg }
        })

    /** Opens the Chat tab and returns its page. */
    private fun chatTab(main: MainActivity): MessageListFragment {
        // Taps the third child of the tab bar.
        tap(main.tabs().getChildAt(2))
        // `single()` fails the test unless exactly one `MessageListFragment` is attached to the
        // main screen.
        val page = main.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single()
        // Waits until the page is resumed before callers look up its views and rows.
        assertTrue(device.runUntil { page.isResumed })
        return page
    }

    /**
     * The conversation list is the root view of the page's one `TUIConversationFragment`; the cast
     * throws if that root is not a `RecyclerView`.
     */
    private fun MessageListFragment.conversations(): RecyclerView =
        childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().requireView() as RecyclerView

    /**
     * Skips instances that are still in the fragment manager but already dismissed, and returns
     * null when no dialog of type `T` is showing.
     */
    private inline fun <reified T : DialogFragment> Fragment.dialog(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /** The token of a seed user logged in on another phone (password 123456). */
    private fun token(phone: String): String =
        post("/app/user/auth/pw", null, mapOf("userPhone" to phone, "passWord" to "123456")).getAsJsonObject("data").get("token").asString

    /**
     * Paths are written with a leading slash and joined without it, which relies on `baseUrl()`
     * ending in one.
     */
    private fun get(path: String, token: String): JsonObject {
        val request = Request.Builder().url(device.server.baseUrl() + path.drop(1)).header("Authorization", "Bearer $token")
        // `use` closes the response; a missing body or a reply that is not a JSON object throws
        // and fails the test.
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The app started the profile of [userId] (the profile screen itself is another issue's). */
    private fun assertProfileOpened(userId: String) {
        // `nextStartedActivity` takes the oldest recorded start off the queue; if nothing was
        // started it is null and `component!!` throws.
        val started = shadowOf(device.app).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, started.component!!.className)
        assertEquals(userId, started.getStringExtra("userId"))
    }

    /**
     * When `json` is given it becomes the whole body and `form` is ignored, which is why the JSON
     * callers pass `emptyMap()`.
     */
    private fun post(path: String, token: String?, form: Map<String, String>, json: String? = null): JsonObject {
        val body = json?.toRequestBody() ?: FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(device.server.baseUrl() + path.drop(1)).post(body)
        // A null token is used only for the login call in `token`, which has no bearer yet.
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // ---- the Chat tab ----

    @Test
    fun theChatTabShowsTheServersUnreadCountClearsItsHistoryAndOpensItsShortcuts() {
        // This phone's IM id is 100001; every `send` in these tests targets that id.
        val main = device.loginAndOpenMain("13800000001")
        // A message from 100002 gives the list exactly one conversation row to clear.
        other("100002").send("100001", ImCloud.Msg.text("在吗"), false)
        val page = chatTab(main)
        val list = page.conversations()
        // 2 system messages, 1 announcement and 1 comment on her post, unread on the server
        assertTrue(device.runUntil { page.requireView().findViewById<TextView>(R.id.tvGoodsQuantity).text == "4" })
        // Waits for that single row, so the later empty list proves the clear worked and not that
        // nothing had loaded.
        assertTrue(device.runUntil { list.rows().size == 1 })

        // Clearing needs the confirm dialog's right button; the first tap only opens
        // `ConfirmDialog`.
        tap(page.requireView().findViewById(R.id.ivClear))
        tap(page.dialog<ConfirmDialog>()!!.requireDialog().findViewById(R.id.btnRight))
        assertTrue(device.runUntil { list.rows().isEmpty() })
        assertEquals(device.app.getString(R.string.qp_dialog_success), toast())

        // Pairs each shortcut view with the class expected on top after its tap. Each pass
        // finishes that screen and waits for `main`, so the next tap hits the Chat page again.
        for ((id, screen) in listOf(R.id.llFriend to FriendListActivity::class.java, R.id.layoutMember to NotifyListFragment::class.java)) {
            tap(page.requireView().findViewById(id))
            assertTrue(screen.simpleName, device.runUntil { screen.isInstance(device.top) })
            device.top!!.finish()
            assertTrue(device.runUntil { device.top == main })
        }
    }

    @Test
    fun theChatTabsBadgeStopsAt99() {
        val main = device.loginAndOpenMain("13800000001")
        // 阿杰 comments 120 times on her post: 123 unread in all
        val token = token("13800000002")
        // 120 comments plus the 3 unread notices already on the server give 123 unread, past the
        // badge's limit.
        repeat(120) {
            assertEquals(200, post("/app/dynamic/do/comment", token, emptyMap(),
                """{"userDynamicId":"1","parentId":"0","answerId":"","content":"第${it}条"}""").get("code").asInt)
        }
        val page = chatTab(main)
        // 123 shows as "99" both on the page badge and on the tab in the bottom bar.
        assertTrue(device.runUntil { page.requireView().findViewById<TextView>(R.id.tvGoodsQuantity).text == "99" })
        assertTrue(device.runUntil { main.tabs().getChildAt(2).texts().contains("99") })
    }

    // ---- friends ----

    @Test
    fun theFriendListComesFromTheServerOpensAProfileKeepsARemarkAndReloadsWhenAFriendIsAdded() {
        val main = device.loginAndOpenMain("13800000001")
        tap(chatTab(main).requireView().findViewById(R.id.llFriend))
        assertTrue(device.runUntil { device.top is FriendListActivity })
        val screen = device.top as FriendListActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = list.rows().map { it.findViewById<TextView>(R.id.remark_txt).text.toString() }
        // The two names come from the server's friend page in its own order; no names are built
        // locally.
        assertTrue(device.runUntil { names() == listOf("阿杰", "大鹏") })

        // a remark of at most 10 characters, kept by the server
        tap(list.rows()[0].findViewById(R.id.remark_txt))
        val input = screen.shownDialog<InputDialog>()!!.requireDialog()
        // The input is 11 characters. The list and the server both keep the first 10, so the last
        // character is dropped.
        input.findViewById<EditText>(R.id.etContent).setText("周末一起打球的阿杰同学")
        tap(input.findViewById(R.id.confirmButton))
        assertTrue(device.runUntil { names() == listOf("周末一起打球的阿杰同", "大鹏") })
        // Reads the friend page with the app's own token to prove the remark was stored on the
        // server and not only drawn in the row.
        val rows = get("/app/userInfo/friend/page?pageNum=1&pageSize=10", LoginUtils.getUserToken()).getAsJsonObject("data").getAsJsonArray("rows")
        assertEquals("周末一起打球的阿杰同", rows[0].asJsonObject.get("userNickname").asString)

        // Tapping the second row's content, not its remark text, opens that friend's profile.
        tap(list.rows()[1].findViewById(R.id.item_content))
        assertProfileOpened("100004")

        // a friend added elsewhere (event_friend): the list reloads
        UserViewModel().addFriend("100005", {}, { throw AssertionError(it) })
        assertTrue(device.runUntil { names() == listOf("周末一起打球的阿杰同", "大鹏", "米粒") })
    }

    // ---- the chat screen's hooks ----

    /** Opens the chat with [peer] from the Chat tab's conversation list, after [peer] wrote [first]. */
    private fun openChat(main: MainActivity, peer: ImCloud.Connection, first: String = "你好"): TUIC2CChatActivity {
        // The peer writes first so a conversation row exists. Tapping row 0 then assumes it is
        // this peer's, which holds while the list has no other rows.
        peer.send("100001", ImCloud.Msg.text(first), false)
        val list = chatTab(main).conversations()
        assertTrue(device.runUntil { list.rows().isNotEmpty() })
        // Opening a row starts `TUIC2CChatActivity`, and the caller gets that instance once it is
        // on top.
        tap(list.rows()[0])
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        return device.top as TUIC2CChatActivity
    }

    /**
     * Matches only shown `TextView`s with exactly `text`; `first` throws when none match, which
     * fails the test with no separate assert.
     */
    private fun Activity.byText(text: String): View = window.decorView.all().first { it is TextView && it.isShown && it.text.toString() == text }

    /** Picks [media] in the gallery the chat's photo action opens. */
    private fun pick(chat: Activity, media: LocalMedia) {
        // Robolectric only records the gallery activity without running it. The choice is
        // therefore fed straight into the result listener that the picker's config holds.
        tap(chat.byText("图片"))
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(device.app).nextStartedActivity.component!!.className)
        // Uses the `SelectorProviders` singleton config that the open just set up; calling this
        // without the tap before it would reach a stale or missing listener.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    fun aPhotoOrAVideoPickedInTheChatIsSentTheVideoWithItsThumbnail() {
        val main = device.loginAndOpenMain("13800000001")
        val received = mutableListOf<ImCloud.Msg>()
        val chat = openChat(main, other("100002", received))
        // The title joins the peer's name and intimacy, and intimacy is 0 because no gifts have
        // been given in this test.
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("阿杰  亲密度 0") })
        // no intimacy yet: the menu offers no contact
        tap(chat.byText("更多"))
        // With intimacy 0 the popup lists two entries; the contact entry appears only in the test
        // where intimacy reaches 1.
        assertEquals(listOf("拉黑", "举报"), shadowOf(device.app).latestPopupWindow.contentView.texts())
        shadowOf(device.app).latestPopupWindow.dismiss()

        // the gallery lets her pick one item, a video of 2 to 30 s
        val photo = File(device.app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        pick(chat, LocalMedia.generateLocalMedia(device.app, photo.path))
        // The config allows one item per pick and videos from 2000 ms to 30000 ms.
        SelectorProviders.getInstance().selectorConfig.run { assertEquals(listOf(1, 2000, 30000), listOf(maxSelectNum, filterVideoMinSecond, filterVideoMaxSecond)) }
        assertTrue(device.runUntil { received.any { it.elemType == ImCloud.Msg.IMAGE && it.path == photo.path } })

        // Lets time pass between the two gallery opens, which the picker's double-tap guard
        // compares by click time.
        pause(1000)
        val clip = File(device.app.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 1)) }
        // Registers a 32×24 frame at time 1 for the clip's path, so the thumbnail read from the
        // fake video returns a bitmap.
        ShadowMediaMetadataRetriever.addFrame(clip.path, 1, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
        pick(chat, LocalMedia.generateLocalMedia(device.app, clip.path).apply { mimeType = "video/mp4"; duration = 5000 })
        // A duration of 5000 ms must arrive as 5, so the message carries seconds. The snapshot
        // file must exist on disk, and the wait is longer at 15 s.
        assertTrue(device.runUntil(15_000) { received.any { it.elemType == ImCloud.Msg.VIDEO && it.path == clip.path && it.duration == 5 && File(it.snapshotPath).exists() } })
    }

    @Test
    fun theChatShowsTheIntimacyOpensTheSendersProfileSendsAFaqQuestionAndItsMenuSendsMyContact() {
        // 阿杰 gave her two hearts (104 gold): intimacy 1, enough to exchange contacts
        val token = token("13800000002")
        // Two gifts of id 2 from 100002 to 100001, each checked for code 200, are made before
        // login so the chat opens with intimacy already 1.
        repeat(2) { assertEquals(200, post("/app/user/gift/give", token, mapOf("userId" to "100001", "type" to "1", "giftId" to "2")).get("code").asInt) }
        val main = device.loginAndOpenMain("13800000001")
        val received = mutableListOf<ImCloud.Msg>()
        val ajie = other("100002", received)
        val chat = openChat(main, ajie)
        // Intimacy 1 is what unlocks the contact entry checked further down.
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("阿杰  亲密度 1") })

        // his question list (custom_problem): a question tapped is sent as text
        ajie.send("100001", ImCloud.Msg.custom(("""{"businessID":"custom_problem","version":1,"text":[{"questionTypeName":"常见问题",""" +
            """"answerList":[{"questionName":"怎么充值？","answerDetail":"在我的页面充值"}]}]}""").toByteArray()), false)
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("1. 怎么充值？") })
        tap(chat.byText("1. 怎么充值？"))
        // Only the question text is sent, without its number, and it reaches the peer's list with
        // 100001 as sender.
        assertTrue(device.runUntil { received.any { it.sender == "100001" && it.text == "怎么充值？" } })

        // the sender's name on his message opens his profile
        tap(chat.byText("阿杰"))
        assertProfileOpened("100002")

        // the menu: block, report and, with the intimacy's consent, send my contact
        tap(chat.byText("更多"))
        val menu = shadowOf(device.app).latestPopupWindow.contentView
        // The menu now has a third entry, which sends her contact through a multi-line input
        // dialog.
        assertEquals(listOf("拉黑", "举报", "发送微信"), menu.texts())
        tap(menu.all().first { it is TextView && it.text == "发送微信" })
        // `single()` requires exactly one `MultiLineInputDialog`, so a second open would fail
        // here.
        val input = chat.supportFragmentManager.fragments.filterIsInstance<MultiLineInputDialog>().single().requireDialog()
        input.findViewById<EditText>(R.id.etContent).setText("wx_xiaoyu")
        tap(input.findViewById(R.id.btnRight))
        assertTrue(device.runUntil { toast() == "操作成功" })

        // report: the report screen, for a chat; block: confirmed, then recorded by the server
        tap(chat.byText("更多"))
        tap(shadowOf(device.app).latestPopupWindow.contentView.all().first { it is TextView && it.text == "举报" })
        assertTrue(device.runUntil { device.top is ReportActivity })
        // The report screen gets `ReportType.CHAT` under the "type" extra, which tells it the
        // report is for a chat.
        assertEquals(ReportType.CHAT, device.top!!.intent.getSerializableExtra("type"))
        device.top!!.finish()
        assertTrue(device.runUntil { device.top == chat })
        tap(chat.byText("更多"))
        tap(shadowOf(device.app).latestPopupWindow.contentView.all().first { it is TextView && it.text == "拉黑" })
        tap(chat.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().requireDialog().findViewById(R.id.btnRight))
        // Polls the server's block list on each `runUntil` pass until it names the peer, because
        // the block is saved asynchronously after the confirm.
        assertTrue(device.runUntil { get("/app/user/manager/block/page?pageNum=1&pageSize=10", LoginUtils.getUserToken()).toString().contains("阿杰") })
    }

    @Test
    fun theAntiFraudTipComesBeforeAMessageADayOldAndOnlyOnce() {
        val main = device.loginAndOpenMain("13800000001")
        // Moves the `ImCloud` clock back 25 hours, so the peer's message is stamped more than a
        // day old.
        ImCloud.get().setClock(Clock.offset(Clock.systemUTC(), Duration.ofHours(-25)))
        val ajie = other("100002")
        ajie.send("100001", ImCloud.Msg.text("好久不见"), false)
        // Restores the real clock at once, so later messages and tests get current times.
        ImCloud.get().setClock(Clock.systemUTC())
        val list = chatTab(main).conversations()
        assertTrue(device.runUntil { list.rows().isNotEmpty() })
        // Opens the chat twice. On both openings exactly one tip must appear, so reopening must
        // not add a second one.
        repeat(2) {
            tap(list.rows()[0])
            assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
            val chat = device.top!!
            assertTrue(device.runUntil { chat.window.decorView.texts().contains("好久不见") })
            // The filter keeps view-tree order and drops every other text, so the list holds
            // exactly the message and one tip, in that order.
            assertEquals(listOf("好久不见", "[防诈骗提示]"), chat.window.decorView.texts().filter { it == "好久不见" || it.startsWith("[防诈骗提示]") })
            chat.finish()
            assertTrue(device.runUntil { device.top == main })
        }
    }

    @Test
    fun aChatWithOneselfIsRefused() {
        val main = device.loginAndOpenMain("13800000001")
        // The logged-in user's own id.
        ChatEventHelper.openChat("100001")
        assertEquals("暂时无法聊天", toast())
        // Gives a wrongly started chat 500 ms to appear before the check that `main` is still on
        // top.
        device.runUntil(500)
        assertEquals(main, device.top)
    }

    // ---- quick phrases ----

    @Test
    fun aQuickPhraseChosenInTheChatGoesIntoTheInput() {
        val main = device.loginAndOpenMain("13800000001")
        val chat = openChat(main, other("100002"))
        tap(chat.byText("常用语"))
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<PhraseChooseDialog>().single()
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // her approved phrases only
        assertTrue(device.runUntil { list.rows().map { it.texts() } == listOf(listOf("你好呀，很高兴认识你"), listOf("在忙吗？晚点聊")) })
        tap(list.rows()[1])
        // The chosen phrase goes into the chat's single `EditText`; `single()` fails if the screen
        // has more than one.
        assertEquals("在忙吗？晚点聊", chat.window.decorView.all().filterIsInstance<EditText>().single().text.toString())
    }

    // ---- truth-or-dare ----

    /** The custom message of [businessID] that [conn]'s user received last. */
    private fun last(received: List<ImCloud.Msg>, businessID: String): ImCloud.Msg =
        received.last { it.data != null && JsonParser.parseString(String(it.data)).asJsonObject.get("businessID")?.asString == businessID }

    /**
     * Parses a custom message's bytes as a JSON object; a text message has no data, and this would
     * throw on it.
     */
    private fun json(msg: ImCloud.Msg) = JsonParser.parseString(String(msg.data)).asJsonObject

    /** [conn] rewrites its copy of [msg] with [change], as its own app does. */
    private fun rewrite(conn: ImCloud.Connection, msg: ImCloud.Msg, change: JsonObject.() -> Unit) {
        // Changes a parsed copy of the message. The edit is sent as a new custom body together
        // with the id and version read from `msg`.
        val body = json(msg).apply(change)
        conn.modify(msg.id, msg.version, ImCloud.Msg.custom(body.toString().toByteArray()))
    }

    private fun View.holderRow(text: String): View = all().first { it is TextView && it.isShown && it.text.toString() == text }
        .let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView } }

    @Test
    fun aGameStartedInTheChatIsAcceptedThereLostAndItsGiftPunishmentOpensTheGiftDialog() {
        val main = device.loginAndOpenMain("13800000001")
        val received = mutableListOf<ImCloud.Msg>()
        val ajie = other("100002", received)
        val chat = openChat(main, ajie)
        tap(chat.byText("真心话"))
        // The waiting text shows on her side, and the invite must also reach the peer as a custom
        // message before it is read.
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("等待对方接受邀请...") })
        assertTrue(device.runUntil { received.any { it.data != null && String(it.data).contains("custom_truth_dare_invite") } })

        // 阿杰 accepts on his phone: the server throws the dice, he wins (5 to 4), and chooses the rose
        val invite = last(received, "custom_truth_dare_invite")
        val token = token("13800000002")
        val gameId = json(invite).get("gameId").asString
        // The peer accepts on the server first. The IM rewrite to status 1 then mirrors what his
        // own app does, and together they drive her screen.
        assertEquals(200, post("/app/user/game/dangle", token, mapOf("gameRecordId" to gameId)).get("code").asInt)
        rewrite(ajie, invite) { addProperty("status", 1) }
        // Per the comment above, the server's dice give 5 to 4 for him, so her side shows the loss
        // and waits for his choice.
        assertTrue(device.runUntil { chat.window.decorView.texts().containsAll(listOf("对方已接受", "【很遗憾,您输了】", "正在为您选择惩罚...")) })
        // The newest single message of the conversation is the result message that the app posted
        // after the accept.
        val result = ajie.history("100001", 1, null).single()
        // Punishment 3 is recorded on the server before the IM message is rewritten to carry its
        // text.
        assertEquals(200, post("/app/user/game/update/record", token, mapOf("gameRecordId" to gameId, "punishmentId" to "3")).get("code").asInt)
        // `isGift` true makes her side offer the gift button for this punishment.
        rewrite(ajie, result) { addProperty("status", 1); addProperty("punishContent", "送对方一朵玫瑰"); addProperty("isGift", true) }
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("对方选择惩罚是:\n送对方一朵玫瑰") })

        // The gift dialog opened from the game is addressed to the peer, as the `userId` argument
        // checked below shows.
        tap(chat.window.decorView.findViewById(R.id.tvGift))
        assertTrue(device.runUntil { chat.supportFragmentManager.fragments.any { it is GiftDialogFragment } })
        assertEquals("100002", chat.supportFragmentManager.fragments.filterIsInstance<GiftDialogFragment>().single().requireArguments().getString("userId"))
    }

    @Test
    fun aGameWonInTheChatLetsTheWinnerChooseThePunishment() {
        val main = device.loginAndOpenMain("13800000001")
        val received = mutableListOf<ImCloud.Msg>()
        val ajie = other("100002", received)
        val chat = openChat(main, ajie)
        // This time the peer starts the game from the server, so the invite reaches her and she
        // gets the accept and reject buttons.
        assertEquals(200, post("/app/user/game/begin", token("13800000002"), mapOf("toUserId" to "100001")).get("code").asInt)
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("接受") })
        tap(chat.byText("接受"))
        // her invite reads accepted on his side; she wins (5 to 4)
        assertTrue(device.runUntil { chat.window.decorView.texts().containsAll(listOf("已接受", "【恭喜您赢了】")) })
        // Of the last two messages, the invite is the one whose body contains "invite"; its status
        // 1 shows her accept was written back over IM.
        assertEquals(1, json(ajie.history("100001", 2, null).single { String(it.data).contains("invite") }).get("status").asInt)

        tap(chat.window.decorView.findViewById(R.id.tvChoose))
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<PunishDialog>().single().requireDialog()
        val options = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The three options come from the server, numbered "1." to "3." by the app, with the text
        // last in each row.
        assertTrue(device.runUntil { options.rows().map { it.texts().last() } == listOf("1. 唱一首歌", "2. 说出你的初恋", "3. 送对方一朵玫瑰") })
        // Picks the first option, then confirms with the dialog's right button.
        tap(options.rows()[0])
        tap(dialog.findViewById(R.id.btnRight))
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("对方所需要接受的惩罚:\n唱一首歌") })
        val result = json(ajie.history("100001", 1, null).single())
        // The result message must carry status 1, the chosen text and `isGift` false, since
        // singing is not a gift.
        assertEquals(listOf(1, "唱一首歌", false), listOf(result.get("status").asInt, result.get("punishContent").asString, result.get("isGift").asBoolean))
    }

    @Test
    fun aGameRejectedInTheChatIsMarkedSoWithoutTheServer() {
        val main = device.loginAndOpenMain("13800000001")
        val ajie = other("100002")
        val chat = openChat(main, ajie)
        val token = token("13800000002")
        assertEquals(200, post("/app/user/game/begin", token, mapOf("toUserId" to "100001")).get("code").asInt)
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("拒绝") })
        // Rejecting only rewrites the invite over IM and makes no server call.
        tap(chat.byText("拒绝"))
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("已拒绝") })
        val invite = json(ajie.history("100001", 1, null).single())
        // Status 2 marks the rejection in the peer's copy of the invite.
        assertEquals(2, invite.get("status").asInt)
        // the game was never accepted on the server: no punishment can be chosen
        assertEquals("游戏尚未开始或已结束", post("/app/user/game/update/record", token,
            mapOf("gameRecordId" to invite.get("gameId").asString, "punishmentId" to "1")).get("msg").asString)
    }

    // ---- gifts ----

    @Test
    fun aGiftGivenInTheChatIsPaidInPointsOrGoldAndReachesTheReceiverOverIm() {
        val main = device.loginAndOpenMain("13800000001")
        val received = mutableListOf<ImCloud.Msg>()
        val chat = openChat(main, other("100002", received))
        tap(chat.byText("礼物"))
        val sheet = chat.supportFragmentManager.fragments.filterIsInstance<GiftDialogFragment>().single().requireDialog()
        val gifts = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // a verified woman gives points by default: her 900 points
        assertTrue(device.runUntil { gifts.rows().size == 3 && sheet.findViewById<TextView>(R.id.balanceText).text == "积分:900" })
        tap(gifts.rows()[0].findViewById(R.id.layout))
        tap(sheet.findViewById(R.id.btnGive))
        assertTrue(device.runUntil { received.any { it.data != null && String(it.data).contains("custom_gift") } && toast() == "礼物赠送成功" })
        assertEquals(listOf("玫瑰", "小雨"), json(last(received, "custom_gift")).let { listOf(it.get("giftName").asString, it.get("sendName").asString) })
        val me = get("/app/user/gold/nums", LoginUtils.getUserToken()).getAsJsonObject("data")
        // After the rose, gold is still 200 and points drop from 900 to 890, so the rose costs 10
        // points.
        assertEquals(listOf(200, 890), listOf(me.get("goldNum").asInt, me.get("integralNum").asInt))
        // the points are his now, in his points ledger
        assertEquals(10, get("/app/integral/my/integral", token("13800000002")).getAsJsonObject("data").get("totalCount").asInt)

        // in gold, the sports car (520) is more than her 200 gold: the server refuses, the sheet stays
        tap(chat.byText("礼物"))
        val gold = chat.supportFragmentManager.fragments.filterIsInstance<GiftDialogFragment>().single().requireDialog()
        val list = gold.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { list.rows().size == 3 })
        // Switching tabs reloads the balance in gold: 200.
        tap(gold.findViewById(R.id.tabGold))
        assertTrue(device.runUntil { gold.findViewById<TextView>(R.id.balanceText).text == "金币:200" })
        // The third gift is the 520-gold sports car, which costs more than her 200 gold.
        tap(list.rows()[2].findViewById(R.id.layout))
        tap(gold.findViewById(R.id.btnGive))
        assertTrue(device.runUntil { toast() == "金币不足，请先充值" })
        // After the refusal the sheet is still showing, so she can pick another gift.
        assertTrue(gold.isShowing)
    }

    // ---- customer service ----

    @Test
    fun customerServiceOpensTheServiceAccountsChatAndDropsTheOldServiceConversation() {
        val main = device.loginAndOpenMain("13800000001")
        // an earlier service account, 米粒, wrote before the service moved to Cici
        SPUtils.getInstance().put("serverId", "100005")
        other("100005").send("100001", ImCloud.Msg.text("您好，有什么可以帮您"), false)
        val page = chatTab(main)
        val list = page.conversations()
        assertTrue(device.runUntil { list.rows().size == 1 })

        // The customer service entry opens a chat with 100007 and passes the `isServer` flag in
        // its intent.
        tap(page.requireView().findViewById(R.id.layoutOrder))
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        val chat = device.top!!
        assertEquals("100007", chat.intent.getStringExtra("chatId"))
        assertTrue(chat.intent.getBooleanExtra("isServer", false))
        // a service chat: no menu, no intimacy, no anti-fraud tip
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("Cici") })
        // Neither the "more" menu nor the anti-fraud tip may appear anywhere in a service chat.
        assertFalse(chat.window.decorView.texts().any { it == "更多" || it.startsWith("[防诈骗提示]") })
        chat.finish()
        // After leaving the service chat the old service conversation is gone, and with it the
        // list's only row.
        assertTrue(device.runUntil { device.top == main && list.rows().isEmpty() })
    }

    // ---- the IM message router, notifications ----

    /** A message the backend sends to her over IM. */
    private fun push(from: String, json: String) = ImCloud.get().sendFromBackend(from, "100001", ImCloud.Msg.custom(json.toByteArray()))

    /**
     * Flattens every posted notification into "title: text", so tests can compare whole lines.
     */
    private fun notices(): List<String> = shadowOf(device.app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" }

    @Test
    fun eachSystemMessageTypeDoesItsPart() {
        // Without this permission no notification would be posted for the checks below to find.
        shadowOf(device.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = device.loginAndOpenMain("13800000001")
        other("100002").send("100001", ImCloud.Msg.text("在吗"), false)
        val page = chatTab(main)
        val list = page.conversations()
        val badge = page.requireView().findViewById<TextView>(R.id.tvGoodsQuantity)
        // 4 unread notices on the server, and the text conversation from 100002 listed.
        assertTrue(device.runUntil { badge.text == "4" && list.rows().any { "在吗" in it.texts() } })

        // 3: 阿杰 comments on her post: a post notice, with its notification and the badge
        assertEquals(200, post("/app/dynamic/do/comment", token("13800000002"), emptyMap(),
            """{"userDynamicId":"1","parentId":"0","answerId":"","content":"好美"}""").get("code").asInt)
        // A real comment through the server raises the badge from 4 to 5 and posts a post-activity
        // notification.
        assertTrue(device.runUntil { badge.text == "5" && "动态消息: 阿杰评论了你的动态" in notices() })
        // 8: the SDK keys change; she is asked to restart
        push("admin", """{"businessID":"custom_sys","type":8,"data":"{\"agora_appId\":\"agora-2\",\"tencent_im_sdkappid\":\"1400000001\"}"}""")
        // The new values land in `SysAccountStore`, followed by a toast asking her to restart.
        assertTrue(device.runUntil { SysAccountStore.getSysAccount().agora_appId == "agora-2" })
        assertEquals("系统底层配置已更新,为了更好的用户体验,请及时重启!", toast())
        // each deleted once handled: no row stays for them
        assertTrue(device.runUntil { list.rows().map { it.texts()[0] } == listOf("阿杰") })
        // 7: every conversation cleared
        push("admin", """{"businessID":"custom_sys","type":7}""")
        // Type 7 clears every conversation, including the earlier text from 100002.
        assertTrue(device.runUntil { list.rows().none { "在吗" in it.texts() } })
    }

    @Test
    fun giftsGuardsAndMessagesNotifyTheReceiverUnlessTheirChatIsOpen() {
        shadowOf(device.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = device.loginAndOpenMain("13800000001")
        val token = token("13800000002")
        // two gifts from 阿杰: each plays in turn, then the overlay goes; 大鹏 guards her
        repeat(2) { assertEquals(200, post("/app/user/gift/give", token, mapOf("userId" to "100001", "type" to "1", "giftId" to "1")).get("code").asInt) }
        assertTrue(device.runUntil { "礼物通知: 阿杰 送出了礼物 玫瑰" in notices() })
        // The "gift_full" overlay has been removed once both gift animations have played.
        assertTrue(device.runUntil { FloatingX.controlOrNull("gift_full") == null })
        // A guard from 100004's token posts its own notification.
        assertEquals(200, post("/app/user/ig/guard", token("13800000004"), mapOf("userId" to "100001")).get("code").asInt)
        assertTrue(device.runUntil { "守护通知: 【大鹏】守护了你" in notices() })

        val ajie = other("100002")
        ajie.send("100001", ImCloud.Msg.text("在吗"), false)
        // A plain message posts a generic notification that does not show who wrote it.
        assertTrue(device.runUntil { "消息通知: 您收到了一条新消息!" in notices() })
        // 大鹏 writes too: each message notification opens its own sender's chat
        other("100004").send("100001", ImCloud.Msg.text("你好"), false)
        // A second sender adds a second notification with the same text.
        assertTrue(device.runUntil { notices().count { it == "消息通知: 您收到了一条新消息!" } == 2 })
        val messages = shadowOf(device.app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "消息通知" }
        // Each notification's content intent carries the chat id of its own sender.
        assertEquals(setOf("100002", "100004"), messages.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("chatId") }.toSet())
        // `openChat` has 100002 send again first, then opens that chat.
        val chat = openChat(main, ajie)
        // Clears everything posted so far, so only a notification for the next message could show
        // up.
        device.app.getSystemService(NotificationManager::class.java).cancelAll()
        ajie.send("100001", ImCloud.Msg.text("看到了吗"), false)
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("看到了吗") })
        // Gives a late notification 500 ms to appear before the check that none was posted.
        device.runUntil(500)
        assertEquals(emptyList<String>(), notices())
    }

    // ---- user status and stealth ----

    @Test
    fun theChatTabShowsEachUsersAvatarWhoIsOnlineAndSomeoneHidingFromHerAsOffline() {
        val main = device.loginAndOpenMain("13800000001")
        val ajie = other("100002")
        ajie.send("100001", ImCloud.Msg.text("在吗"), false)
        // Sent from the backend for 100005, which has no connection here, so that user reads as
        // offline.
        ImCloud.get().sendFromBackend("100005", "100001", ImCloud.Msg.text("你好呀"))
        val list = chatTab(main).conversations()
        // A row's second text is its status label.
        fun status(name: String) = list.rows().single { name in it.texts() }.texts()[1]
        assertTrue(device.runUntil { list.rows().size == 2 && status("阿杰") == "在线" && status("米粒") == "离线" })
        // his avatar, as the server registered it with the IM cloud
        assertTrue(device.runUntil { list.rows().single { "阿杰" in it.texts() }.all().filterIsInstance<ImageView>().single().drawable != null })

        // 阿杰 hides from her (his IM custom status)
        ajie.setCustomStatus("""{"isStealth":false,"stealthList":[100001]}""")
        // A new message refreshes the row; from then on he shows as offline to her even though he
        // is still connected.
        ajie.send("100001", ImCloud.Msg.text("还在吗"), false)
        assertTrue(device.runUntil { "还在吗" in list.rows()[0].texts() && status("阿杰") == "离线" })
    }

    // ---- custom holders, call-message clean-up ----

    @Test
    fun aGuardShowsInTheChatAndACallMessageMarkedForDeletionDoesNot() {
        val main = device.loginAndOpenMain("13800000001")
        assertEquals(200, post("/app/user/ig/guard", token("13800000004"), mapOf("userId" to "100001")).get("code").asInt)
        val dapeng = other("100004")
        val chat = openChat(main, dapeng)
        // The guard posted earlier shows as a custom holder in the chat with the guard.
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("对方守护了你") })

        // Sends a voice call message (`call_type` 1) with the given `action_type`, always for the
        // same invite.
        fun call(action: Int) = dapeng.send("100001", ImCloud.Msg.custom(
            """{"businessID":"custom_call","call_type":1,"action_type":$action,"inviteId":"i1","timeCount":0}""".toByteArray()), false)
        // Of the two call messages sent, only one "[语音通话]" row may appear.
        call(6)
        call(8)
        // The text message after the calls is the cue that both call messages were already
        // processed.
        dapeng.send("100001", ImCloud.Msg.text("刚才打给你了"), false)
        assertTrue(device.runUntil { chat.window.decorView.texts().contains("刚才打给你了") })
        assertEquals(1, chat.window.decorView.texts().count { it == "[语音通话]" })
        // gone from her messages, not only from the screen
        var kept: List<String>? = null
        // Reads her history through the SDK directly, so a message only hidden by the screen would
        // still be counted here.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("100004", 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            // Keeps only custom message bodies; text messages have no custom element and drop out.
            override fun onSuccess(t: List<V2TIMMessage>) { kept = t.mapNotNull { it.customElem?.data?.let { d -> String(d) } } }
            override fun onError(code: Int, desc: String?) {}
        })
        // Waits for the callback; `kept` stays null if it errors.
        assertTrue(device.runUntil { kept != null })
        // Only the action 6 call message is left in her stored history; the action 8 one is gone.
        assertEquals(listOf(6), kept!!.filter { "custom_call" in it }.map { JsonParser.parseString(it).asJsonObject.get("action_type").asInt })
    }
}

/**
 * Lists the view itself first, then each child's subtree depth-first, hidden views included;
 * `byText` and `holderRow` filter on `isShown`.
 */
private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
