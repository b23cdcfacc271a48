/*
 * Holds the string keys that name in-app events, such as membership, login, payment and call
 * changes, with nested objects grouping badge counts, posts and other profile edits. Each value is
 * its constant name in lower case, so any place that posts or matches a key by its literal text
 * must use exactly these strings.
 */
package cybevia.lianai.com.ordinary

/**
 *  description: 事件常量
 */
object EventConstants {
    /**
     * Const values are inlined into callers at compile time, so a changed string takes effect only
     * once those callers are rebuilt.
     */
    const val EVENT_VIP_CHANGE = "event_vip_change" //vip改变
    const val EVENT_TO_STEALTH = "event_to_stealth" //去隐身了
    const val EVENT_UPDATE = "event_update" //刷新界面
    const val EVENT_NET_DISCONNECTED = "event_net_disconnected" //网络断开
    const val EVENT_NET_CONNECTED = "event_net_connected" //网络重连
    const val EVENT_GIVE_GIFT = "event_give_gift" //赠送礼物
    const val EVENT_GOLD_RECHARGE = "event_gold_recharge" //金币充值
    const val EVENT_SYS_NOTICE = "event_sys_notice" //系统通知
    const val EVENT_FRIEND = "event_friend" //添加到好友
    const val EVENT_FOCUS = "event_focus" //同步到关注
    const val EVENT_SAY_HELLO = "event_say_hello" //打招呼通知
    const val EVENT_CHANGE_LOCAL_PHONE = "event_change_local_phone" //更换手机
    const val EVENT_LOGIN = "event_login" //登陆了
    const val EVENT_LOGOUT = "event_logout" //退出登陆
    const val EVENT_WX_LOGIN = "event_wx_login" //微信登陆
    const val EVENT_WX_PAY_SUCCESS = "event_wx_pay_success" //微信支付成功
    const val EVENT_CHANGE_PAYOUTS_ACCOUNT = "event_change_payouts_account" //更换提现账号
    const val EVENT_CALL_JOIN = "event_call_join" //加入通话
    const val EVENT_CALL_ACCEPT = "event_call_accept" //接听通话
    const val EVENT_CALL_CLOSE = "event_call_close" //通话结束

    /**
     * Unread-count keys, one per message source plus a total, and one for a newly received
     * message.
     */
    object MsgCount {
        const val EVENT_BADGE_MSG_MINE = "event_badge_msg_mine" //我的消息未读数
        const val EVENT_BADGE_MSG_SYS = "event_badge_msg_sys" //系统消息未读数
        const val EVENT_BADGE_MSG_IM = "event_badge_msg_im" //IM消息未读数
        const val EVENT_BADGE_TOTAL = "event_badge_total"//总未读消息数
        const val EVENT_RECEVICE_MSG = "event_recevice_msg"//收到新的消息
    }

    /**
     * Post events; this object is distinct from Url.Dynamic despite the shared name.
     */
    object Dynamic {
        const val EVENT_PUSH_DYNAMIC = "event_push_dynamic" //发布动态
        const val EVENT_DEL_DYNAMIC = "event_del_dynamic" //删除动态
        const val EVENT_DYNAMIC_LIKE = "event_dynamic_like" //动态点赞
    }

    /**
     * Keys for changes that fit no other group.
     */
    object Other {
        const val EVENT_CHANGE_ALBUM = "event_change_album"    //相册改变
        const val EVENT_UPLOAD_PICK_VOICE = "event_upload_pick_voice"    //拾取声音了
        const val EVENT_CHANGE_VOICE_SIGN = "event_change_voice_sign"    //语音签名改变了
        const val EVENT_CHANGE_CHECK_CONTACT_ITEM = "event_change_check_contact_item"    //审核联系方式改变了
    }
}
