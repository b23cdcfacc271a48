/*
 * Helpers for the chat SDK's custom messages: spotting and deleting call messages whose action
 * type is 8, turning literal backslash-n sequences into line breaks, and keeping an anti-fraud tip
 * in one-to-one chats. handleAntiFraudMsg looks at the newest history message to decide whether to
 * call insertAntiFraudMsg. That method writes a local-only custom message whose text comes from
 * the preference saved by updateAntiFraudTips. The text is read at insert time, so a new tip only
 * shows up in tips inserted after updateAntiFraudTips runs. Each path of the anti-fraud flow ends
 * by invoking the caller's callback once.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCallMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCallMessageBean
import org.json.JSONObject

object CustomUtils {
    //处理通话消息 方式一
    fun handleDelCallMsg(messageBean: TUIMessageBean?): Boolean {
        // Only a CustomCallMessageBean can match, so null or any other bean type yields false.
        return if (messageBean is CustomCallMessageBean) {
            messageBean.actionType == 8
        } else {
            false
        }
    }

    //处理通话消息 方式二：删除 action_type 为 8 的自定义消息
    fun delCallMsg(v2TIMMessage: V2TIMMessage?) {
        // With a null message the safe call gives null, which never equals the custom type, so
        // nothing happens.
        if (v2TIMMessage?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // The payload bytes are decoded with the platform default charset, which is UTF-8 on
            // Android.
            val dataStr = String(v2TIMMessage.customElem.data)
            if (!TextUtils.isEmpty(dataStr)) {
                // Malformed JSON or a payload that does not fit CustomCallMessage is swallowed,
                // and the message is left untouched.
                try {
                    val obj = Gson().fromJson(
                        dataStr,
                        CustomCallMessage::class.java
                    )
                    if (obj.action_type == 8) {
                        // The callback passed is null, so the outcome of the delete is not
                        // reported.
                        V2TIMManager.getMessageManager()
                            .deleteMessages(listOf(v2TIMMessage), null)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    //处理换行字符串 把字符串中的\n替换为真正的换行符
    fun handleLineStr(str: String?): String {
        // Null becomes an empty string, and an empty string is returned as it is.
        if (str.isNullOrEmpty()) return str ?: ""
        // Replaces the two characters backslash and n, so the text a\nb typed literally becomes a,
        // a real line break, then b.
        return str.replace("\\n", "\n")
    }

    fun insertAntiFraudMsg(userId: String, result: () -> Unit) {
        val data = JSONObject()
        // handleAntiFraudMsg looks for this business id to recognise a tip that is already there.
        data.put("businessID", "custom_tip")
        data.put("text", SPUtils.getInstance().getString("antiFraudTips", ""))
        data.put("tip", "[防诈骗提示]")
        val msg = V2TIMManager.getMessageManager().createCustomMessage(data.toString().toByteArray())
        // Stored locally only, not sent; result runs on success and on error, so the caller always
        // continues.
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
            msg,
            userId,
            TUILogin.getUserId(),
            object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onError(code: Int, desc: String?) {
                    result.invoke()
                }

                override fun onSuccess(message: V2TIMMessage?) {
                    result.invoke()
                }
            })
    }

    fun handleAntiFraudMsg(userId: String, result: () -> Unit) {
        // A chat with the stored server id, or a user flagged as the server, skips the tip and
        // continues at once.
        if (SPUtils.getInstance().getString("serverId", "") == userId || SPUtils.getInstance()
                .getBoolean("self_is_server", false)
        ) {
            result.invoke()
        } else {
            // Fetches only the single newest message of the conversation.
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                userId, 1, null, object : V2TIMValueCallback<List<V2TIMMessage?>?> {
                    override fun onError(code: Int, desc: String?) {
                        result.invoke()
                    }

                    override fun onSuccess(data: List<V2TIMMessage?>?) {
                        val item = data?.getOrNull(0)
                        // An empty conversation always gets the tip.
                        if (item == null) {
                            insertAntiFraudMsg(userId, result)
                        } else {
                            val antiFraudMsg =
                                item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && (ChatMessageParser.getCustomBusinessId(
                                    item
                                )
                                    ?: "") == "custom_tip"
                            // Timestamps are in seconds. For example, a newest message that is
                            // 90000 s old exceeds 86400, so a tip is inserted unless that message
                            // is already a tip.
                            val dayFlag =
                                (System.currentTimeMillis() / 1000 - item.timestamp) > 24 * 60 * 60
                            if (antiFraudMsg.not() && dayFlag) {
                                insertAntiFraudMsg(userId, result)
                            } else {
                                result.invoke()
                            }
                        }
                    }
                })
        }
    }

    fun updateAntiFraudTips(str:String){
        // Stored under antiFraudTips, which insertAntiFraudMsg reads when it builds each tip.
        SPUtils.getInstance().put("antiFraudTips", str)
    }
}
