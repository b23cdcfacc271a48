/*
 * Runs the screen for a one-to-one audio or video call, with the shared call state, engine and
 * video views held by CallManager. start() passes a peer id and an isInviteOther flag, and
 * initView uses that flag to pick between the outgoing layout and the incoming one. After the call
 * permissions are granted, initView starts the engine and the local preview. Tagged events then
 * close the screen, switch it to the connected layout or render the remote video.
 * CallManager.isSurfaceOnTop picks which container holds each stream: the remote video goes in
 * flBig when it is true, and the local preview goes in the other container. The per-call price
 * arrives asynchronously and feeds the cost text on each duration tick.
 */
package app.call

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import app.core.UserSession
import app.dialog.GiftDialogFragment
import app.im.UserViewModel
import permission.PermissionRequester
import report.CallReport
import report.CallReporter
import call.CallConfig
import call.CallManager
import call.CallPermissions
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.VideoCallActivityBinding
import cybevia.lianai.com.goodliness.BeautyConfig
import cybevia.lianai.com.goodliness.utils.FuDeviceUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.receiveTag

class VideoCallActivity : BaseDataBindingActivity<VideoCallActivityBinding>(R.layout.cybevia_activity_video_call) {

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen. Both
         * extras are always written, so initView can read them without a null check.
         */
        fun start(context: Context, isInviteOther: Boolean, userId: String) {
            val bundle = Bundle().apply {
                putBoolean("isInviteOther", isInviteOther)
                putString("userId", userId)
            }
            Intent(context, VideoCallActivity::class.java).apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    /**
     * When true, the screen uses the outgoing layout with no accept button, and reject cancels the
     * call instead of rejecting it.
     */
    private var inviteOther = false
    /**
     * Stays 0 until observeUserInfo returns, so any cost shown before then reads 0.
     */
    private var price = 0
    private val viewModel by viewModels<UserViewModel>()
    private var userId = ""

    /**
     * Copies the toggle state from CallManager into the checkboxes. If the listeners from initData
     * are already attached, changing isChecked also pushes each value back to the engine.
     */
    private fun syncToggles() {
        binding.cbCamera.isChecked = CallManager.isLocalVideoEnabled
        binding.cbMic.isChecked = CallManager.isMicOn
        binding.cbSpeaker.isChecked = CallManager.isSpeaker()
    }

    private fun showConnectedState() {
        binding.tvCallState.visibility = View.GONE
        binding.tvDuration.visibility = View.VISIBLE
        binding.ivHead.visibility = View.GONE
        binding.tvName.visibility = View.GONE
        binding.layoutCalling.visibility = View.GONE
        binding.layoutConnected.visibility = View.VISIBLE
        binding.tvCost.visibility = View.VISIBLE
    }

    // When the app goes to the background with overlay permission, the call continues in a floating window.
    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity) {}
        // Leaves only when overlay permission is held. Without it, going to the background does
        // nothing here.
        override fun onBackground(activity: Activity) {
            if (com.hjq.permissions.XXPermissions.isGranted(this@VideoCallActivity, "android.permission.SYSTEM_ALERT_WINDOW")) {
                finishAndNotify()
            }
        }
    }

    override fun initView() {
        BeautyConfig.DEVICE_LEVEL = FuDeviceUtils.judgeDeviceLevel()
        BeautyConfig.DEVICE_NAME = FuDeviceUtils.getDeviceName()
        CallPermissions.keepScreenOnAndShowOver(this)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.ivFloat)
        // Throws if the Activity is launched without extras. start() always supplies them.
        val extras = intent.extras!!
        inviteOther = extras.getBoolean("isInviteOther", false)
        userId = extras.getString("userId", "")
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        observeUserInfo()
        binding.layoutCalling.visibility = View.VISIBLE
        if (inviteOther) {
            binding.ivAccept.visibility = View.GONE
            binding.layoutIncoming.visibility = View.GONE
            binding.ivReject.visibility = View.VISIBLE
            binding.tvCallState.text = getString(R.string.consult_name)
        } else {
            binding.ivAccept.visibility = View.VISIBLE
            binding.ivReject.visibility = View.VISIBLE
            binding.layoutIncoming.visibility = View.VISIBLE
            binding.tvCallState.text = getString(if (CallManager.isAudioCall) R.string.answer_others else R.string.video_call)
        }
        // If the call was already accepted before this screen opened, it skips the ringing layout
        // and renders the remote video at once into the container chosen by isSurfaceOnTop.
        if (CallManager.isAccepted) {
            showConnectedState()
            val container = if (CallManager.isSurfaceOnTop) binding.flBig else binding.flSmall
            CallManager.renderRemoteVideo(container)
        }
        // The engine and local preview are set up only after every call permission is granted. A
        // denial finishes the screen.
        PermissionRequester.requestPermissions(
            this,
            CallConfig.callPermissions(),
            {
                CallManager.initEngine(applicationContext)
                syncToggles()
                val localContainer = if (CallManager.isSurfaceOnTop) binding.flSmall else binding.flBig
                CallManager.setupLocalPreview(localContainer)
                // Cost counts each started minute. For example, with price 5: 30 s gives (0+1)*5 =
                // 5, and 61 s gives (1+1)*5 = 10. A female, authenticated user sees a different
                // string format.
                CallManager.setDurationListener { seconds ->
                    binding.tvDuration.text = DateTimeUtil.formatSecondsTo00(seconds)
                    binding.tvCost.text = String.format(
                        getString(if (UserSession.isFemale() && UserSession.isAuthenticated()) R.string.cost_money_number2 else R.string.cost_money_number),
                        ((seconds / 60 + 1) * price).toString()
                    )
                }
            },
            {
                finish()
            }
        )
        // Each tag maps to one reaction. event_call_join places the remote video by the same
        // isSurfaceOnTop rule used everywhere else.
        receiveTag(*arrayOf("event_call_close", "event_call_accept", "event_call_join")) { tag ->
            when (tag) {
                "event_call_close" -> finish()
                "event_call_accept" -> showConnectedState()
                "event_call_join" -> {
                    val container = if (CallManager.isSurfaceOnTop) binding.flBig else binding.flSmall
                    CallManager.renderRemoteVideo(container)
                }
            }
        }
    }

    // Back navigation is disabled.
    override fun onBackPressed() {
    }

    override fun initData() {
        binding.ivFloat.setOnSingleClickListener {
            requestFloatWindow()
        }
        // Swaps the two streams between containers, debounced to 1600 ms. Both containers are
        // emptied first so that no old video view remains when the streams are re-added. Remote
        // video is re-rendered only after the call has been accepted.
        binding.flSmall.setOnSingleClickListener(1600L) {
            CallManager.isSurfaceOnTop = !CallManager.isSurfaceOnTop
            binding.flBig.removeAllViews()
            binding.flSmall.removeAllViews()
            val localTarget = if (CallManager.isSurfaceOnTop) binding.flSmall else binding.flBig
            CallManager.setupLocalPreview(localTarget)
            if (CallManager.isAccepted) {
                val remoteTarget = if (CallManager.isSurfaceOnTop) binding.flBig else binding.flSmall
                CallManager.renderRemoteVideo(remoteTarget)
            }
        }
        // Checked means the mic is on, so the stream is muted when unchecked. The state is saved
        // in CallManager so that syncToggles can restore it.
        binding.cbMic.setOnCheckedChangeListener { _, isChecked ->
            CallManager.rtcEngine?.muteLocalAudioStream(!isChecked)
            CallManager.isMicOn = isChecked
            binding.tvMic.text = getString(if (isChecked) R.string.mic_on else R.string.mic_off)
        }
        binding.cbSpeaker.setOnCheckedChangeListener { _, isChecked ->
            CallManager.rtcEngine?.setEnableSpeakerphone(isChecked)
            // Applied both to the engine directly and to CallManager, which syncToggles reads back
            // through isSpeaker().
            CallManager.setSpeakerphone(isChecked)
            binding.tvSpeaker.text = getString(if (isChecked) R.string.speaker_on else R.string.speaker_off)
        }
        binding.cbCamera.setOnCheckedChangeListener { _, isChecked ->
            CallManager.rtcEngine?.enableLocalVideo(isChecked)
            // Saved so that a later syncToggles restores the camera checkbox.
            CallManager.isLocalVideoEnabled = isChecked
            binding.tvCamera.text = getString(if (isChecked) R.string.video_off else R.string.video_on)
        }
        binding.ivSwitchCamera.setOnSingleClickListener {
            CallManager.rtcEngine?.switchCamera()
        }
        binding.ivAccept.setOnSingleClickListener {
            CallManager.acceptCall()
        }
        binding.ivReject.setOnSingleClickListener {
            if (inviteOther) CallManager.cancelCall() else CallManager.rejectCall()
        }
        binding.ivDownCall.setOnSingleClickListener {
            // Hanging up goes through onPeerLeft with the peer's id.
            CallManager.onPeerLeft(userId)
        }
        binding.ivGift.setOnSingleClickListener {
            val giftDialog = GiftDialogFragment.newInstance(userId)
            giftDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Only the granted path acts here: it leaves the screen and starts the report. No denial
     * callback is passed.
     */
    private fun requestFloatWindow() {
        PermissionRequester.requestPermissions(
            this,
            listOf("android.permission.SYSTEM_ALERT_WINDOW"),
            { finishAndNotify() }
        )
    }

    /**
     * The result fills the header and picks the audio or video rate according to
     * CallManager.isAudioCall. Errors are shown as a toast.
     */
    private fun observeUserInfo() {
        viewModel.getCallUserInfo(
            userId,
            { info ->
                binding.ivHead.loadBase(info.otherAvatar)
                binding.tvName.text = info.otherName
                price = if (CallManager.isAudioCall) info.audioPrice else info.videoPrice
            },
            { ToastUtils.showShort(it) }
        )
    }

    private fun finishAndNotify() {
        finish()
        // Runs after finish() with the application context, so it does not depend on this Activity
        // staying alive.
        CallReporter.start(CallReport(applicationContext), inviteOther, userId)
    }

    override fun onDestroy() {
        // Unregisters the listener so that a later background event cannot call finishAndNotify on
        // a destroyed screen. The containers are cleared to detach the video views.
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
        binding.flBig.removeAllViews()
        binding.flSmall.removeAllViews()
        super.onDestroy()
    }
}
