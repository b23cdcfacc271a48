/*
 * Implements PictureSelector's ImageEngine by sending each load to loadBase on the ImageView,
 * adding a Coil size limit and, for album covers, rounded corners. Pause and resume do nothing.
 * One instance is created lazily and shared through getInstance.
 */
package cybevia.lianai.com.pic_allocation.photo_select

import android.content.Context
import android.widget.ImageView
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine
import cybevia.lianai.com.pic_allocation.loadBase

/**
 * PictureSelector 的图片加载引擎，用 Coil 加载
 */
class CoilEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.loadBase(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // maxWidth and maxHeight become the Coil request size, so the image is loaded at no more
        // than that size.
        imageView.loadBase(url) { size(maxWidth, maxHeight) }
    }

    //相册目录封面
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.loadBase(url) {
            size(180, 180)
            transformations(RoundedCornersTransformation(8f))
        }
    }

    //列表小图
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.loadBase(url) { size(200, 200) }
    }

    // Coil has no pause; the requests of a gone view are cancelled with it.
    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}

    companion object {
        private val engine by lazy { CoilEngine() }

        fun getInstance(): CoilEngine = engine
    }
}
