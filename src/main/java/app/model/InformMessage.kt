/*
 * Carries one notification message: title, content, created and updated times, type, status,
 * unread count and owning user, all read-only.
 */
package app.model

import java.io.Serializable

/**
 * It is Serializable, so every field must be serializable too, and each one here is.
 */
data class InformMessage(val content: String,
                         val createTime: String,
                         val informId: String,
                         //消息状态
                         val informStatus: Boolean,
                         //消息种类
                         val informType:Int,
                         val title: String,
                         val unreadNum: Int,
                         val updateTime: String,
                         val userId: String): Serializable
