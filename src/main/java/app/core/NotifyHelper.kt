/*
 * Turns an incoming push of a given NotifyMsgType into in-app effects and, when permitted, a
 * status-bar notification. showNotification is the main entry. It posts events for some types,
 * bumps the unread badge and shows a top toast in the foreground. It then plays the tip sound and
 * posts the notification. getNotificationId and createPendingIntent both switch on the type with
 * the same value, so the notification id doubles as the PendingIntent request code. currentChatId
 * is the only shared state; it lets showNotification stay silent for the chat already open.
 */
package app.core

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.hjq.gson.factory.GsonFactory
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity

import call.TipDialog

import ui.AnnouncementActivity
import ui.DynamicActivity
import ui.SystemMessageActivity

import app.model.ArticleBrief
import app.model.UserProfile

import cybevia.lianai.com.R
import cybevia.lianai.com.enums.MainTabType
import cybevia.lianai.com.enums.NotifyMsgType
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.thing.sendEvent
import cybevia.lianai.com.thing.sendTag

object NotifyHelper {

    /**
     * 当前聊天界面的对方账号
     */
    var currentChatId: String = ""
        set(value) {
            field = value
        }

    private fun createPendingIntent(
        context: Context,
        type: NotifyMsgType,
        value: String,
    ): PendingIntent? {
        // Gift, guard and chat types all open the C2C chat page with chatType 1 and value as
        // chatId. This when is an expression over the enum, so a new NotifyMsgType constant won't
        // compile until it gets a branch here and in getNotificationId.
        val intent = when (type) {
            NotifyMsgType.TYPE_SYS_TIP -> Intent(context, SystemMessageActivity::class.java)
            NotifyMsgType.TYPE_GIFT_TIP -> Intent(context, TUIC2CChatActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("chatType", 1)
                    putString("chatId", value)
                })
            }

