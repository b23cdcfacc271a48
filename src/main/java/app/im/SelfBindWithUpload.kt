/*
 * Uploads local proof images, keeps remote URLs as they are, and stores the combined list in
 * params under provePic. It then sends a bind request through viewModel.api and passes the reply
 * to onSuccess.
 */
package app.im

import java.io.File
import cybevia.lianai.com.goods.BaseUtils

suspend fun selfBindWithUpload(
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
                pics.add(viewModel.uploader.uploadFile(File(it)))
            }
        }
        onUploadSuccess(pics)
        // No separator is passed here, unlike the picUrl join for reports.
        params["provePic"] = BaseUtils.getStrByStringList(pics)
    }

    val s = viewModel.api.bindChild(params)
    // A null reply from bindChild reaches onSuccess as an empty string.
    onSuccess(s.orEmpty())
}
