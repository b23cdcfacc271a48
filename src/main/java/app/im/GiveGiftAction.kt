/*
 * Sends a gift to another user. If userId is the session's own user, it reports a fixed string
 * through onError and makes no api call. Otherwise it calls api.giveGift, then sendEvent, then
 * onSuccess.
 */
package app.im

import app.core.UserSession
import com.blankj.utilcode.util.StringUtils
import cybevia.lianai.com.thing.sendEvent

suspend fun UserViewModel.giveGiftAction(
    userId: String,
    giftId: String,
    type: Int,
    onError: (String) -> Unit,
    onSuccess: (String) -> Unit
) {
    when (UserSession.isCurrentUser(userId)) {
        true -> {
            onError(StringUtils.getString(2131953633))
        }

        else -> {
            val msg = api.giveGift(userId, giftId, type)
            // This runs only after giveGift returns, so a throwing call skips the event and
            // onSuccess.
            sendEvent(userId, "event_give_gift")
            onSuccess(msg.orEmpty())
        }

    }
}
