/*
 * Media URL paired with a string type code; see the TYPE_ constants.
 */
package app.model

data class MediaItem(
        val url: String,
        val type: String
) {
    companion object {
        const val TYPE_IMG = "1"
        const val TYPE_VIDEO = "2"
    }
}
