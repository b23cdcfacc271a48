/*
 * Handles chat-side actions for a truth-or-dare game: accepting or rejecting an invite, choosing a
 * punishment, and starting a game. The three message handlers share one path. Each parses JSON
 * from the custom element of a V2TIMMessage, changes fields on the parsed object, writes the JSON
 * back into the same element, and asks the IM message manager to modify the message.
 * onMessageModified then closes any loading dialog and toasts the outcome. A loading dialog is
 * shown before the work starts and is closed in the result callback or in an error branch.
 */
package app.core

import cybevia.lianai.com.R
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.CustomTruthDareInviteMessage
import com.tencent.qcloud.tuikit.tuichat.bean.CustomTruthDareResultMessage
import app.base.CancelableDialogFragment
import app.dialog.PunishDialog
import app.user.api.GameApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.getErrorMsg

object TruthDareHandler {
    fun handleAccept(activity: FragmentActivity, v2TIMMessage: V2TIMMessage?) {
        if (v2TIMMessage == null) return
        val resultMsg: CustomTruthDareInviteMessage =
            CustomTruthDareInviteMessage.parseData(String(v2TIMMessage.customElem.data)) ?: return
        val loadingDialogFragment: CancelableDialogFragment = CancelableDialogFragment.newInstance()
        loadingDialogFragment.show(activity.supportFragmentManager, "")
        CoroutineScope(Dispatchers.IO).launch {
            withScopeLaunch(block = {
                GameApi().dangleGameRecord(resultMsg.gameId)
                try {
                    // Status 1 is written on accept and status 2 in rejectInvite, so the same
                    // message field records either outcome.
                    resultMsg.status = 1
                    // The bytes must be replaced before modifyMessage is called, because that call
                    // is given this same message object.
                    v2TIMMessage.customElem.data = GsonUtils.toJson(resultMsg).toByteArray()
                    V2TIMManager.getMessageManager()
                        .modifyMessage(v2TIMMessage) { code, message, modified ->
                            onMessageModified(loadingDialogFragment, code, message, modified)
                        }
                } catch (e: Exception) {
                    loadingDialogFragment.dismiss()
                    ToastUtils.showShort("好像出错了!")
                }
            }, errorBlock = {
                ToastUtils.showShort(it.getErrorMsg())
                loadingDialogFragment.dismiss()
            })
        }
    }

    fun rejectInvite(activity: FragmentActivity, v2TIMMessage: V2TIMMessage?) {
        if (v2TIMMessage == null) return
        val resultMsg: CustomTruthDareInviteMessage =
            CustomTruthDareInviteMessage.parseData(String(v2TIMMessage.customElem.data)) ?: return
        val loadingDialogFragment: CancelableDialogFragment = CancelableDialogFragment.newInstance()
        loadingDialogFragment.show(activity.supportFragmentManager, "")
        // Unlike accepting, rejecting makes no GameApi call and starts no coroutine; only the
        // message is modified.
        try {
            resultMsg.status = 2
            v2TIMMessage.customElem.data = GsonUtils.toJson(resultMsg).toByteArray()
            V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage) { code, message, modified ->
                onMessageModified(loadingDialogFragment, code, message, modified)
            }
        } catch (e: Exception) {
            loadingDialogFragment.dismiss()
            ToastUtils.showShort("好像出错了!")
        }
    }

    fun handleChoosePunish(activity: FragmentActivity, v2TIMMessage: V2TIMMessage?) {
        if (v2TIMMessage == null) return
        val resultMsg: CustomTruthDareResultMessage? =
            CustomTruthDareResultMessage.parseData(String(v2TIMMessage.customElem.data))
        // The punishment dialog still opens when parsing fails; its callback then only shows a
        // toast.
        val dialog: PunishDialog = PunishDialog.newInstance(resultMsg?.gameId ?: "")
        dialog.setPunishCallback { content: String, isGift: Boolean ->
            try {
                if (resultMsg == null) {
                    ToastUtils.showShort("消息为空!")
                } else {
                    // The punishment content and gift flag are stored together with status 1, so
                    // one modification carries the whole choice.
                    resultMsg.status = 1
                    resultMsg.punishContent = content
                    resultMsg.isGift = isGift
                    v2TIMMessage.customElem.data = GsonUtils.toJson(resultMsg).toByteArray()
                    V2TIMManager.getMessageManager().modifyMessage(v2TIMMessage) { code, message, modified ->
                        onMessageModified(null, code, message, modified)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showShort("好像出错了!")
            }
        }
        dialog.show(activity.supportFragmentManager, "")
    }

    fun handleStartGame(activity: FragmentActivity, userId: String) {
        val loadingDialogFragment = CancelableDialogFragment.newInstance()
        loadingDialogFragment.show(activity.supportFragmentManager, "")
        CoroutineScope(Dispatchers.IO).launch {
            withScopeLaunch(block = {
                // A game cannot be started with yourself
                if (UserSession.isCurrentUser(userId)) {
                    // The toast and dismiss are switched to the main dispatcher because this block
                    // was launched on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(StringUtils.getString(R.string.tip_invite_yourself_game))
                        loadingDialogFragment.dismiss()
                    }
                    // Returning here skips beginGame entirely.
                    return@withScopeLaunch
                }
                GameApi().beginGame(userId)
                withContext(Dispatchers.Main) {
                    loadingDialogFragment.dismiss()
                }
            }, errorBlock = {
                ToastUtils.showShort(it.getErrorMsg())
                loadingDialogFragment.dismiss()
            })
        }
    }

    private fun onMessageModified(
        dialog: CancelableDialogFragment?,
        code: Int,
        message: String?,
        msg: V2TIMMessage?
    ) {
        // The dialog is dismissed whatever the result code.
        dialog?.dismiss()
        // A code of 0 counts as success; any other code shows the message text returned with the
        // result.
        ToastUtils.showShort(if (code == 0) "操作成功" else message)
    }
}
