/*
 * Adds userId as a friend through api, then sends an "event_friend" event and passes the result,
 * with null becoming empty, to onSuccess.
 */
package app.im

import cybevia.lianai.com.R
import app.core.UserSession
import com.blankj.utilcode.util.StringUtils
import cybevia.lianai.com.thing.sendEvent

suspend fun UserViewModel.addFriendTask(userId: String, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
    // The user's own id is rejected before any network call.
    if(UserSession.isCurrentUser(userId)){
        onError(StringUtils.getString(R.string.not_add_myself))
        return
    }
    val result = api.addFriend(userId)
    sendEvent(userId,"event_friend")
    onSuccess.invoke(result.orEmpty())
}
