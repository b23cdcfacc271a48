package cybevia.lianai.com.pic_allocation.photo_select

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * PictureSelector 的裁剪引擎。uCrop (its crop screen) is not on the class path here, so the
 * picture is cut without a screen: the largest centred part of the options' aspect ratio (the
 * whole picture when none is set), handed back to PictureSelector as a crop result.
 */
class ImageCropEngine(private val options: Options) : CropFileEngine {

    /** 裁剪参数 */
    class Options {
        private var aspectRatioX = 0f
        private var aspectRatioY = 0f

        fun withAspectRatio(x: Float, y: Float) {
            aspectRatioX = x
            aspectRatioY = y
        }

        /** The largest centred part of [source] with the aspect ratio. */
        internal fun cropCenter(source: Bitmap): Bitmap {
            if (aspectRatioX <= 0f || aspectRatioY <= 0f) return source
            val ratio = aspectRatioX / aspectRatioY
            val width = minOf(source.width, (source.height * ratio).toInt()).coerceAtLeast(1)
            val height = minOf(source.height, (source.width / ratio).toInt()).coerceAtLeast(1)
            return Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        }
    }

    @Suppress("DEPRECATION")
    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val result = Intent()
        val resultCode = try {
            // Sampled down so that the longer side stays within 2048 px.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > 2048) sampleSize *= 2
            val source = resolver.openInputStream(srcUri).use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            } ?: throw IllegalArgumentException("Cannot decode $srcUri")
            val cropped = options.cropCenter(source)
            resolver.openOutputStream(destinationUri)!!.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.width)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.height)
            Activity.RESULT_OK
        } catch (e: Exception) {
            result.putExtra(Crop.EXTRA_ERROR, e)
            Crop.RESULT_CROP_ERROR
        }
        // Delivered as the crop screen's result would be: after this call has returned.
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) fragment.onActivityResult(requestCode, resultCode, result)
        }
    }

    companion object {
        fun buildOptions(): Options = Options()
    }
}
