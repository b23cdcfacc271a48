/*
 * Sets mirroring per camera; by default only the front camera mirrors, and only locally.
 */
package cybevia.lianai.com.goodliness.api

data class CameraConfig (
    val frontMirror: MirrorMode = MirrorMode.MIRROR_LOCAL_ONLY,
    val backMirror: MirrorMode = MirrorMode.MIRROR_NONE,
)
