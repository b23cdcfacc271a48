/*
 * Submits real-name verification data through submitRealName, with the fields chosen by
 * UserSession.isFemale(). Female users send an uploaded photo and a compressed video, while other
 * users send front and back card images. Each media value that does not start with http is treated
 * as a local path. It is uploaded, and the returned URL is written back into resultItem before it
 * goes into the request.
 */
package app.im

import android.content.Context
import android.net.Uri
import app.core.UserSession
import app.model.IdentityCardInfo
import cybevia.lianai.com.goods.VideoUtils
import java.io.File

suspend fun UserViewModel.commitRealNameAuthInfoSuspend(
    resultItem: IdentityCardInfo, context: Context, onSuccess: (result: String) -> Unit
) {
    val requestBody = mutableMapOf<String, String>()
    UserSession.let {
        // Sex is encoded as "0" for female and "1" otherwise.
        requestBody["userSex"] = if (it.isFemale()) "0" else "1"
    }
    requestBody["cardId"] = resultItem.cardId
    requestBody["cardName"] = resultItem.cardName
    if (UserSession.isFemale()) {
        if (!resultItem.userPhotoUrl.startsWith("http")) {
            resultItem.userPhotoUrl = uploader.uploadFile(File(resultItem.userPhotoUrl))
        }
        requestBody["userPhotoUrl"] = resultItem.userPhotoUrl
        // The video goes through VideoUtils.zipVideo before it is uploaded.
        if (!resultItem.userVideoUrl.startsWith("http")) {
            val videoFile = File(resultItem.userVideoUrl)
            // The original file is uploaded when compression yields no path
            val shortVideo = VideoUtils.zipVideo(context, Uri.fromFile(videoFile))
            resultItem.userVideoUrl = uploader.uploadFile(if (!shortVideo.isNullOrEmpty()) {
                File(shortVideo)
            } else {
                videoFile
            })
        }
        requestBody["userVideoUrl"] = resultItem.userVideoUrl
    } else {
        if (!resultItem.cardFrontUrl.startsWith("http")) {
            resultItem.cardFrontUrl = uploader.uploadFile(File(resultItem.cardFrontUrl))
        }
        requestBody["cardFrontUrl"] = resultItem.cardFrontUrl
        if (!resultItem.cardOppositeUrl.startsWith("http")) {
            resultItem.cardOppositeUrl = uploader.uploadFile(File(resultItem.cardOppositeUrl))
        }
        requestBody["cardOppositeUrl"] = resultItem.cardOppositeUrl
    }
    // A null response reaches onSuccess as an empty string.
    api.submitRealName(requestBody).also {
        onSuccess(it.orEmpty())
    }
}
