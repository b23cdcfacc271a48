/*
 * Holds one notice entry with mutable time, count and message fields, and maps its integer type to
 * an icon.
 */
package app.model

import cybevia.lianai.com.R

data class NoticeMessage(
        val type: Int,
        val title: String = "",
        var time: String = "",
        var count: Long = 0,
        var msg: String = ""
) {
    /**
     * TYPE_SYS and any unknown type fall through to the inform icon.
     */
    fun getIconRes(): Int = when (type) {
        TYPE_ANNOUNCEMENT -> R.drawable.icon_promote
        TYPE_DYNAMIC -> R.drawable.icon_trends
        else -> R.drawable.icon_inform
    }


    companion object {
        const val TYPE_ANNOUNCEMENT = 0
        const val TYPE_SYS = 1
        const val TYPE_DYNAMIC = 2

    }
}
