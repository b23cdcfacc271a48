/*
 * Runs the app's voice and video call screens end to end, with a Device for the app and Peer
 * objects that log into the IM layer and a call engine of their own as the other party. Each test
 * acts on one side: a tap on the app's screen, or a Peer invite, accept, cancel, join or leave. It
 * then polls device.runUntil until the other side shows the effect, such as a signal or modified
 * message in the Peer's lists, a join or leave seen by its engine, or the call activity's texts
 * and destruction. The Device, its permissions and the call state in CallManager are shared by
 * every step of a test, so close hangs up before the Device shuts down.
 */
package cybevia.lianai.com

import android.Manifest
import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.call.CallActivity
import app.call.VideoCallActivity
import app.core.ChatEventHelper
import app.dialog.GiftDialogFragment
import app.dialog.MatchActionDialog
import app.dynamic.UserProfileActivity
import call.CallManager
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import home.HomeFragment
import imcloud.ImCloud
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import report.CallReporter

/** Voice and video calls: the app on one side, the other user's IM connection and call engine on the other, in one process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CallTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Device, server and
     * activity stack.
     */
    private val device = Device()

    /**
     * freshProcess runs before any test body builds screens, and the two runtime permissions the
     * call screens use are granted on the application's shadow before anything starts.
     */
    init {
        freshProcess()
        shadowOf(device.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /** A call a failed test left open ends, as the process would. */
    @After
    fun close() {
        // Hangs up while the Device's activities and server are still up, so a call left open by a
        // failed assertion ends before device.close destroys the activities and stops the server.
        CallManager.hangUp()
        device.close()
    }

    /** The other user: their own IM connection and call engine. */
    private class Peer(val id: String) : IRtcEngineEventHandler(), ImCloud.Listener {
        /**
         * Every callback only appends and nothing clears these lists, so a test either reads the
         * latest entry or compares a whole list, as in joined == listOf(100002).
         */
        val signals = mutableListOf<ImCloud.Signal>()
        val joined = mutableListOf<Int>()
        val left = mutableListOf<Int>()
        val modified = mutableListOf<ImCloud.Msg>()
        /**
         * Login runs during construction with this Peer as listener, so signals and modified
         * messages for id count only from here on.
         */
        val im: ImCloud.Connection = ImCloud.get().login(id, ImCloud.genUserSig(id), this)
        /**
         * The engine reports other uids joining and leaving its channel back to this Peer through
         * mEventHandler, which fills joined and left.
         */
        private val engine = RtcEngine.create(RtcEngineConfig().also { it.mEventHandler = this })

        override fun onSignal(signal: ImCloud.Signal) { signals += signal }
        override fun onModified(msg: ImCloud.Msg) { modified += msg }
        override fun onUserJoined(uid: Int, elapsed: Int) { joined += uid }
        override fun onUserOffline(uid: Int, reason: Int) { left += uid }

        /**
         * Null until a signal of that kind arrives, which is why tests call it inside runUntil.
         */
        fun signal(kind: Int) = signals.lastOrNull { it.kind == kind }
        /** The action_type of the call data the last signal of [kind] carried. */
        fun action(kind: Int) = signal(kind)?.let { JSONObject(it.data).getInt("action_type") }
        /**
         * Joins with an empty token and the numeric form of id as uid, so id must parse as an Int;
         * these uids are what the app side sees in joined and left.
         */
        fun join(channel: String) = engine.joinChannel("", channel, id.toInt(), ChannelMediaOptions())
        fun leave() = engine.leaveChannel()

        /** Calls [to] as the app does: the invite's data names the channel both join. */
        fun call(to: String, video: Boolean): String = im.invite(to, JSONObject().apply {
            // call_type 2 is video and 1 voice, the same field the first test checks on the app's
            // own invite.
            put("businessID", "custom_call"); put("call_type", if (video) 2 else 1); put("action_type", 1)
            // arrivedTime lies one minute ahead; the channel name is call_ followed by caller and
            // callee ids, e.g. call_100002_100001, which the answered video test joins by that
            // literal name.
            put("inviteId", ""); put("timeCount", 0); put("arrivedTime", System.currentTimeMillis() + 60_000)
            put("token", "peer-token"); put("channelName", "call_${id}_$to")
        }.toString(), false, 60)
    }

    /** Opens the chat with [peer] and taps its voice or video call button. */
    private fun callFromChat(peer: String, button: String) {
        // Opens the chat directly rather than through the Chat tab; runUntil lets Device start the
        // chat activity the call queued.
        ChatEventHelper.openChat(peer)
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        // The button is found by its visible label, so a label change in the chat layout makes
        // this lookup fail on the null assertion.
        tap(device.top!!.window.decorView.withText(button)!!)
    }

    /**
     * Depth-first over children in index order; the first TextView whose text equals text wins,
     * and null comes back when none does.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * A view id missing from the layout fails with a null pointer rather than an assertion.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * isShown is false when the view or any ancestor is not visible, so this checks what is on
     * screen, not only the view's own visibility.
     */
    private fun Activity.shows(id: Int) = findViewById<View>(id).isShown

    @Test
    fun aVoiceCallFromAProfileRingsTheCalleeAndRunsOnceAccepted() {
        // The assertions below read this login as user 100002, the caller in the channel name and
        // the uid the callee sees join.
        val main = device.loginAndOpenMain("13800000002")
        val callee = Peer("100001")
        UserProfileActivity.start(main, "100001")
        assertTrue(device.runUntil { device.top is UserProfileActivity && device.top!!.shows(R.id.backIcon) })
        // The tap on R.id.backIcon is what starts the call: the test then expects an invite at the
        // callee and CallActivity on top.
        tap(device.top!!.findViewById(R.id.backIcon))

        // the invite names the channel the server made and carries a token for the callee
        assertTrue(device.runUntil { callee.signal(ImCloud.Signal.INVITE) != null && device.top is CallActivity })
        // Only the call_100002_100001_ prefix of channelName is fixed; the rest, made by the
        // server, is not checked.
        val invite = JSONObject(callee.signal(ImCloud.Signal.INVITE)!!.data)
        assertEquals(1, invite.getInt("call_type"))
        assertTrue(invite.getString("channelName").startsWith("call_100002_100001_") && invite.getString("token").isNotEmpty())
        val call = device.top!!
        // The callee's name loads asynchronously and is polled; the state line still shows the
        // dialing text at that point.
        assertTrue(device.runUntil { call.text(R.id.tvName) == "小雨" })
        assertEquals(device.app.getString(R.string.dialing), call.text(R.id.tvCallState))

        // Accepting alone does not connect: the callee also joins the channel named in the invite,
        // and waits to see uid 100002 there.
        callee.im.accept(callee.signal(ImCloud.Signal.INVITE)!!.inviteId, "")
        callee.join(invite.getString("channelName"))
        assertTrue(device.runUntil { callee.joined == listOf(100002) })
        // 00:01 means the timer ticked once; the cost line then shows 20 coins for the first
        // started minute at this callee's rate.
        assertTrue(device.runUntil { call.text(R.id.tvDuration) == "00:01" })
        assertEquals("已消费 20 金币", call.text(R.id.tvCost))
        // Once connected, the accept button and the dialing state are hidden.
        assertTrue(!call.shows(R.id.ivAccept) && !call.shows(R.id.tvCallState))

        // ivReject works as hang-up on a connected call; Device destroys the finished screen and
        // the callee's engine sees uid 100002 leave.
        tap(call.findViewById(R.id.ivReject))
        assertTrue(device.runUntil { call.isDestroyed && callee.left == listOf(100002) })
    }

    @Test
    fun anIncomingVideoCallAnsweredRunsItsControlsAndEndsWhenThePeerLeaves() {
        // This login is user 100001, the callee of the peer's invite.
        device.loginAndOpenMain("13800000001")
        val caller = Peer("100002")
        // The screen opens from the incoming invite signal, not from a tap, and call returns the
        // invite id the accept is matched against.
        val inviteId = caller.call("100001", video = true)
        assertTrue(device.runUntil { device.top is VideoCallActivity })
        val call = device.top!!
        assertTrue(device.runUntil { call.text(R.id.tvName) == "阿杰" })
        // Before answering, the incoming layout and its accept button are on screen.
        assertTrue(call.shows(R.id.layoutIncoming) && call.shows(R.id.ivAccept))

        tap(call.findViewById(R.id.ivAccept))
        // The accept must reach the caller carrying the same invite id that call returned.
        assertTrue(device.runUntil { caller.signal(ImCloud.Signal.ACCEPT)?.inviteId == inviteId })
        // The same channel name Peer.call put in the invite.
        caller.join("call_100002_100001")
        // flSmall holding one child shows the video views were attached once the caller joined.
        assertTrue(device.runUntil { caller.joined == listOf(100001) && call.findViewById<FrameLayout>(R.id.flSmall).childCount == 1 })
        assertTrue(call.shows(R.id.layoutConnected) && call.findViewById<View>(R.id.layoutCalling).visibility == View.GONE)

        // the camera turned off and switched, the two views swapped
        tap(call.findViewById(R.id.cbCamera))
        // One tap turns the camera off, so the label then offers to turn video on.
        assertEquals(device.app.getString(R.string.video_on), call.text(R.id.tvCamera))
        tap(call.findViewById(R.id.ivSwitchCamera))
        // Tapping the small view swaps the views, which CallManager.isSurfaceOnTop records; each
        // frame still holds exactly one child afterwards.
        tap(call.findViewById(R.id.flSmall))
        assertTrue(CallManager.isSurfaceOnTop)
        assertTrue(device.runUntil { call.findViewById<FrameLayout>(R.id.flSmall).childCount == 1 && call.findViewById<FrameLayout>(R.id.flBig).childCount == 1 })

        // a verified woman earns: 2 started minutes at 阿杰's 40 a minute
        CallManager.setCallDuration(60)
        assertTrue(device.runUntil { call.text(R.id.tvDuration) == "01:01" })
        assertEquals("已收入 80 积分", call.text(R.id.tvCost))

        // No hang-up signal is sent: the caller leaving the channel is enough for the app's screen
        // to close and show its closed toast.
        caller.leave()
        assertTrue(device.runUntil { call.isDestroyed })
        assertEquals(device.app.getString(R.string.call_ring_closed), toast())
    }

    @Test
    fun theMatchDialogsVoiceButtonCallsTheMatchedUserAndHangingUpBeforeAnAnswerCancels() {
        // This login is user 100002, so the match looks for a woman.
        val main = device.loginAndOpenMain("13800000002")
        // the online women of the seed, one of whom the match finds
        val women = mapOf("100001" to "小雨", "100005" to "米粒", "100007" to "Cici").mapKeys { Peer(it.key) }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // backButton on the home fragment opens the match dialog; its btnChat starts the voice
        // call.
        tap(home.requireView().findViewById(R.id.backButton))
        assertTrue(device.runUntil { main.shownDialog<MatchActionDialog>()?.requireDialog()?.findViewById<View>(R.id.btnChat)?.isShown == true })
        tap(main.shownDialog<MatchActionDialog>()!!.requireDialog().findViewById(R.id.btnChat))

        assertTrue(device.runUntil { device.top is CallActivity && women.keys.any { it.signal(ImCloud.Signal.INVITE) != null } })
        // single fails unless exactly one of the three received an invite.
        val (callee, name) = women.entries.single { it.key.signal(ImCloud.Signal.INVITE) != null }
        val call = device.top!!
        assertTrue(device.runUntil { call.text(R.id.tvName) == name })
        // Hanging up before any answer sends a cancel whose call data holds action_type 6.
        tap(call.findViewById(R.id.ivReject))
        assertTrue(device.runUntil { call.isDestroyed && callee.action(ImCloud.Signal.CANCEL) == 6 })
    }

    @Test
    fun rejectingAnIncomingCallTellsTheCallerAndClosesTheScreen() {
        // This login is user 100001, the callee.
        device.loginAndOpenMain("13800000001")
        val caller = Peer("100002")
        caller.call("100001", video = false)
        assertTrue(device.runUntil { device.top is CallActivity })
        val call = device.top!!
        // An incoming voice call shows the waiting state before any action.
        assertEquals(device.app.getString(R.string.waiting_calls), call.text(R.id.tvCallState))

        tap(call.findViewById(R.id.ivReject))
        // The reject signal's call data holds action_type 5, and the app shows its refusal toast.
        assertTrue(device.runUntil { call.isDestroyed && caller.action(ImCloud.Signal.REJECT) == 5 })
        assertEquals("已拒绝", toast())
    }

    @Test
    fun aCallTheCallerCancelsClosesTheCalleesScreen() {
        device.loginAndOpenMain("13800000001")
        val caller = Peer("100002")
        val inviteId = caller.call("100001", video = false)
        assertTrue(device.runUntil { device.top is CallActivity })
        val call = device.top!!
        // Only the IM cancel is sent; the screen closing shows the app ends the call on the cancel
        // signal alone.
        caller.im.cancel(inviteId, "")
        assertTrue(device.runUntil { call.isDestroyed })
    }

    @Test
    fun aCallNobodyAnswersTimesOutAfterAMinuteOnBothSides() {
        device.loginAndOpenMain("13800000002")
        val callee = Peer("100001")
        // The video label starts a video call from the chat screen; the hang-up push test uses the
        // voice label.
        callFromChat("100001", "视频通话")
        assertTrue(device.runUntil { device.top is VideoCallActivity && callee.signal(ImCloud.Signal.INVITE) != null })
        val call = device.top!!
        assertEquals(device.app.getString(R.string.consult_name), call.text(R.id.tvCallState))

        // pause lets a minute pass, the ringing time, after which both the screen's destruction
        // and the callee's timeout signal are expected.
        pause(60_000)
        assertTrue(device.runUntil { call.isDestroyed && callee.signal(ImCloud.Signal.TIMEOUT) != null })
        assertEquals(device.app.getString(R.string.call_ring_please_later), toast())
        // the caller marks the timed-out call message (7) for both sides
        assertTrue(device.runUntil { callee.modified.any { JSONObject(JSONObject(String(it.data)).getString("data")).getInt("action_type") == 7 } })
    }

    @Test
    fun aSecondInviteDuringACallIsAnsweredBusy() {
        device.loginAndOpenMain("13800000001")
        // The first call is never answered, so the app is still ringing when the second invite
        // arrives.
        Peer("100002").call("100001", video = false)
        assertTrue(device.runUntil { device.top is CallActivity })
        val call = device.top!!
        val other = Peer("100004")
        other.call("100001", video = true)
        // The second caller gets a reject with action_type 3, the busy answer, while the first
        // call's screen stays on top and unfinished.
        assertTrue(device.runUntil { other.action(ImCloud.Signal.REJECT) == 3 })
        assertTrue(device.top == call && !call.isFinishing)
    }

    @Test
    fun theServersHangUpPushEndsAnAnsweredCallOnBothSides() {
        device.loginAndOpenMain("13800000002")
        val callee = Peer("100001")
        callFromChat("100001", "语音通话")
        assertTrue(device.runUntil { device.top is CallActivity && callee.signal(ImCloud.Signal.INVITE) != null })
        val call = device.top!!
        callee.im.accept(callee.signal(ImCloud.Signal.INVITE)!!.inviteId, "")
        callee.join(JSONObject(callee.signal(ImCloud.Signal.INVITE)!!.data).getString("channelName"))
        // The call counts as answered only once the callee sees uid 100002 join.
        assertTrue(device.runUntil { callee.joined == listOf(100002) })

        // mic and speaker, and the gift dialog from the call screen
        tap(call.findViewById(R.id.cbMic))
        // These labels fix the state after one tap each: the mic off and the speaker on.
        assertEquals(device.app.getString(R.string.mic_off), call.text(R.id.tvMic))
        tap(call.findViewById(R.id.cbSpeaker))
        assertEquals(device.app.getString(R.string.speaker_on), call.text(R.id.tvSpeaker))
        tap(call.findViewById(R.id.ivGift))
        // The gift dialog opens over the call screen without ending the call.
        assertTrue(device.runUntil { (call as CallActivity).shownDialog<GiftDialogFragment>() != null })

        // A custom message with action_type 2 from the admin account to 100002, the logged-in
        // caller; the app ends the call, and its leaving reaches the callee's engine.
        val push = """{"businessID":"custom_call","call_type":1,"action_type":2}"""
        ImCloud.get().sendFromBackend("admin", "100002", ImCloud.Msg.custom(push.toByteArray()))
        assertTrue(device.runUntil { call.isDestroyed && callee.left == listOf(100002) })
    }

    @Test
    fun theFloatButtonAsksForTheOverlayAndOnceGrantedKeepsTheCallInAFloatingWindow() {
        device.loginAndOpenMain("13800000001")
        val caller = Peer("100002")
        caller.call("100001", video = false)
        assertTrue(device.runUntil { device.top is CallActivity })
        val call = device.top!!
        tap(call.findViewById(R.id.ivFloat))
        // Without the overlay permission the tap asks for it: the next started activity is the
        // system overlay settings screen.
        val ask = shadowOf(device.app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.action)

        // Grants the overlay, then hands the call screen the settings result as if the user came
        // back.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(call).receiveResult(ask, Activity.RESULT_OK, null)
        // The screen closes but the call is not ended: CallReporter is among the started services
        // and the caller got no reject or cancel.
        assertTrue(device.runUntil { call.isDestroyed })
        // generateSequence stops at the first null, so this drains every service started since the
        // queue was last read.
        val services = generateSequence { shadowOf(device.app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(CallReporter::class.java.name in services)
        assertTrue(caller.signals.none { it.kind == ImCloud.Signal.REJECT || it.kind == ImCloud.Signal.CANCEL })
    }
}
