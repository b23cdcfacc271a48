package cybevia.lianai.com

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.dynamic.UserProfileActivity
import app.home.MainActivity
import app.im.UserViewModel
import cybevia.lianai.com.goods.LoginUtils
import dialog.InputDialog
import app.message.FriendListActivity
import app.message.MessageListFragment
import app.message.NotifyListFragment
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
 * The Chat tab's jobs (J20 badge, clear history, shortcuts; J21 friends; J26 customer service), the chat
 * screen's hooks (J22, J23 phrases, J24 truth-or-dare, J25 gifts, J27 contact) and the IM message router (H1),
 * over the IM cloud stand-in and stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MessagesTest {
    private val device = Device()
    private val http = OkHttpClient()

    init {
        freshProcess()
    }

    @After
    fun close() = device.close()

    /** A seed user on its own IM connection, as another phone would have it. */
    private fun other(id: String, received: MutableList<ImCloud.Msg> = mutableListOf()): ImCloud.Connection =
        ImCloud.get().login(id, ImCloud.genUserSig(id), object : ImCloud.Listener {
            override fun onMessage(msg: ImCloud.Msg) { received += msg }
        })

    /** Opens the Chat tab and returns its page. */
    private fun chatTab(main: MainActivity): MessageListFragment {
        tap(main.tabs().getChildAt(2))
        val page = main.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single()
        assertTrue(device.runUntil { page.isResumed })
        return page
    }

    private fun MessageListFragment.conversations(): RecyclerView =
        childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().requireView() as RecyclerView

    private inline fun <reified T : DialogFragment> Fragment.dialog(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /** The token of a seed user logged in on another phone (password 123456). */
    private fun token(phone: String): String =
        post("/app/user/auth/pw", null, mapOf("userPhone" to phone, "passWord" to "123456")).getAsJsonObject("data").get("token").asString

    private fun get(path: String, token: String): JsonObject {
        val request = Request.Builder().url(device.server.baseUrl() + path.drop(1)).header("Authorization", "Bearer $token")
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun post(path: String, token: String?, form: Map<String, String>, json: String? = null): JsonObject {
        val body = json?.toRequestBody() ?: FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(device.server.baseUrl() + path.drop(1)).post(body)
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // ---- J20 the Chat tab ----

    @Test
    fun theChatTabShowsTheServersUnreadCountClearsItsHistoryAndOpensItsShortcuts() {
        val main = device.loginAndOpenMain("13800000001")
        other("100002").send("100001", ImCloud.Msg.text("在吗"), false)
        val page = chatTab(main)
        val list = page.conversations()
        // 2 system messages, 1 announcement and 1 comment on her post, unread on the server
        assertTrue(device.runUntil { page.requireView().findViewById<TextView>(R.id.tvGoodsQuantity).text == "4" })
        assertTrue(device.runUntil { list.rows().size == 1 })

        tap(page.requireView().findViewById(R.id.ivClear))
        tap(page.dialog<ConfirmDialog>()!!.requireDialog().findViewById(R.id.btnRight))
        assertTrue(device.runUntil { list.rows().isEmpty() })
        assertEquals(device.app.getString(R.string.qp_dialog_success), toast())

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
        repeat(120) {
            assertEquals(200, post("/app/dynamic/do/comment", token, emptyMap(),
                """{"userDynamicId":"1","parentId":"0","answerId":"","content":"第${it}条"}""").get("code").asInt)
        }
        val page = chatTab(main)
        assertTrue(device.runUntil { page.requireView().findViewById<TextView>(R.id.tvGoodsQuantity).text == "99" })
        assertTrue(device.runUntil { main.tabs().getChildAt(2).texts().contains("99") })
    }

    // ---- J21 friends ----

    @Test
    fun theFriendListComesFromTheServerOpensAProfileKeepsARemarkAndReloadsWhenAFriendIsAdded() {
        val main = device.loginAndOpenMain("13800000001")
        tap(chatTab(main).requireView().findViewById(R.id.llFriend))
        assertTrue(device.runUntil { device.top is FriendListActivity })
        val screen = device.top as FriendListActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = list.rows().map { it.findViewById<TextView>(R.id.remark_txt).text.toString() }
        assertTrue(device.runUntil { names() == listOf("阿杰", "大鹏") })

        // a remark of at most 10 characters, kept by the server
        tap(list.rows()[0].findViewById(R.id.remark_txt))
        val input = screen.shownDialog<InputDialog>()!!.requireDialog()
        input.findViewById<EditText>(R.id.etContent).setText("周末一起打球的阿杰同学")
        tap(input.findViewById(R.id.confirmButton))
        assertTrue(device.runUntil { names() == listOf("周末一起打球的阿杰同", "大鹏") })
        val rows = get("/app/userInfo/friend/page?pageNum=1&pageSize=10", LoginUtils.getUserToken()).getAsJsonObject("data").getAsJsonArray("rows")
        assertEquals("周末一起打球的阿杰同", rows[0].asJsonObject.get("userNickname").asString)

        tap(list.rows()[1].findViewById(R.id.item_content))
        assertTrue(device.runUntil { device.top is UserProfileActivity })
        assertEquals("100004", device.top!!.intent.getStringExtra("userId"))
        device.top!!.finish()
        assertTrue(device.runUntil { device.top == screen })

        // a friend added elsewhere (event_friend): the list reloads
        UserViewModel().addFriend("100005", {}, { throw AssertionError(it) })
        assertTrue(device.runUntil { names() == listOf("周末一起打球的阿杰同", "大鹏", "米粒") })
    }
}
