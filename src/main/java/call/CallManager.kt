/*
 * Runs one-to-one audio and video calls as a process-wide singleton. Invitations go through the
 * V2TIM signaling manager, media runs through one RtcEngine, and FaceUnity beauty processing is
 * added to the local camera for video calls. A call starts in startCall; acceptCall and rejectCall
 * act on whatever inviteId currently holds. Once an invite is accepted, onCallAccepted joins the
 * channel and starts a once-per-second duration timer. Channel name and token must be set before
 * signaling data is built or the channel is joined. Every ending path, whether from signaling
 * callbacks, engine events or the app, leads to hangUp, which resets the shared fields and
 * destroys the engine.
 */
package call

import cybevia.lianai.com.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceView
import android.widget.FrameLayout
import app.call.CallActivity
import app.call.VideoCallActivity
import app.core.SysAccountStore
import app.core.UserSession
import app.home.MainActivity
import report.CallReporter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.faceunity.FURenderKit
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCallMessage
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import cybevia.lianai.com.goodliness.BeautyConfig
import cybevia.lianai.com.goodliness.api.BeautyPreset
import cybevia.lianai.com.goodliness.api.BeautyStats
import cybevia.lianai.com.goodliness.api.CameraConfig
import cybevia.lianai.com.goodliness.api.CaptureMode
import cybevia.lianai.com.goodliness.api.Config
import cybevia.lianai.com.goodliness.api.FaceUnityBeautyAPI
import cybevia.lianai.com.goodliness.api.IEventCallback
import cybevia.lianai.com.goodliness.api.createFaceUnityBeautyAPI
import cybevia.lianai.com.thing.sendTag

//音视频管理类
@SuppressLint("CheckResult", "StaticFieldLeak")
object CallManager {

    //是否是在通话中
    var isCalling: Boolean = false


    //响铃管理类
    private val callingBell by lazy { CallingBell(Utils.getApp()) }

    //是否是音频通话
    var isAudioCall: Boolean = true
        /**
         * Written only by startCall. hangUp leaves it unchanged, so it still describes the last
         * call afterwards, and hangUp's own audio-or-video release steps depend on that.
         */
        private set

    //是否是群聊通话，默认是
    var isGroupCall: Boolean = true
        /**
         * hangUp resets this to true. When true, startCall sends an invitation and starts the
         * service only after the invite succeeds. When false, it skips signaling and starts the
         * service directly, after the face model loads for video.
         */
        private set


    //通话对方ID
    var peerId: String = ""
        /**
         * Cleared by hangUp. The foreground listener passes it back into startCall, where an empty
         * value makes startCall return at once.
         */
        private set

    //邀请ID
    var inviteId: String = ""

    //声网管理类
    var rtcEngine: RtcEngine? = null
        /**
         * Created by initEngine only while null, and set back to null by hangUp after
         * RtcEngine.destroy.
         */
        private set

    //频道
    private var channelName = ""

    //token
    private var token = ""

    //麦克风是否打开 默认开启
    var isMicOn = true

    //摄像头是否打开 默认开启
    var isLocalVideoEnabled = true

    //是否打开扬声器 默认关闭
    private var isSpeakerphone = false

    //通话中对象Id
    private var remoteUid = 0

    //本地id
    private val localUid: Int get() = UserSession.getCurrentUserId().toIntOrNull() ?: 0

    // 是否接通
    var isAccepted = false
        /**
         * Set only by onCallAccepted when the accepted invite matches inviteId, and cleared by
         * hangUp.
         */
        private set

    // Surface 是否置顶
    var isSurfaceOnTop = false


    //通话计时
    private var callDuration = 0

    /**
     * Called on the main thread with the elapsed seconds on each tick. stopTimer clears it, so a
     * screen must register it again for each call.
     */
    private var durationListener: ((Int) -> Unit)? = null

    // FaceUnity 美颜
    private var beautyApi: FaceUnityBeautyAPI? = null

    /**
     * Non-null while the timer runs. startTimer checks it, so a second accept does not start a
     * second counter.
     */
    private var timerJob: Job? = null
    /**
     * Keeps the face-model loading coroutine so hangUp can cancel it. Cancelling before the
     * main-thread step prevents the call service from starting.
     */
    private var beautyJob: Job? = null

