/*
 * Connects the app's chat features to the instant messaging SDK and its chat UI kit.
 * registerListeners installs one message listener and one chat event listener. The message
 * listener sorts incoming custom messages by their JSON businessID into notifications, call
 * signalling, gift and guard alerts, and system commands. The chat event listener's callbacks open
 * the media picker, menus, dialogs and calls built by the private helpers below. openChat launches
 * a one-to-one chat screen and remembers the last system account conversation in shared
 * preferences, while clearConversations deletes every conversation and can also be triggered by a
 * system message.
 */
package app.core

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.base.CancelableDialogFragment
import app.dialog.GiftDialogFragment
import app.dialog.PhraseChooseDialog
import app.dynamic.UserProfileActivity
import app.user.api.UserApi
import call.CallConfig
import call.CallManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NotificationUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.skydoves.balloon.Balloon
import com.tencent.imsdk.signaling.SignalingInfo
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCallMessage
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.CustomUtils
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import dialog.ConfirmDialog
import dialog.MultiLineInputDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.enums.NotifyMsgType
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.getErrorMsg
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine
import cybevia.lianai.com.thing.sendTag
import cybevia.lianai.com.cybevia.pop.CustomListBalloonFactory
import cybevia.lianai.com.cybevia.pop.CustomPopEntity

object ChatEventHelper {