            NotifyMsgType.TYPE_GUARD -> Intent(context, TUIC2CChatActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("chatType", 1)
                    putString("chatId", value)
                })
            }

            NotifyMsgType.TYPE_MSG_TIP -> Intent(context, TUIC2CChatActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("chatType", 1)
                    putString("chatId", value)
                })
            }

            // Say-hello pushes get no tap target; the null reaches setContentIntent.
            NotifyMsgType.TYPE_SYA_HELLO -> return null
            NotifyMsgType.TYPE_DYNAMIC_TIP -> Intent(context, DynamicActivity::class.java)
            NotifyMsgType.TYPE_ANNOUNCEMENT_TIP -> Intent(context, AnnouncementActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // FLAG_IMMUTABLE is required by Android 12 and later. FLAG_ONE_SHOT lets the intent fire
        // only once. The request code follows the notification id, so each peer gets its own intent.
        val pendingIntent = PendingIntent.getActivity(
            context, getNotificationId(type, value), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
        )
        return pendingIntent
    }

    /**
     * Fixed ids mean a newer notification of that type replaces the older one. Chat and guard use
     * the numeric peer id, one notification per peer: "52018" gives 52018, while "" or "u_7" gives
     * 1003.
     */
    private fun getNotificationId(type: NotifyMsgType, value: String = ""): Int {
        return when (type) {
            NotifyMsgType.TYPE_SYS_TIP -> 1001
            NotifyMsgType.TYPE_GIFT_TIP -> 1002
            NotifyMsgType.TYPE_MSG_TIP,
            NotifyMsgType.TYPE_GUARD -> value.toIntOrNull() ?: 1003

            NotifyMsgType.TYPE_SYA_HELLO -> 1004
            NotifyMsgType.TYPE_DYNAMIC_TIP -> 1005
            NotifyMsgType.TYPE_ANNOUNCEMENT_TIP -> 1006
        }
    }

    private fun buildNotification(
        title: String,
        content: String,
        context: Context,
        type: NotifyMsgType,
        value: String,
        disableColor: Int,
        builder: NotificationCompat.Builder,
    ) {
        // Sound, vibration and lights are cleared on the builder, and setDefaults gets the value
        // chosen in showNotification. Tapping fires the intent from createPendingIntent, and
        // autoCancel then removes the notification.
        builder
            .setSmallIcon(R.drawable.msg_normal_icon)
            .setContentTitle(title)
            .setContentText(BaseUtils.fromHtml(content))
            .setContentIntent(createPendingIntent(context, type, value)) // 点击后跳转
            .setSound(null)
            .setVibrate(null)
            .setVibrate(longArrayOf(0))
            .setLights(0, 0, 0)
            .setDefaults(disableColor)
            .setAutoCancel(true)
    }

    /**
     * With no stored user isRingtonesEnabled returns true, so the sound still plays.
     */
    private fun showTipDialog(context: Context) {
        if (UserSession.isRingtonesEnabled()) {
            TipDialog(context)
                .play(R.raw.tip_audio_call)
        }
    }

    /**
     * With no value, chat and guard types resolve to 1003 here, not to a per-peer id.
     */
    fun cancelNotification(type: NotifyMsgType) {
        NotificationUtils.cancel(getNotificationId(type))
    }

    fun showNotification(
        context: Context,
        type: NotifyMsgType,
        showToast: Boolean, // 是否显示提示
        showBadge: Boolean, // 是否显示标记
        title: String,
        content: String, // 推送的摘要
        data: String = "",
        userId: String = "",
    ) {
        // Chat, guard and gift pushes do not raise event_recevice_msg.
        if (type == NotifyMsgType.TYPE_SYS_TIP || type == NotifyMsgType.TYPE_DYNAMIC_TIP
            || type == NotifyMsgType.TYPE_ANNOUNCEMENT_TIP || type == NotifyMsgType.TYPE_SYA_HELLO
        ) {
            // 通知系统消息有更新
            sendEvent(type, "event_recevice_msg")
        }
        if (type == NotifyMsgType.TYPE_SYA_HELLO) {
            try {
                // A parse error, or a null result hitting !!, is caught and only logged, so no
                // say-hello event is sent.
                val userProfile = GsonFactory.getSingletonGson().fromJson(data, UserProfile::class.java)!!
                sendEvent(userProfile, "event_say_hello")
            } catch (e: Exception) {
                com.blankj.utilcode.util.LogUtils.i("打招呼数据解析错误\n$data")
            }
        }
        if (type == NotifyMsgType.TYPE_ANNOUNCEMENT_TIP) {
            // 发布平台公告
            sendEvent(ArticleBrief(title, content), "event_sys_notice")
        }
        // 更新未读消息角标
        if (showBadge) {
            // The stored total grows by one before listeners refresh the system badge and the chat
            // tab total.
            DurationStats.setTotalMillis(DurationStats.getTotalMillis() + 1)
            sendTag("event_badge_msg_sys")
            sendEvent(MainTabType.CHAT, "event_badge_total")

        }

        // 顶部显示提示
        if (showToast) {
            if (AppUtils.isAppForeground()) {
                ToastUtils.make()
                    .setBgResource(R.drawable.icon_trophy)
                    .setTextColor(Color.WHITE)
                    .setGravity(Gravity.TOP, 0, 200)
                    .show(title
                            + "\n"
                            + BaseUtils.fromHtml(content))
            }
        }

        // A chat message from the peer whose chat is open returns here. Events, badge and toast
        // have already run by then, but it gets no tip sound and no notification. An empty
        // currentChatId disables this check.
        if (type == NotifyMsgType.TYPE_MSG_TIP && currentChatId.isNotEmpty()) {
            // 聊天消息并且在聊天窗口不再显示通知栏
            if (currentChatId == userId) {
                return
            }
        }
        showTipDialog(context)

        //****************** 通知栏 ******************
        // Android 13 申请了权限再显示
        val showNotification = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // Above S_V2 means Android 13 or later, where the POST_NOTIFICATIONS grant is needed
            // on top of the app-level switch.
            XXPermissions.isGranted(context, Manifest.permission.POST_NOTIFICATIONS) && NotificationUtils.areNotificationsEnabled()
        } else {
            NotificationUtils.areNotificationsEnabled()
        }
        if (showNotification) {
            // 8.0 以上需要创建 channel
            val level = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            } else {
                NotificationManagerCompat.IMPORTANCE_MIN
            }

            // Only API 22 gets 8; every other level gets 0. The value reaches buildNotification
            // as disableColor.
            val color = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                8
            } else {
                0
            }
            // userId feeds both the id and createPendingIntent, so the id and the request code
            // match. The channel id and name are fixed, so all types share one channel, created
            // with the level chosen above.
            NotificationUtils.notify(getNotificationId(type, userId),
                NotificationUtils.ChannelConfig(
                    "123", "2345", level,
                ), { builder ->
                    buildNotification(
                        title,
                        content,
                        context,
                        type,
                        userId,
                        color,
                        builder,
                    )
                })
        }
    }
}
