/*
 * The only quality level that Configuration can carry.
 */
package cybevia.lianai.com.goods.lightcompressorlibrary

enum class VideoQuality {
    HIGH
}
