/*
 * Collects image URLs, uploading local files first, and stores them semicolon-joined in params
 * under picUrl. It then sends the report through viewModel.api and hands the reply to onSuccess.
 */
package app.im

import java.io.File
import cybevia.lianai.com.goods.BaseUtils

suspend fun reportUserWithUpload(
    imgPathList: List<String>,
    onUploadSuccess: (List<String>) -> Unit,
    params: MutableMap<String, String>,
    viewModel: UserViewModel,
    onSuccess: (String) -> Unit,
) {
    val pics = mutableListOf<String>()
    if (imgPathList.isNotEmpty()) {
        // Remote URLs are kept as they are; local paths are uploaded first.
        imgPathList.forEach {
            if (it.startsWith("http")) {
                pics.add(it)
            } else {
                // Uploads run one at a time in list order, so a throw stops the loop and no report
                // is sent.
                pics.add(viewModel.uploader.uploadFile(File(it)))
            }
        }
        onUploadSuccess(pics)
        params["picUrl"] = BaseUtils.getStrByStringList(pics, ";")
    }

    val s = viewModel.api.reportUser(params)
    // A null reply reaches onSuccess as an empty string.
    onSuccess(s.orEmpty())
}
