/*
 * Blocks another user with api.blockUser and passes its message to onSuccess, or an empty string
 * when that message is null. If the target is the current user, it only reports a fixed string to
 * onError.
 */
package app.im

import app.core.UserSession
import com.blankj.utilcode.util.StringUtils

suspend fun UserViewModel.pullBlackAction(
    userId: String,
    onError: (String) -> Unit,
    onSuccess: (String) -> Unit
) {
    when (UserSession.isCurrentUser(userId)) {
        true -> {
            onError(StringUtils.getString(2131953636))
        }

        else -> {
            val msg = api.blockUser(userId)
            onSuccess(msg.orEmpty())
        }

    }
}
