/*
 * Compresses the pictures PictureSelector hands over with Luban and reports each result through
 * the callback. Success reports the compressed file's absolute path, and failure reports null. The
 * engine is a lazily created singleton reached through getInstance.
 */
package cybevia.lianai.com.pic_allocation.photo_select

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * PictureSelector 的图片压缩引擎（Luban），100KB 以下的图不压缩
 */
class ImageCompressFileEngine private constructor() : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        Luban.with(context).load(source).ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onSuccess(source: String, compressFile: File) {
                    // Luban's source string is the key, so each result stays tied to the picture
                    // it came from.
                    call?.onCallback(source, compressFile.absolutePath)
                }

                // A null result keeps the original picture.
                override fun onError(source: String, e: Throwable) {
                    call?.onCallback(source, null)
                }
            }).launch()
    }

    companion object {
        private val engine by lazy { ImageCompressFileEngine() }

        fun getInstance(): ImageCompressFileEngine = engine
    }
}
