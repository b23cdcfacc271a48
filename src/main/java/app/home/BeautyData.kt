package app.home

/** The FaceUnity auth pack. The app ships none, so the renderer's licence check refuses it. */
object BeautyData {
    fun bytes(): ByteArray = ByteArray(0)
}
