/*
 * Uploads a local profile image into the caller's params and calls getBaseInfo. It then saves the
 * returned user to UserSession and its imSign through LoginUtils before onSuccess.
 */
package app.im

import app.core.UserSession
import app.model.UserInfo2
import cybevia.lianai.com.goods.LoginUtils
import java.io.File

suspend fun UserViewModel.createUserInfoSuspend(
    imgPath: String, params: MutableMap<String, String>, onSuccess: (result: UserInfo2) -> Unit
) {
    // Empty paths and http paths go into params unchanged.
    if (imgPath.isNotEmpty() && !imgPath.startsWith("http")) {
        params["userProfile"] = uploader.uploadFile(File(imgPath))
    } else {
        params["userProfile"] = imgPath
    }
    api.getBaseInfo(params).also {
        UserSession.saveUserInfo(it)
        LoginUtils.putImSign(it.imSign)
        onSuccess(it)
    }
}
