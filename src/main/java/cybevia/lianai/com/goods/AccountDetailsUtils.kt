/*
 * Maps account-detail entry types to their display titles and tells earning entries from spending
 * ones, for the ledger list and its tabs.
 */
package cybevia.lianai.com.goods

import android.content.Context
import cybevia.lianai.com.enums.AccountDetailsType

object AccountDetailsUtils {
    /**
     * 明细类型的标题
     */
    fun getTitleStr(context: Context, type: AccountDetailsType): String = when (type) {
        AccountDetailsType.ALL -> "全部"
        AccountDetailsType.CHAT_EARNINGS -> "聊天收益"
        AccountDetailsType.INVITE_EARNINGS -> "邀请收益"
        AccountDetailsType.INVITE_LOWER_EARNINGS -> "下级邀请收益"
        AccountDetailsType.GIFT_EARNINGS -> "礼物收益"
        AccountDetailsType.LOTTERY_EARNINGS -> "幸运儿收益"
        AccountDetailsType.GUARD_EARNINGS -> "守护收益"
        AccountDetailsType.SYSTEM_GIFTED -> "系统赠送"
        AccountDetailsType.CHAT_CONSUME -> "聊天消费"
        AccountDetailsType.GIFT_CONSUME -> "礼物消费"
        AccountDetailsType.LOTTERY_CONSUME -> "幸运儿消费"
        AccountDetailsType.GUARD_CONSUME -> "守护消费"
    }

    /**
     * 是否收益类（收益页签）：各项收益与系统赠送
     */
    fun isEarnings(type: AccountDetailsType): Boolean = when (type) {
        // Every *_CONSUME type falls through to else, so each of them returns false.
        AccountDetailsType.CHAT_EARNINGS, AccountDetailsType.INVITE_EARNINGS,
        AccountDetailsType.INVITE_LOWER_EARNINGS, AccountDetailsType.GIFT_EARNINGS,
        AccountDetailsType.LOTTERY_EARNINGS, AccountDetailsType.GUARD_EARNINGS,
        AccountDetailsType.SYSTEM_GIFTED -> true
        else -> false
    }
}
