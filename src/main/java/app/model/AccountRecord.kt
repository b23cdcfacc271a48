/*
 * Holds one coin account entry and derives its AccountDetailsType on demand from the status code
 * and isIncome flag alone.
 */
package app.model

import cybevia.lianai.com.enums.AccountDetailsType

data class AccountRecord(
    val coinNums: Int,
    val showTime: String,
    val status: Int,
    val type: Int,
    val userId: String,
    val userNickname: String,
    val giftName: String,
    val userNo: String,
    val userPhone: String,
    val userProfile: String,
    val userSex: String,
    val isIncome: Int
) {
    /**
     * Recomputed on every read and declared in the body, so data class equals, hashCode and copy
     * ignore it.
     */
    val type_2: AccountDetailsType
        get() {
            // Unlisted codes such as 7, 9 or 74 give ALL; e.g. status 3 with isIncome 1 gives
            // CHAT_EARNINGS.
            return when (status) {
                1, 2, 3, 10 -> {
                    // Only an exact 1 counts as income; 0 or any other value selects the consume
                    // type.
                    if (isIncome == 1)
                        AccountDetailsType.CHAT_EARNINGS //聊天收益
                    else
                        AccountDetailsType.CHAT_CONSUME//聊天消费
                }

                4 -> {
                    if (isIncome == 1)
                        AccountDetailsType.GIFT_EARNINGS//礼物收益
                    else
                        AccountDetailsType.GIFT_CONSUME//礼物消费
                }

                5 -> {
                    if (isIncome == 1)
                        AccountDetailsType.GUARD_EARNINGS//守护收益
                    else
                        AccountDetailsType.GUARD_CONSUME//守护消费
                }

                // Here the non-income branch is INVITE_LOWER_EARNINGS, still an earnings type.
                6 -> {
                    if (isIncome == 1)
                        AccountDetailsType.INVITE_EARNINGS//邀请收益
                    else
                        AccountDetailsType.INVITE_LOWER_EARNINGS//下级邀请收益
                }

                8 -> {
                    if (isIncome == 1)
                        AccountDetailsType.LOTTERY_EARNINGS//幸运儿收益
                    else
                        AccountDetailsType.LOTTERY_CONSUME//幸运儿消费
                }

                // isIncome is ignored: status 72 with isIncome 0 still gives SYSTEM_GIFTED.
                71, 72, 73, 75, 76 -> {
                    AccountDetailsType.SYSTEM_GIFTED//系统赠送
                }

                else -> AccountDetailsType.ALL
            }
        }
}
