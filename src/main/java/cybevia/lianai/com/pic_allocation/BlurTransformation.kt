/*
 * A Coil transformation that shrinks the bitmap by sampling, reads its pixels into one array, runs
 * boxBlur over rows and then columns three times, and writes the result back into the mutable copy
 * it returns. cacheKey includes radius and sampling, so results with different settings are cached
 * apart.
 */
package cybevia.lianai.com.pic_allocation

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.scale
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil 模糊变换：先按 [sampling] 缩小，再以 [radius] 为半径做三遍盒式模糊（近似高斯）
 * radius 取值 (0, 25]，sampling 取值 (0, 25]
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Float = 10f,
    private val sampling: Float = 1f,
) : Transformation {

    init {
        require(radius > 0 && radius <= 25) { "radius must be in (0, 25]." }
        require(sampling > 0) { "sampling must be > 0." }
    }

    override val cacheKey = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Example: a 1000x600 input with sampling 4 becomes 250x150; each side stays at least 1
        // pixel.
        val width = (input.width / sampling).toInt().coerceAtLeast(1)
        val height = (input.height / sampling).toInt().coerceAtLeast(1)
        val scaled = input.scale(width, height).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        // A fractional radius is truncated, so 2.7 gives r = 2 and a window of 5 pixels.
        val r = radius.toInt().coerceAtLeast(1)
        repeat(3) {
            boxBlur(pixels, width, height, r, horizontal = true)
            boxBlur(pixels, width, height, r, horizontal = false)
        }
        scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        return scaled
    }

    /** One pass of a running-sum box blur of radius [r] along rows or columns, edges clamped. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        val window = 2 * r + 1
        for (l in 0 until lines) {
            fun index(i: Int) = if (horizontal) l * width + i else i * width + l
            for (i in 0 until length) line[i] = pixels[index(i)]
            var a = 0; var red = 0; var green = 0; var blue = 0
            // This seeds the sums with the window around index 0; positions before the start
            // repeat the first pixel.
            for (i in -r..r) {
                val p = line[i.coerceIn(0, length - 1)]
                a += p ushr 24; red += (p shr 16) and 0xff; green += (p shr 8) and 0xff; blue += p and 0xff
            }
            for (i in 0 until length) {
                // Each channel's average is written before the window slides by dropping the pixel
                // at i - r and adding the one at i + r + 1. With r = 1, the run 0, 30, 60 gives 90
                // / 3 = 30 in the middle.
                pixels[index(i)] = ((a / window) shl 24) or ((red / window) shl 16) or ((green / window) shl 8) or (blue / window)
                val out = line[(i - r).coerceIn(0, length - 1)]
                val next = line[(i + r + 1).coerceIn(0, length - 1)]
                a += (next ushr 24) - (out ushr 24)
                red += ((next shr 16) and 0xff) - ((out shr 16) and 0xff)
                green += ((next shr 8) and 0xff) - ((out shr 8) and 0xff)
                blue += (next and 0xff) - (out and 0xff)
            }
        }
    }
}
