/*
 * Shows the ringing and in-call screen for a voice or video call with the user whose id arrives in
 * the extras set by start. initView picks the dialing or waiting layout and loads the peer's name,
 * avatar and price. Once permissions are granted, it starts the engine and a duration listener
 * that shows elapsed time and cost. Buttons hand accept, reject, cancel and hang-up to
 * CallManager. The tags "event_call_close" and "event_call_accept" finish the screen or switch it
 * to the in-call controls. pricePerMinute is written by the user-info callback and read by the
 * duration listener, so cost reads 0 until that info arrives.
 */
package app.call

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.core.UserSession
import app.dialog.GiftDialogFragment
import app.im.UserViewModel
import report.CallReport
import report.CallReporter
import call.CallConfig
import call.CallManager
import call.CallPermissions
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import permission.PermissionRequester
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ChatLayoutBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.receiveTag

/**
 * 语音和视频通话界面
 */
class CallActivity : BaseDataBindingActivity<ChatLayoutBinding>(R.layout.cybevia_activity_audio_call) {
	/**
	 * Chosen by call type in observeUserInfo; stays 0 if the user-info request fails.
	 */
	private var pricePerMinute = 0
	private var inviteOther: Boolean = false
	private val viewModel: UserViewModel by viewModels()
	private var userId = ""

	override fun initView() {
		BarUtils.transparentStatusBar(this)
		BarUtils.setStatusBarLightMode(this,false)
		BarUtils.addMarginTopEqualStatusBarHeight(binding.ivFloat)
		// The !! throws if the activity was launched without the extras that start puts in.
		val extras =intent.extras!!
		inviteOther= extras.getBoolean("isInviteOther", false)
		userId = extras.getString("userId", "")
		AppUtils.registerAppStatusChangedListener(appStatusListener)
		CallPermissions.keepScreenOnAndShowOver(this)
		observeUserInfo()
		if (inviteOther) {
			binding.ivAccept.visibility=View.GONE            /*接听*/
			binding.spaceAccept.visibility=View.GONE
			binding.ivReject.visibility=View.VISIBLE            /* 拒接电话 */
			binding.tvCallState.text=getString(R.string.dialing)
		} else {
			binding.ivAccept.visibility=View.VISIBLE            /*接听*/
			binding.ivReject.visibility=View.VISIBLE            /* 拒接电话 */
			binding.spaceAccept.visibility=View.VISIBLE
			binding.tvCallState.text=getString(R.string.waiting_calls)
		}
		// If CallManager already marks the call accepted, the in-call layout replaces the ringing
		// one at once.
		if (CallManager.isAccepted) showInCallControls()
		PermissionRequester.requestPermissions(this,CallConfig.requiredPermissions(),
			{
				CallManager.initEngine(applicationContext)
				refreshToggles()
				// Cost counts a started minute as whole: at 59 s with price 10 it shows 10, at 60
				// s it shows 20.
				CallManager.setDurationListener { sec ->
					binding.tvDuration.text= DateTimeUtil.formatSecondsTo00(sec)

					binding.tvCost.text = String.format(
						getString(
							if (UserSession.isFemale() && UserSession.isAuthenticated())
								R.string.voice_call_state2
							else
								R.string.voice_call_state
						),
						((sec / 60 + 1) * pricePerMinute).toString()
					)
				}
				refreshToggles()
			},
			{ finish() }
		)
		receiveTag("event_call_close","event_call_accept") {
			if (it == "event_call_close") finish()
			if (it == "event_call_accept") showInCallControls()
		}
	}

