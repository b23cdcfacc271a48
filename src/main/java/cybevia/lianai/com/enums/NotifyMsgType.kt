/*
 * Seven notification kinds with no extra data, told apart only by name and ordinal.
 */
package cybevia.lianai.com.enums

/**
 * 消息类型
 */
enum class NotifyMsgType {
    TYPE_SYS_TIP,
    TYPE_DYNAMIC_TIP,
    TYPE_ANNOUNCEMENT_TIP,
    TYPE_GIFT_TIP,
    TYPE_MSG_TIP,
    TYPE_SYA_HELLO,
    TYPE_GUARD
}
