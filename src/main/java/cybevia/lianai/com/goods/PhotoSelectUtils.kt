/*
 * Opens PictureSelector's full-screen preview for a list of image addresses, loading images with
 * CoilEngine and playing video with ExoPlayerEngine.
 */
package cybevia.lianai.com.goods

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine

object PhotoSelectUtils {
    /**
     * 全屏预览图片（网络地址或本地路径），从第 [position] 张开始，不可删除
     */
    fun previewImg(context: Context, urls: List<String>, position: Int = 0) {
        // Each string, web address or local path alike, is wrapped by generateHttpAsLocalMedia
        // into a LocalMedia.
        val medias = urls.mapTo(ArrayList()) { LocalMedia.generateHttpAsLocalMedia(it) }
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(CoilEngine.getInstance())
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .startActivityPreview(position, false, medias)
    }
}
