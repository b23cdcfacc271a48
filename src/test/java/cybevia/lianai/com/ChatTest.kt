/*
 * Checks one-to-one chat from both ends: a second IM connection for user 100002 sends messages to
 * the logged-in user 100001 and records every message it receives. Tests move from the Chat tab's
 * conversation list into the chat activity and poll with device.runUntil until rows, screen texts
 * or received messages show what was sent.
 */
package cybevia.lianai.com

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.message.MessageListFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import imcloud.ImCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 1:1 chat: the Chat tab's conversation list and the chat screen, against a second user on the IM cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ChatTest {
    /**
     * A fresh instance per test gives each test its own Device and an empty received list.
     */
    private val device = Device()
    /**
     * Filled by the listener of other(); each call to other() logs in again with a listener that
     * writes here.
     */
    private val received = mutableListOf<ImCloud.Msg>()

    init {
        freshProcess()
    }

    @After
    fun close() = device.close()

    /** 阿杰 (100002) on his own IM connection. */
    private fun other(): ImCloud.Connection = ImCloud.get().login("100002", ImCloud.genUserSig("100002"), object : ImCloud.Listener {
        // Only onMessage is overridden, so every message delivered to 100002 lands in received.
        override fun onMessage(msg: ImCloud.Msg) { received += msg }
    })

    @Test
    fun aMessageFromAnotherUserShowsInTheChatTabWithItsUnreadCountAndOpensInTheChatScreen() {
        val main = device.loginAndOpenMain("13800000001")
        val other = other()
        // Two messages in order: the row must then show the later one as its preview and an unread
        // count of 2.
        other.send("100001", ImCloud.Msg.text("周末一起打球吗"), false)
        other.send("100001", ImCloud.Msg.text("下午三点"), false)
        // Child 2 of the tab bar is the Chat tab; the conversation list is the root view of the
        // TUIConversationFragment inside MessageListFragment.
        tap(main.tabs().getChildAt(2))
        val list = main.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().requireView() as RecyclerView
        assertTrue(device.runUntil { list.rows().size == 1 && list.rows()[0].texts().containsAll(listOf("下午三点", "2")) })

        tap(list.rows()[0])
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        val chat = device.top!!.window.decorView
        // The chat screen shows both messages, the earlier one included.
        assertTrue(device.runUntil { chat.texts().containsAll(listOf("周末一起打球吗", "下午三点")) })
    }

    @Test
    fun aTextTypedAndSentInTheChatScreenReachesTheOtherUser() {
        val main = device.loginAndOpenMain("13800000001")
        other().send("100001", ImCloud.Msg.text("在吗"), false)
        tap(main.tabs().getChildAt(2))
        val list = main.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().requireView() as RecyclerView
        assertTrue(device.runUntil { list.rows().size == 1 })
        tap(list.rows()[0])
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        val chat = device.top!!.window.decorView
        // single fails unless the chat screen has exactly one EditText and exactly one Button with
        // the send label.
        chat.findAll<EditText>().single().setText("在的，你好")
        tap(chat.findAll<Button>().single { it.text == "发送" })
        // The message must arrive at 100002 from sender 100001 with the exact text, and the chat
        // view must then show it too.
        assertTrue(device.runUntil { received.any { it.sender == "100001" && it.text == "在的，你好" } })
        assertTrue(device.runUntil { chat.texts().contains("在的，你好") })
    }
}

/**
 * Every view of type T in the tree, this view included, in pre-order.
 */
private inline fun <reified T : android.view.View> android.view.View.findAll(): List<T> = all().filterIsInstance<T>()

/**
 * Flattens the tree parent before children; a view that is not a ViewGroup gives a one-item list.
 */
private fun android.view.View.all(): List<android.view.View> =
    listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