    // 挂断消息Handler
    private class HangupHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // The message content is ignored, and hangUp runs on the main thread whatever thread
            // sent the message.
            hangUp()
        }
    }

    /**
     * hangUp removes all pending messages, so several queued requests end the call only once.
     */
    private val handler by lazy { HangupHandler(Looper.getMainLooper()) }

    // 声网接口回调
    private val engineEventHandler = object : IRtcEngineEventHandler() {
        override fun onError(err: Int) {
            // Error 123 is treated as the call being closed: a toast, then a queued hangUp.
            if (err == 123) {
                ToastUtils.showShort(R.string.call_ring_closed)
                handler.sendEmptyMessage(0)
            } else {
                ToastUtils.showShort(err)
            }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            // Warnings are suppressed until a remote user has joined. A quality of 4 or more in
            // either direction shows the remote-side text when the report is for remoteUid, and
            // the local-side text for any other uid.
            if (remoteUid == 0) return
            if (txQuality >= 4 || rxQuality >= 4) {
                if (remoteUid == uid) {
                    ToastUtils.showShort(R.string.call_not_well)
                } else {
                    ToastUtils.showShort(R.string.call_you_not_well)
                }
            }
        }

        // 远端用户加入频道的回调
        override fun onUserJoined(uid: Int, elapsed: Int) {
            // The most recent joiner becomes remoteUid. addRemoteView uses it, and it enables the
            // quality and offline checks.
            remoteUid = uid
            sendTag("event_call_join")
        }

        // 远端用户离开频道的回调
        override fun onUserOffline(uid: Int, reason: Int) {
            // Ignored until someone has joined. After that, any departing uid, not only remoteUid,
            // ends the call.
            if (remoteUid == 0) return
            ToastUtils.showShort(R.string.call_ring_closed)
            handler.sendEmptyMessage(0)
        }
    }

    //组件方法调用回调
    private val listener: V2TIMSignalingListener = object : V2TIMSignalingListener() {
        // 对方已接受某人的邀请
        override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
            // Reached on the calling side. onCallAccepted ignores any invite other than the
            // current inviteId.
            CallManager.onCallAccepted(inviteID)
        }

        // 对方已拒绝某人的邀请
        override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
            // Only the current invite is handled. The reject data is parsed so that a busy refusal
            // can show its own toast before hanging up.
            if (inviteId == inviteID) {
                CustomCallMessage.parseData(data)?.let {
                    // 3: 忙线拒绝
                    if (it.action_type == 3) {
                        ToastUtils.showShort(R.string.call_ring_busy)
                    }
                }
                hangUp()
            }
        }

        // 超时未应答
        override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
            if (inviteId == inviteID) {
                ToastUtils.showShort(R.string.call_ring_please_later)
                hangUp()
            }
        }

        // 邀请被取消
        override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
            if (inviteId == inviteID) {
                hangUp()
            }
        }

        // 收到新的邀请
        override fun onReceiveNewInvitation(
            inviteID: String?,
            inviter: String?,
            groupID: String?,
            inviteeList: MutableList<String>?,
            data: String?
        ) {
            // While an invite is in progress, any different incoming invitation is refused as
            // busy, and a null id is sent as empty. With no current invite, nothing happens here.
            if (inviteId.isNotEmpty() && inviteId != inviteID) {
                rejectInvite(inviteID ?: "")
            }
        }
    }

    /**
     * Adds the signaling listener on every call, and hangUp removes it. On the invite branch, the
     * returned id becomes inviteId, or empty when the call returns null, and the invite times out
     * after 60 seconds.
     */
    fun startCall(context: Context, userId: String, isGroup: Boolean, isAudio: Boolean) {
        isCalling = false
        if (userId.isEmpty()) return
        isAudioCall = isAudio
        isGroupCall = isGroup
        peerId = userId
        V2TIMManager.getSignalingManager().addSignalingListener(listener)
        if (isGroupCall) {
            inviteId = V2TIMManager.getSignalingManager().invite(
                userId,
                buildSignalingData(isAudio, 1),
                false,
                null,
                60,
                InviteCallback(context, isAudio, userId)
            ) ?: ""
        } else {
            handleBeauty(isAudio) {
                startCallService(context, isAudio, false, userId)
            }
        }
    }

    fun acceptCall() {
        // AcceptCallback then joins the channel and starts the timer through onCallAccepted.
        V2TIMManager.getSignalingManager()
            .accept(inviteId, buildSignalingData(isAudioCall, 4), AcceptCallback())
    }

    fun rejectCall() {
        // RejectCallback ends the call whether the reject succeeds or fails.
        V2TIMManager.getSignalingManager()
            .reject(inviteId, buildSignalingData(isAudioCall, 5), RejectCallback())
    }

    fun cancelCall() {
        // Both callback outcomes run hangUp, so local state is reset even when the cancel fails.
        V2TIMManager.getSignalingManager()
            .cancel(inviteId, buildSignalingData(isAudioCall, 6), object : V2TIMCallback {
                override fun onSuccess() {
                    hangUp()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    ToastUtils.showLong("好像出错了${errorCode}--${errorMsg}")
                    hangUp()
                }
            })
    }

    fun onPeerLeft(userId: String) {
        ToastUtils.showShort(R.string.call_ring_closed)
        hangUp()
    }

    fun hangUp() {
        // Resets the per-call fields first, then releases the signaling listener, bell, engine and
        // beauty API.
        peerId = ""
        isCalling = false
        isGroupCall = true
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener)
        CallService.stop()
        // 取消加载AI模型任务
        beautyJob?.cancel()
        beautyJob = null
        channelName = ""
        token = ""
        remoteUid = 0
        inviteId = ""
        isAccepted = false
        isMicOn = true
        isLocalVideoEnabled = true
        isSpeakerphone = false
        sendTag("event_call_close")
        // Drops hang-up messages still queued from engine callbacks, so the handler does not run
        // hangUp again for this call.
        handler.removeCallbacksAndMessages(null)
        // An exception stops the remaining signaling and channel steps and is logged; the timer,
        // beauty, engine and reporter release below still runs.
        try {
            CallPermissions.release(Utils.getApp())
            // 移除通话状态组件回调
            V2TIMManager.getSignalingManager().removeSignalingListener(listener)
            // 停止铃声
            callingBell.stop()

            rtcEngine?.removeHandler(engineEventHandler)

            rtcEngine?.leaveChannel()
            if (!isAudioCall) {
                rtcEngine?.stopPreview()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        } finally {
            stopTimer()
            // beautyApi is released before RtcEngine.destroy, and only for video calls, because
            // only video calls create it.
            if (!isAudioCall) {
                beautyApi?.release()
                beautyApi = null
            }
            RtcEngine.destroy()
            rtcEngine = null
            CallReporter.stop()
        }
    }

    fun initEngine(context: Context) {
        // Builds an engine only when none exists. Mute and speaker come from the current fields.
        // For video it also sets 1280x720 at 24 fps in fixed portrait, creates the beauty API
        // bound to this engine and applies isLocalVideoEnabled. isAudioCall must already be set,
        // because it decides whether any video setup happens.
        if (null == rtcEngine) {
            rtcEngine = RtcEngine.create(RtcEngineConfig().apply {
                mContext = context
                mAppId = SysAccountStore.getSysAccount().agora_appId
                mEventHandler = engineEventHandler
            })
            rtcEngine?.muteLocalAudioStream(!isMicOn)
            rtcEngine?.setEnableSpeakerphone(isSpeakerphone)
            if (!isAudioCall) {
                rtcEngine?.setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VD_1280x720,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                    )
                )
                // 初始化 FaceUnity 美颜
                // 创建 BeautyAPI 实例
                beautyApi = createFaceUnityBeautyAPI()
                // rtcEngine!! is non-null here because it was assigned just above.
                beautyApi?.initialize(
                    Config(
                        context = context,
                        rtcEngine = rtcEngine!!,
                        fuRenderKit = FURenderKit.getInstance(),
                        eventCallback = object : IEventCallback {
                            override fun onBeautyStats(stats: BeautyStats) {
                                LogUtils.i("BeautyStats stats = $stats")
                            }
                        },
                        captureMode = CaptureMode.Agora,
                        statsEnable = true,
                        cameraConfig = CameraConfig()
                    )
                )
                beautyApi?.enable(true)
                beautyApi?.setBeautyPreset(BeautyPreset.CUSTOM)
                // 开启人脸对焦
                rtcEngine?.setCameraAutoFocusFaceModeEnabled(true)

                rtcEngine?.enableLocalVideo(isLocalVideoEnabled)
            }
        }
    }

    fun renderRemoteVideo(fl: FrameLayout, isIn: Boolean = false) {
        // Posted to the UI thread because it creates and adds views. The canvas takes remoteUid as
        // it is at that moment, so this should run after onUserJoined or setRemoteUid.
        ThreadUtils.runOnUiThread {
            addRemoteView(isIn, fl)
        }
    }

    /**
     * Creates and adds views directly, so it must run on the UI thread. The container is emptied
     * first so only one surface remains. Local video is bound through beautyApi, so when beautyApi
     * is null no local canvas is set.
     */
    fun setupLocalPreview(fl: FrameLayout) {
        rtcEngine?.enableVideo()
        rtcEngine?.startPreview()

        val surfaceView = SurfaceView(Utils.getApp())
        if (isSurfaceOnTop) {
            surfaceView.setZOrderOnTop(true)
        } else {
            surfaceView.setZOrderMediaOverlay(true)
        }
        if (fl.childCount > 0) {
            fl.removeAllViews()
        }
        fl.addView(surfaceView)
        beautyApi?.setupLocalVideo(
            surfaceView,
            Constants.RENDER_MODE_HIDDEN,
            localUid,
        )
    }

    private fun addRemoteView(isIn: Boolean, videoContainer: FrameLayout) {
        val surfaceView = SurfaceView(Utils.getApp())
        // Mirrors the local preview's z-order. For example, with isSurfaceOnTop true the local
        // surface goes on top and this remote one becomes a media overlay.
        if (isIn || isSurfaceOnTop) {
            surfaceView.setZOrderMediaOverlay(true)
        } else {
            surfaceView.setZOrderOnTop(true)
        }
        if (videoContainer.childCount > 0) {
            videoContainer.removeAllViews()
        }
        videoContainer.addView(surfaceView)
        rtcEngine?.setupRemoteVideo(
            VideoCanvas(
                surfaceView,
                Constants.RENDER_MODE_HIDDEN,
                remoteUid,
            )
        )
    }

    fun setCallDuration(duration: Int) {
        // Seeds the counter; for example, 30 makes the next tick report 31. stopTimer resets it to
        // 0.
        callDuration = duration
    }

    fun setDurationListener(listener: ((Int) -> Unit)?) {
        durationListener = listener
    }

    private fun startCallService(context: Context, isAudio: Boolean, isFromCallTag: Boolean, id: String) {
        // On Android 10 and later with the app in the background, only the foreground service
        // starts and the call screen is deferred. The status listener, removed in hangUp, reruns
        // startCall when the app returns. Otherwise the service starts and the audio or video
        // screen opens at once. The bell starts in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !AppUtils.isAppForeground()) {
            CallService.foreground(context)
            // 监听前后台切换
            AppUtils.registerAppStatusChangedListener(appStatusChangedListener)
        } else {
            CallService.start(context)
            if (isAudio) {
                CallActivity.start(context, isFromCallTag, id)
            } else {
                VideoCallActivity.Companion.start(context, isFromCallTag, id)
            }
        }
        callingBell.start()
    }

    private fun startTimer() {
        if (null == timerJob) {
            // Waits one second before the first tick, so the listener first sees 1 a second after
            // accept. Counting runs on a background thread until cancelled, and the listener is
            // called on the main thread.
            timerJob = CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                while (true) {
                    callDuration++
                    withContext(Dispatchers.Main) {
                        durationListener?.invoke(callDuration)
                    }
                    delay(1000)
                }
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        durationListener = null
        timerJob = null
        callDuration = 0
    }

    // action: 1 邀请, 3 忙线拒绝, 4 接受, 5 拒绝, 6 取消
    private fun buildSignalingData(isVoice: Boolean, action: Int, inviteId: String = "", timeCount: Int = 0): String {
        // Every payload carries the current token and channelName, so both must be set before
        // invite or accept for the peer to receive them. Only invites add arrivedTime, set to now
        // plus 60 000 ms. call_type is 1 for voice and 2 otherwise.
        return JSONObject().apply {
            put("businessID", "custom_call")
            put("call_type", if (isVoice) 1 else 2)
            put("action_type", action)
            put("inviteId", inviteId)
            put("timeCount", timeCount)
            if (action == 1) {
                put("arrivedTime", System.currentTimeMillis() + 1000 * 60)
            }
            put("token", token)
            put("channelName", channelName)
        }.toString()
    }

    fun rejectInvite(inviteId: String) {
        // Puts the refused invite's own id in the payload. BusyRejectCallback leaves the current
        // call untouched.
        V2TIMManager.getSignalingManager()
            .reject(inviteId, buildSignalingData(isAudioCall, 3, inviteId), BusyRejectCallback(inviteId))
    }

    fun getRemoteUid(): Int {
        return remoteUid
    }

    fun getCallDuration(): Int {
        return callDuration
    }

    private fun onCallAccepted(inviteID: String?) {
        // Shared by both sides: the caller arrives here through onInviteeAccepted and the callee
        // through AcceptCallback. Ringing stops, and the join and timer start only for the current
        // invite.
        if (inviteId == inviteID) {
            isAccepted = true
            callingBell.stop()
            sendTag("event_call_accept")
            joinChannel()
            startTimer()
        }
    }

    private fun joinChannel() {
        // Joins as a broadcaster in the live-broadcasting profile with the mic and camera tracks
        // published. The uid is the current user id, or 0 when it is not numeric. A non-OK return
        // only shows a toast and does not end the call.
        val ret = rtcEngine?.joinChannel(
            token,
            channelName,
            localUid,
            ChannelMediaOptions().apply {
                channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
                publishMicrophoneTrack = true
                publishCameraTrack = true
            }
        )
        if (ret != Constants.ERR_OK) {
            ToastUtils.showLong("加入频道失败--${ret}")
        }
    }

    /**
     * App状态改变监听
     */
    private val appStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        // Registered only when a call started in the background. The call flow restarts with the
        // saved peerId only if neither the reporter service nor the matching call screen is
        // running and MainActivity is in the stack; for group calls this sends a new invitation.
        // Without MainActivity it only sets isCalling.
        override fun onForeground(activity: Activity?) {
            CallService.stop()
            val isWorking = ServiceUtils.isServiceRunning(CallReporter::class.java.name)
            val isCallActivity = if (isAudioCall) {
                ActivityUtils.isActivityExistsInStack(CallActivity::class.java)
            } else {
                ActivityUtils.isActivityExistsInStack(VideoCallActivity::class.java)
            }
            if (!isWorking && !isCallActivity) {
                if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    startCall(Utils.getApp(), peerId, isGroupCall, isAudioCall)
                } else {
                    isCalling = true
                }
            }
        }

        override fun onBackground(activity: Activity?) {
            // ignored
        }
    }

    private fun handleBeauty(isAudio: Boolean, onResult: () -> Unit) {
        // For video, loads the AI face model on a background coroutine, then runs onResult on the
        // main thread. For audio, onResult runs at once on the caller's thread.
        if (!isAudio) {
            beautyJob = CoroutineScope(Dispatchers.Default).launch {
                // 主动加载 AI 人脸模型
                FUAIKit.getInstance().loadAIProcessor(
                    BeautyConfig.BUNDLE_AI_FACE,
                    FUAITypeEnum.FUAITYPE_FACEPROCESSOR,
                )
                withContext(Dispatchers.Main) {
                    onResult()
                }
            }
        } else {
            onResult()
        }
    }

    private class AcceptCallback : V2TIMCallback {
        // The accepting side gets no onInviteeAccepted of its own, so it joins here.
        override fun onSuccess() {
            onCallAccepted(inviteId)
        }

        /**
         * A failed accept ends the call.
         */
        override fun onError(errorCode: Int, errorMsg: String?) {
            ToastUtils.showLong("好像出错了${errorCode}--${errorMsg}")
            hangUp()
        }
    }

    private class RejectCallback : V2TIMCallback {
        /**
         * Both outcomes end the call, so the callee never joins the channel.
         */
        override fun onSuccess() {
            ToastUtils.showLong("已拒绝")
            hangUp()
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            ToastUtils.showLong("好像出错了${errorCode}--${errorMsg}")
            hangUp()
        }
    }

    private class BusyRejectCallback(private val inviteId: String) : V2TIMCallback {
        override fun onSuccess() {
            LogUtils.i("忙线拒绝--${inviteId}")
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            // A failure only shows a toast, and the current call continues.
            ToastUtils.showLong("好像出错了${errorCode}--${errorMsg}")
        }
    }

    /**
     * Keeps the context and call type until the invite is delivered. On success it starts the
     * service, bell and screen with isFromCallTag true. On failure it ends the call before showing
     * the toast.
     */
    private class InviteCallback(
        private val context: Context,
        private val isAudio: Boolean,
        private val userID: String
    ) :
        V2TIMCallback {
        override fun onSuccess() {
            LogUtils.i("邀请发起成功")
            startCallService(context, isAudio, true, userID)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtils.i("邀请发起失败--${errorCode}--${errorMsg}")
            hangUp()
            ToastUtils.showLong("邀请发起失败")
        }
    }

    fun setToken(token: String) {
        // Read by buildSignalingData and joinChannel. hangUp clears it, as it does channelName, so
        // both must be set again for each call.
        this.token = token
    }

    fun setChannelName(channelName: String) {
        this.channelName = channelName
    }

    fun isSpeaker(): Boolean {
        return isSpeakerphone
    }

    fun setSpeakerphone(speakerphone: Boolean) {
        // Only stores the flag. It reaches the engine when initEngine next creates one, and hangUp
        // resets it to false.
        this.isSpeakerphone = speakerphone
    }

    fun setRemoteUid(remoteUid: Int) {
        // A non-zero value enables the network-quality and offline checks, just as onUserJoined
        // does.
        this.remoteUid = remoteUid
    }

}
