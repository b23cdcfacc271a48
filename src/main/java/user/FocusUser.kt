/*
 * Follows userId via api.attendConcert, but when it is the current user, it sends a localized tip
 * to onError and makes no request.
 */
package user

import cybevia.lianai.com.R
import app.core.UserSession
import app.im.UserViewModel
import com.blankj.utilcode.util.StringUtils
import cybevia.lianai.com.thing.sendEvent

suspend fun UserViewModel.focusUser(userId: String, onError: (String?) -> Unit, onSuccess: (String?) -> Unit) {
    if (UserSession.isCurrentUser(userId)) {
        onError.invoke(StringUtils.getString(R.string.follow_yourself_tip))
    } else {
        val result = api.attendConcert(userId)
        // Runs only after attendConcert returns, so a thrown error skips both this event and
        // onSuccess.
        userId.sendEvent("event_focus")
        onSuccess.invoke(result)
    }
}
