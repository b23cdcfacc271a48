/*
 * Lists account detail filters: ALL, six earnings kinds, a system-gifted kind, and four consume
 * kinds, in that order.
 */
package cybevia.lianai.com.enums

enum class AccountDetailsType {
    ALL,
    CHAT_EARNINGS,
    INVITE_EARNINGS,
    INVITE_LOWER_EARNINGS,
    GIFT_EARNINGS,
    LOTTERY_EARNINGS,
    GUARD_EARNINGS,
    SYSTEM_GIFTED,
    CHAT_CONSUME,
    GIFT_CONSUME,
    LOTTERY_CONSUME,
    GUARD_CONSUME
}
