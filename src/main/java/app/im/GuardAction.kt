/*
 * Guards another user with api.guardUser and passes its message to onSuccess, or an empty string
 * when that message is null. If the target is the current user, it only reports a fixed string to
 * onError.
 */
package app.im

import app.core.UserSession
import com.blankj.utilcode.util.StringUtils

suspend fun UserViewModel.guardAction(
    userId: String,
    onError: (String) -> Unit,
    onSuccess: (String) -> Unit
) {
    when (UserSession.isCurrentUser(userId)) {
        true -> {
            onError(StringUtils.getString(2131953634))
        }

        else -> {
            val msg = api.guardUser(userId)
            onSuccess(msg.orEmpty())
        }

    }
}
