/*
 * Publishes an album of photos and videos. Entries already at an http URL are kept and local ones
 * are uploaded, then the URLs and types are sent to api.issuePhoto. onUploadSuccess gets the list
 * with local paths replaced by URLs before publishing, and onSuccess gets the api result.
 */
package app.im

import android.content.Context
import android.net.Uri
import app.model.ImageRecord
import app.model.MediaItem
import java.io.File
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.VideoUtils

suspend fun UserViewModel.changeAlbumTask(imgPathList: List<MediaItem>,
                                          onUploadSuccess: (List<MediaItem>) -> Unit,
                                          onSuccess: (ImageRecord) -> Unit,
                                          context: Context) {
    val newImgPathDataList: MutableList<MediaItem> = arrayListOf()
    val listPicUrl: MutableList<String> = arrayListOf()
    val listPicType = arrayListOf<String>()
    // An empty list skips the uploads and onUploadSuccess but still calls issuePhoto, with both
    // lists empty.
    if (imgPathList.isNotEmpty()) {
        imgPathList.forEach { item ->
            if (item.url.startsWith("http")) {
                newImgPathDataList.add(item)
                listPicUrl.add(item.url)
                listPicType.add(item.type)
            } else {
                var file = File(item.url)
                // Type "2" is a video: compress it first and upload the result if any
                if(item.type == "2"){
                    VideoUtils.zipVideo(context, Uri.fromFile(file))?.takeIf { it.isNotEmpty() }?.let {
                        file = File(it)
                    }
                }
                // Uploads run one at a time in list order. A failed upload throws out of the whole
                // call before onUploadSuccess or issuePhoto.
                val url = uploader.uploadFile(file)
                newImgPathDataList.add(MediaItem(url,item.type))
                listPicUrl.add(url)
                listPicType.add(item.type)
            }
        }
        onUploadSuccess(newImgPathDataList)
    }
    val map = mutableMapOf<String, String>()
    // Both lists are filled at the same index for each item, so the n-th URL pairs with the n-th
    // type after joining with ";".
    map["picUrl"] = BaseUtils.getStrByStringList(listPicUrl, ";")
    map["picType"] = BaseUtils.getStrByStringList(listPicType, ";")
    val result = api.issuePhoto(map)
    onSuccess.invoke(result)
}
