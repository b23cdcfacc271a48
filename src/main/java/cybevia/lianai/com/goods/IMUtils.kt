/*
 * Opens a one-to-one chat by having TUICore start the activity registered as TUIC2CChatActivity,
 * with chat type 1 and the peer id passed in a Bundle.
 */
package cybevia.lianai.com.goods

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore

object IMUtils {
    /**
     * 打开聊天页面
     */
    fun chat(chatID: String) {
        val param = Bundle().apply {
            //单聊
            putInt("chatType", 1)
            //单聊、群聊id，单聊：单聊对方userid，群聊：groupid
            putString("chatId", chatID)
        }
        TUICore.startActivity("TUIC2CChatActivity", param)
    }
}
