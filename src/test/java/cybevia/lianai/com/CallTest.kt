package cybevia.lianai.com

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.call.CallActivity
import app.call.VideoCallActivity
import app.dynamic.UserProfileActivity
import call.CallManager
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

/** Voice and video calls: the app on one side, the other user's IM connection and call engine on the other, in one process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CallTest {
    private val device = Device()

    init {
        freshProcess()
        shadowOf(device.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /** A call a failed test left open ends, as the process would. */
    @After
    fun close() {
        CallManager.hangUp()
        device.close()
    }

    /** The other user: their own IM connection and call engine. */
    private class Peer(val id: String) : IRtcEngineEventHandler(), ImCloud.Listener {
        val signals = mutableListOf<ImCloud.Signal>()
        val joined = mutableListOf<Int>()
        val left = mutableListOf<Int>()
        val im: ImCloud.Connection = ImCloud.get().login(id, ImCloud.genUserSig(id), this)
        private val engine = RtcEngine.create(RtcEngineConfig().also { it.mEventHandler = this })

        override fun onSignal(signal: ImCloud.Signal) { signals += signal }
        override fun onUserJoined(uid: Int, elapsed: Int) { joined += uid }
        override fun onUserOffline(uid: Int, reason: Int) { left += uid }

        fun signal(kind: Int) = signals.lastOrNull { it.kind == kind }
        fun join(channel: String) = engine.joinChannel("", channel, id.toInt(), ChannelMediaOptions())
        fun leave() = engine.leaveChannel()

        /** Calls [to] as the app does: the invite's data names the channel both join. */
        fun call(to: String, video: Boolean): String = im.invite(to, JSONObject().apply {
            put("businessID", "custom_call"); put("call_type", if (video) 2 else 1); put("action_type", 1)
            put("inviteId", ""); put("timeCount", 0); put("arrivedTime", System.currentTimeMillis() + 60_000)
            put("token", "peer-token"); put("channelName", "call_${id}_$to")
        }.toString(), false, 60)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shows(id: Int) = findViewById<View>(id).isShown

    @Test
    fun aVoiceCallFromAProfileRingsTheCalleeAndRunsOnceAccepted() {
        val main = device.loginAndOpenMain("13800000002")
        val callee = Peer("100001")
        UserProfileActivity.start(main, "100001")
        assertTrue(device.runUntil { device.top is UserProfileActivity && device.top!!.shows(R.id.backIcon) })
        tap(device.top!!.findViewById(R.id.backIcon))

        // the invite names the channel the server made, with the callee's token
        assertTrue(device.runUntil { callee.signal(ImCloud.Signal.INVITE) != null && device.top is CallActivity })
        val invite = JSONObject(callee.signal(ImCloud.Signal.INVITE)!!.data)
        assertEquals(1, invite.getInt("call_type"))
        assertTrue(invite.getString("channelName").startsWith("call_100002_100001_") && invite.getString("token").isNotEmpty())
        val call = device.top!!
        assertTrue(device.runUntil { call.text(R.id.tvName) == "小雨" })
        assertEquals(device.app.getString(R.string.dialing), call.text(R.id.tvCallState))

        callee.im.accept(callee.signal(ImCloud.Signal.INVITE)!!.inviteId, "")
        callee.join(invite.getString("channelName"))
        assertTrue(device.runUntil { callee.joined == listOf(100002) })
        assertTrue(device.runUntil { call.text(R.id.tvDuration) == "00:01" })
        assertEquals("已消费 20 金币", call.text(R.id.tvCost))
        assertTrue(!call.shows(R.id.ivAccept) && !call.shows(R.id.tvCallState))

        tap(call.findViewById(R.id.ivReject))
        assertTrue(device.runUntil { call.isDestroyed && callee.left == listOf(100002) })
    }

    @Test
    fun anIncomingVideoCallAnsweredRunsItsControlsAndEndsWhenThePeerLeaves() {
        device.loginAndOpenMain("13800000001")
        val caller = Peer("100002")
        val inviteId = caller.call("100001", video = true)
        assertTrue(device.runUntil { device.top is VideoCallActivity })
        val call = device.top!!
        assertTrue(device.runUntil { call.text(R.id.tvName) == "阿杰" })
        assertTrue(call.shows(R.id.layoutIncoming) && call.shows(R.id.ivAccept))

        tap(call.findViewById(R.id.ivAccept))
        assertTrue(device.runUntil { caller.signal(ImCloud.Signal.ACCEPT)?.inviteId == inviteId })
        caller.join("call_100002_100001")
        assertTrue(device.runUntil { caller.joined == listOf(100001) && call.findViewById<FrameLayout>(R.id.flSmall).childCount == 1 })
        assertTrue(call.shows(R.id.layoutConnected) && call.findViewById<View>(R.id.layoutCalling).visibility == View.GONE)

        // camera off and on the other side, the views swapped
        tap(call.findViewById(R.id.cbCamera))
        assertEquals(device.app.getString(R.string.video_on), call.text(R.id.tvCamera))
        tap(call.findViewById(R.id.ivSwitchCamera))
        tap(call.findViewById(R.id.flSmall))
        assertTrue(CallManager.isSurfaceOnTop)
        assertTrue(device.runUntil { call.findViewById<FrameLayout>(R.id.flSmall).childCount == 1 && call.findViewById<FrameLayout>(R.id.flBig).childCount == 1 })

        // a verified woman earns: 2 started minutes at 阿杰's 40 a minute
        CallManager.setCallDuration(60)
        assertTrue(device.runUntil { call.text(R.id.tvDuration) == "01:01" })
        assertEquals("已收入 80 积分", call.text(R.id.tvCost))

        caller.leave()
        assertTrue(device.runUntil { call.isDestroyed })
        assertEquals(device.app.getString(R.string.call_ring_closed), toast())
    }
}