	override fun initData() {
		binding.ivFloat.setOnSingleClickListener {
			// 请求开启悬浮窗
			requestFloatWindow()
		}

		// Checked means the mic is on, so the engine's mute flag is the inverse; with a null
		// rtcEngine only the stored state changes.
		binding.cbMic.setOnCheckedChangeListener { _, isChecked ->
			CallManager.rtcEngine?.muteLocalAudioStream(!isChecked)
			CallManager.isMicOn = isChecked
			binding.tvMic.text = getString(if (isChecked) R.string.mic_on else R.string.mic_off)
		}
		binding.cbSpeaker.setOnCheckedChangeListener { _, isChecked ->
			CallManager.rtcEngine?.setEnableSpeakerphone(isChecked)
			CallManager.setSpeakerphone(isChecked)
			binding.tvSpeaker.text = getString(if (isChecked) R.string.speaker_on else R.string.speaker_off)
		}
		binding.ivAccept.setOnSingleClickListener { CallManager.acceptCall() }

		// Before acceptance the caller cancels and the callee rejects; after acceptance the same
		// button ends the call through onPeerLeft.
		binding.ivReject.setOnSingleClickListener {
			if (CallManager.isAccepted) CallManager.onPeerLeft(userId)
            else if (inviteOther) CallManager.cancelCall()
			else CallManager.rejectCall()
		}

		binding.ivGift.setOnSingleClickListener {
			val giftDialog = GiftDialogFragment.newInstance(userId)
			giftDialog.show(supportFragmentManager,"")
		}
	}

    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) = Unit

        // Going to the background closes the screen and starts the report only when overlay
        // permission is already granted.
        override fun onBackground(activity: Activity?) {
            if (XXPermissions.isGranted(this@CallActivity, "android.permission.SYSTEM_ALERT_WINDOW"))
                finishCall()
        }
    }

	/**
	 * Back is swallowed, so the screen closes only through the buttons, the event tags or
	 * finishCall.
	 */
	override fun onBackPressed() = Unit

	override fun onDestroy() {
		// Pairs with the registration in initView so the listener stops calling finishCall once
		// this activity is gone.
		AppUtils.unregisterAppStatusChangedListener(appStatusListener)
		super.onDestroy()
	}

	private fun refreshToggles() {
		binding.cbMic.isChecked = CallManager.isMicOn
		binding.cbSpeaker.isChecked = CallManager.isSpeaker()
	}

	/** 切换为通话中的界面 */
	private fun showInCallControls() {
		binding.ivReject.visibility=View.VISIBLE            /* 拒接电话 */
		binding.ivAccept.visibility = View.GONE            /*接听*/
		binding.spaceAccept.visibility = View.GONE
		binding.tvCallState.visibility=View.GONE
		binding.tvDuration.visibility=View.VISIBLE
		binding.tvCost.visibility=View.VISIBLE
	}
	/** 请求显示悬浮窗 */
	private fun requestFloatWindow() {
		// Only a grant callback is passed; on grant the screen closes and CallReporter takes over
		// with the same call data.
		PermissionRequester.requestPermissions(this,
			listOf("android.permission.SYSTEM_ALERT_WINDOW"), {
			finishCall()
		})
	}

	private fun observeUserInfo() {
		viewModel.getCallUserInfo(userId,{
			binding.ivHead.loadBase(it.otherAvatar)
			binding.tvName.text=it.otherName
			// The same user info carries both prices; the call type in CallManager picks one.
			pricePerMinute = if (CallManager.isAudioCall) it.audioPrice
				else it.videoPrice
		},{
			ToastUtils.showShort(it)
		})
	}

	private fun finishCall(){
		finish()
		// Runs after finish() with the inviteOther and userId read from the extras.
		CallReporter.start(CallReport(applicationContext,), inviteOther, userId)
	}

	companion object Starter {
		fun start(context: Context, isInviteOther: Boolean, userId: String) {
			val intent = Intent(context, CallActivity::class.java)
			val bundle = Bundle()
			bundle.putBoolean("isInviteOther", isInviteOther)
			bundle.putString("userId", userId)
			intent.putExtras(bundle)
			// NEW_TASK allows start to be called with a non-Activity context.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
	}
}