    /**
     * Asks for a short text and sends it to targetUserId through UserApi.sendContact on
     * Dispatchers.IO inside withScopeLaunch, with a loading dialog covering the request. On
     * success the toast and both dismissals switch to the main thread. On failure only the loading
     * dialog closes, so the input dialog stays open with the typed text for another try.
     */
    private fun showSendWxDialog(fragmentManager: FragmentManager, context: Context, targetUserId: String) {
        val inputDialog = MultiLineInputDialog.factory.newInstance(
            context.getString(R.string.qp_send_wx_dialog_title),
            "",
            context.getString(R.string.qp_send_wx_dialog_hint),
            30,
            2
        )
        inputDialog.setCallback { input ->
            val cancelableDialog = CancelableDialogFragment.newInstance()
            cancelableDialog.show(fragmentManager, "")
            CoroutineScope(Dispatchers.IO).launch {
                withScopeLaunch(
                    block = {
                        UserApi().sendContact(input, targetUserId)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(StringUtils.getString(R.string.qp_dialog_success))
                            cancelableDialog.dismiss()
                            inputDialog.dismiss()
                        }
                    },
                    errorBlock = {
                        ToastUtils.showShort(it.getErrorMsg())
                        cancelableDialog.dismiss()
                    }
                )
            }
        }
        inputDialog.show(fragmentManager, "")
    }

    /**
     * Confirms, then blocks targetUserId through UserApi.blockUser. The self check runs inside the
     * coroutine after the loading dialog is shown, so trying to block oneself briefly shows the
     * loading dialog and ends with a toast, but never reaches the API. A failed request shows its
     * error message and closes only the loading dialog.
     */
    private fun showPullBlackDialog(fragmentManager: FragmentManager, context: Context, targetUserId: String) {
        val confirmDialog = ConfirmDialog.factory.newInstance(
            title = context.getString(R.string.qp_pull_black_confirm_dialog_title)
        )
        confirmDialog.setPrimaryCallback {
            val cancelableDialog = CancelableDialogFragment.newInstance()
            cancelableDialog.show(fragmentManager, "")
            CoroutineScope(Dispatchers.IO).launch {
                withScopeLaunch(
                    block = {
                        if (UserSession.isCurrentUser(targetUserId)) {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort(StringUtils.getString(R.string.qp_cannot_block_self))
                                cancelableDialog.dismiss()
                            }
                        } else {
                            UserApi().blockUser(targetUserId)
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort(StringUtils.getString(R.string.qp_dialog_success))
                                cancelableDialog.dismiss()
                            }
                        }
                    },
                    errorBlock = {
                        ToastUtils.showShort(it.getErrorMsg())
                        cancelableDialog.dismiss()
                    }
                )
            }
        }
        confirmDialog.show(fragmentManager, "")
    }

    /**
     * The adapter reports the tapped position, so the when below depends on the order of menuList:
     * index 0 is the first entry (block), 1 is report, and 2 is the optional third entry (send
     * contact), which exists only when isShowSendWx is true. Reordering menuList without changing
     * the when would run the wrong action. The balloon is dismissed after every tap.
     */
    private fun showPopMenu(fragmentManager: FragmentManager, anchorView: View, targetUserId: String, isShowSendWx: Boolean) {
        val balloon = CustomListBalloonFactory.create(anchorView.context, null)
        val listView = balloon.getContentView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = CustomListBalloonFactory.handleAdapter(listView, { index ->
            when (index) {
                0 -> {
                    showPullBlackDialog(fragmentManager, anchorView.context, targetUserId)
                }
                1 -> {
                    HomeUtils.report(anchorView.context, targetUserId, ReportType.CHAT)
                }
                2 -> {
                    showSendWxDialog(fragmentManager, anchorView.context, targetUserId)
                }
            }
            balloon.dismiss()
        })
        val menuList = arrayListOf(
            CustomPopEntity(anchorView.context.getString(R.string.qp_chat_more_tip_2), R.drawable.ic_more_black),
            CustomPopEntity(anchorView.context.getString(R.string.qp_chat_more_tip_1), R.drawable.ic_report_black),
        )
        if (isShowSendWx) {
            menuList.add(
                CustomPopEntity(anchorView.context.getString(R.string.qp_chat_more_tip_0), R.drawable.ic_ball)
            )
        }
        adapter.models = menuList
        balloon.showAlignBottom(anchorView)
    }

    /**
     * Opens the gallery for a single image or video, with a camera tile and the screen held in
     * portrait. Videos are filtered and recorded between 2 and 30 seconds, so a 45 second clip
     * never appears in the list. Only the first selected item reaches onPicked, and an empty
     * result or a cancel calls nothing.
     */
    private fun openGalleryPicker(activity: FragmentActivity, onPicked: (LocalMedia) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAll())
            .setPermissionsInterceptListener(PermissionInterceptor())
            .setLanguage(0)
            .isDisplayCamera(true)
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setMaxSelectNum(1)
            .setFilterVideoMaxSecond(30)
            .setFilterVideoMinSecond(2)
            .setRecordVideoMinSecond(2)
            .setRecordVideoMaxSecond(30)
            .setImageEngine(CoilEngine.getInstance())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isEmpty()) return
                    val media = result[0] ?: return
                    onPicked(media)
                }

                override fun onCancel() = Unit
            })
    }

    /** The message listener registered last; a later login replaces it instead of adding a second one. */
    private var msgListener: V2TIMAdvancedMsgListener? = null

    /**
     * The context is captured by both listeners and used later for notifications, call start and
     * video thumbnails, so it stays referenced for as long as they remain registered. Removing the
     * previous message listener first means repeated calls keep a single message handler.
     */
    fun registerListeners(context: Context) {
        msgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        msgListener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                msg?.let {
                    // Everything is wrapped so that a malformed payload, for example data that is
                    // not JSON and makes JSONObject throw, is logged and dropped instead of
                    // escaping into the SDK callback.
                    try {
                        val customElem = msg.customElem
                        // Messages without a custom element fall to the final else branch, which
                        // only raises a new message notification.
                        if (customElem != null) {
                            val msgData = ConvertUtils.bytes2String(customElem.data)
                            // let is inline, so this return leaves onRecvNewMessage entirely after
                            // logging.
                            if (msgData.isNullOrEmpty()) {
                                LogUtils.i("消息data为空")
                                return
                            }
                            val jsonObject = JSONObject(msgData)
                            val businessID = jsonObject.optString("businessID")
                            // For system messages the numeric type chooses the action. optInt
                            // gives 0 for a missing or non-numeric type, and 0, like any other
                            // unmatched value, does nothing. Every custom_sys message, handled or
                            // not, is then passed to deleteMessages.
                            if (businessID == "custom_sys") {
                                val title = jsonObject.optString("title")
                                val content = jsonObject.optString("content")
                                when (jsonObject.optInt("type")) {
                                    3 -> NotifyHelper.showNotification(context, NotifyMsgType.TYPE_DYNAMIC_TIP, true, true, title, content)
                                    2 -> NotifyHelper.showNotification(context, NotifyMsgType.TYPE_SYS_TIP, true, true, title, content)
                                    9 -> {
                                        ToastUtils.showShort(title)
                                        LoginUtils.loginOut()
                                    }
                                    4 -> NotifyHelper.showNotification(context, NotifyMsgType.TYPE_ANNOUNCEMENT_TIP, false, false, title, content)
                                    5 -> {
                                        val data = jsonObject.optString("data")
                                        NotifyHelper.showNotification(context, NotifyMsgType.TYPE_SYA_HELLO, false, false, title, content, data = data)
                                    }
                                    6 -> {
                                        sendTag("event_update")
                                    }
                                    7 -> {
                                        // Called without a callback, so the result of a remotely
                                        // triggered clear is not shown to the user.
                                        clearConversations()
                                    }
                                    8 -> {
                                        // The data string is passed unparsed, and optString turns
                                        // a missing field into an empty string.
                                        SysAccountStore.applyRemoteConfig(data = jsonObject.optString("data"))
                                    }

                                }
                                V2TIMManager.getMessageManager().deleteMessages(listOf(msg), null)
                                LogUtils.i("收到系统消息--$msgData")
                            } else if (businessID == "1") {
                                val signalingInfo = GsonUtils.fromJson(msgData, SignalingInfo::class.java)
                                val customCallMessage = CustomCallMessage.parseData(jsonObject.optString("data"))
                                customCallMessage?.let {
                                    when (signalingInfo.actionType) {
                                        // With msg.timestamp in seconds, a message stamped 1000
                                        // that arrives when the clock reads 1075 differs by 75 and
                                        // is ignored. abs also rejects timestamps more than 60
                                        // seconds in the future. An invite is acted on only while
                                        // CallManager.inviteId is empty. An invite the current
                                        // user sent only records its inviteID. One from another
                                        // user first stores the token and channel name, then
                                        // starts the call with call_type == 1 as the last
                                        // argument.
                                        1 -> {
                                            // 超过60秒的邀请不再处理
                                            if (kotlin.math.abs(System.currentTimeMillis() / 1000 - msg.timestamp) > 60) {
                                                return
                                            } else if (CallManager.inviteId.isEmpty()) {
                                                if (msg.isSelf) {
                                                    CallManager.inviteId = signalingInfo.inviteID
                                                } else {
                                                    CallManager.setToken(customCallMessage.token)
                                                    CallManager.setChannelName(customCallMessage.channelName)
                                                    CallManager.startCall(context, signalingInfo.inviter, false, customCallMessage.call_type == 1)
                                                    CallManager.inviteId = signalingInfo.inviteID
                                                }
                                            }
                                        }
                                        // Rewrites the embedded call message's action_type to 7,
                                        // writes it back into the JSON and the custom element
                                        // bytes, and saves the change through modifyMessage.
                                        5 -> {
                                            customCallMessage.action_type = 7
                                            jsonObject.put("data", GsonUtils.toJson(customCallMessage))
                                            msg.customElem.data = jsonObject.toString().toByteArray()
                                            V2TIMManager.getMessageManager().modifyMessage(msg, null)
                                        }
                                    }
                                }
                                LogUtils.i("收到信令消息--$msgData")
                            } else if (businessID == "custom_call") {
                                // Here the call message is parsed from the top-level payload, not
                                // from a nested data field as in the signalling branch.
                                // action_type 2 hangs up the current call, and every other value
                                // hands the message to CustomUtils.delCallMsg.
                                val customCallMessage = CustomCallMessage.parseData(msgData)
                                if (customCallMessage.action_type == 2) {
                                    CallManager.hangUp()
                                    LogUtils.i("收到挂断消息--$msgData")
                                } else {
                                    CustomUtils.delCallMsg(msg)
                                }
                            } else if (businessID == "custom_gift") {
                                val trendsUrl = jsonObject.optString("trendsUrl")
                                val giftUrl = jsonObject.optString("giftUrl")
                                val giftName = jsonObject.optString("giftName")
                                val sendName = jsonObject.optString("sendName")
                                val sendAvatar = jsonObject.optString("sendAvatar")
                                // The animation URL is queued before the notification is shown.
                                // When the current user is the sender, sendName is left out of the
                                // text.
                                GiftAnimator.enqueue(trendsUrl)
                                NotifyHelper.showNotification(context, NotifyMsgType.TYPE_GIFT_TIP, false, false, "礼物通知",
                                    "${if (msg.isSelf) "你送出了礼物 " else "$sendName 送出了礼物 "}$giftName", userId = msg.sender
                                )
                                LogUtils.i("收到礼物消息--$msgData")
                            } else if (businessID == "custom_guard") {
                                val sendName = jsonObject.optString("sendName")
                                val receName =  jsonObject.optString("receName")
                                val title = "守护通知"
                                // The direction decides which name appears: a guard the current
                                // user sent names the receiver, and one received names the sender.
                                val desc = if (msg.isSelf) "你守护了【$receName】" else "【$sendName】守护了你"
                                NotifyHelper.showNotification(context, NotifyMsgType.TYPE_GUARD, true, false, title, desc, userId = msg.sender)
                                LogUtils.i("收到守护消息--$msgData")
                            }
                        } else {
                            // The current user's own plain messages raise no notification. For
                            // others, msg.sender is passed as the notification's userId.
                            if (!msg.isSelf) {
                                NotifyHelper.showNotification(context, NotifyMsgType.TYPE_MSG_TIP, false, false, "消息通知", "您收到了一条新消息!", userId = msg.sender)
                            }
                            LogUtils.i("普通消息--$msg")
                        }
                    } catch (e: Exception) {
                        LogUtils.e("处理消息失败", e)
                    }
                }
            }

            // Every modified message, including those rewritten in the actionType 5 branch, goes
            // to CustomUtils.delCallMsg. msg may be null and is passed on as it is.
            override fun onRecvMessageModified(msg: V2TIMMessage?) {
                CustomUtils.delCallMsg(msg)
            }
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)

        TUIChatConfigs.getChatEventConfig().setChatEventListener(object : ChatEventListener {
            override fun onPhotoClicked(activity: FragmentActivity, chatView: ChatView) {
                // The picked file is sent as a video when its MIME type contains video, and as an
                // image otherwise. A video needs a thumbnail read from the file, so that work runs
                // on Dispatchers.IO and the send switches back to Main. If no thumbnail can be
                // made, a toast is shown and nothing is sent. An empty availablePath stops before
                // either branch.
                openGalleryPicker(activity) { media ->
                    val isVideo = PictureMimeType.isHasVideo(media.mimeType)
                    val path = media.availablePath ?: ""
                    when {
                        path.isEmpty() -> {
                            ToastUtils.showShort("获取媒体信息失败!")
                            return@openGalleryPicker
                        }
                        isVideo -> {
                            CoroutineScope(Dispatchers.IO).launch {
                                val thumbnail = MediaUtils.getVideoThumbnail(
                                    context, path
                                )
                                withContext(Dispatchers.Main) {
                                    if (thumbnail == null) {
                                        ToastUtils.showShort("获取视频信息失败!")
                                    } else {
                                        chatView.sendMessage(
                                            ChatMessageBuilder.buildVideoMessage(
                                                thumbnail.videoThumbnail, path,
                                                thumbnail.width, thumbnail.height, media.duration
                                            ), false
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            chatView.sendMessage(ChatMessageBuilder.buildImageMessage(path), false)
                        }
                    }
                }
            }

            override fun onChatting(userId: String) {
                NotifyHelper.currentChatId = userId
            }

            // An empty userId stops polling, and any other id starts it for that user.
            override fun onHandleIntimacyLoop(userId: String) {
                // 亲密度刷新
                if (userId.isNotEmpty()) {
                    IntimacyPoller.start(userId)
                } else {
                    IntimacyPoller.stop()
                }
            }

            // Tapping one's own avatar opens the current user's profile. Another user's avatar
            // opens that user's profile unless the chat is with the system account, in which case
            // nothing opens.
            override fun onUserIconClicked(view: View, messageBean: TUIMessageBean, isServer: Boolean): Boolean {
                if (messageBean.isSelf) {
                    UserProfileActivity.start(view.context, UserSession.getCurrentUserId())
                } else if (!isServer) {
                    UserProfileActivity.start(view.context, messageBean.userId)
                }
                return true
            }

            override fun onProblemClick(chatView: ChatView, question: String, answer: String) {
                chatView.sendMessage(
                    ChatMessageBuilder.buildTextMessage(question), false
                )
            }

            override fun onTitleRightClicked(fragmentManager: FragmentManager, view: View, userId: String, isShowSendWx: Boolean) {
                showPopMenu(fragmentManager, view, userId, isShowSendWx)
            }

            // An exception from appendText shows a failure toast instead of propagating out of the
            // phrase callback.
            override fun onPhrasesClicked(fragmentManager: FragmentManager, inputView: InputView) {
                val dialog = PhraseChooseDialog.newInstance()
                dialog.setOnPhraseSelected { msg ->
                    try {
                        inputView.appendText(msg)
                    } catch (e: Exception) {
                        ToastUtils.showShort(R.string.qp_copy_to_clipboard_failure)
                    }
                }
                dialog.show(fragmentManager, "")
            }

            // type selects the action: 0 starts a game with userId, 1 to 3 act on the tapped
            // message, and 4 opens the gift dialog for that message's sender. A null userId or
            // sender becomes an empty string, a null messageBean passes a null message to
            // TruthDareHandler, and other type values do nothing.
            override fun onTruthOrDareClick(activity: FragmentActivity, type: Int, userId: String?, messageBean: TUIMessageBean?) {
                when (type) {
                    0 -> {
                        TruthDareHandler.handleStartGame(activity, userId ?: "")
                    }

                    1 -> {
                        TruthDareHandler.handleAccept(activity, messageBean?.v2TIMMessage)
                    }

                    2 -> {
                        TruthDareHandler.rejectInvite(activity, messageBean?.v2TIMMessage)
                    }

                    3 -> {
                        TruthDareHandler.handleChoosePunish(activity, messageBean?.v2TIMMessage)
                    }
                    4 -> {
                        onGiftClicked(activity.supportFragmentManager, messageBean?.sender ?: "")
                    }
                }
            }

            override fun onGiftClicked(fragmentManager: FragmentManager, userId: String) {
                GiftDialogFragment.newInstance(userId).show(fragmentManager, "")
            }

            // Voice and video calls differ only in the third argument, true for voice and false
            // for video. Both call the chat's id.
            override fun onVoiceCallClicked(activity: FragmentActivity, chatView: ChatView) {
                CallConfig.startCall(activity, chatView.chatInfo.id, true)
            }

            override fun onVideoCallClicked(activity: FragmentActivity, chatView: ChatView) {
                CallConfig.startCall(activity, chatView.chatInfo.id, false)
            }
        })
    }

    /**
     * Builds the extras the chat activity reads: C2C chat type and chat id. For the system account
     * it also sets isServer and keeps one system conversation. If prefs hold A while B is being
     * opened, the conversation c2c_A is deleted and B is saved as the new serverId. Opening A
     * again when A is stored deletes nothing.
     */
    private fun startC2CChat(userId: String, isServer: Boolean) {
        val params = Bundle()
        params.putInt("chatType", V2TIMConversation.V2TIM_C2C)
        params.putString("chatId", userId)
        if (isServer) {
            params.putBoolean("isServer", true)
            val serverId = SPUtils.getInstance().getString("serverId", "")
            if (serverId.isNotEmpty() && serverId != userId) {
                V2TIMManager.getConversationManager().deleteConversationList(listOf("c2c_${serverId}"), true, null)
            }
            SPUtils.getInstance().put("serverId", userId)
        }
        ActivityUtils.startActivity(params, TUIC2CChatActivity::class.java)
    }


    /**
     * 打开c2c聊天
     * @param userId 用户id
     * @param isServer true代表打开系统账号会话
     */
    fun openChat(userId: String, isServer: Boolean = false) {
        // A chat with oneself is refused with a toast before any activity starts.
        if (UserSession.isCurrentUser(userId)) {
            ToastUtils.showShort(R.string.qp_not_chat_tip)
            return
        }
        startC2CChat(userId, isServer)
    }

    /**
     * Fetches conversations from seq 0 with Int.MAX_VALUE as the count, so one request covers them
     * all. For each conversation it cancels the notification, using the userID as the notification
     * id when it is numeric and a fixed fallback id otherwise. It then deletes them all and
     * reports a localized result string through the optional callback.
     */
    fun clearConversations(callback: ((String) -> Unit)? = null) {
        V2TIMManager.getConversationManager().getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                val allConversations = (result?.conversationList ?: emptyList()).map {
                    NotificationUtils.cancel(it.userID.toIntOrNull() ?: 1003)
                    it.conversationID
                }
                // An empty list reports the same failure string as a failed delete. Only a failed
                // fetch reports the init failure string.
                if (allConversations.isNotEmpty()) {
                    V2TIMManager.getConversationManager().deleteConversationList(allConversations, true, object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                        override fun onSuccess(conversations: List<V2TIMConversationOperationResult>?) {
                            callback?.invoke(StringUtils.getString(R.string.qp_dialog_success))
                        }

                        override fun onError(code: Int, desc: String) {
                            callback?.invoke(StringUtils.getString(R.string.qp_dialog_fail))
                        }

                    })
                } else {
                    callback?.invoke(StringUtils.getString(R.string.qp_dialog_fail))
                }
            }

            override fun onError(code: Int, desc: String) {
                callback?.invoke(StringUtils.getString(R.string.qp_dialog_init_fail))
            }

        })
    }
}
