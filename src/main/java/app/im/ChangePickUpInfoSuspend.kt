/*
 * Posts a draft's content, voice and photo to setAccostConfig, first uploading a local photo path
 * and storing the returned URL in the draft.
 */
package app.im

import app.model.MessageDraft
import java.io.File

suspend fun UserViewModel.changePickUpInfoSuspend(
    resultItem: MessageDraft, onSuccess: (result: String) -> Unit
) {
    val requestBody = mutableMapOf(
        "content" to resultItem.content,
        "voice" to resultItem.voice,
        "voiceLength" to resultItem.voiceLength.toString(),
    )
    // Empty photos and http photos are sent exactly as given.
    if (resultItem.photo.isNotEmpty() && !resultItem.photo.startsWith("http")) {
        resultItem.photo = uploader.uploadFile(File(resultItem.photo))
    }
    requestBody["photo"] = resultItem.photo
    api.setAccostConfig(requestBody).also {
        onSuccess(it.orEmpty())
    }
}
