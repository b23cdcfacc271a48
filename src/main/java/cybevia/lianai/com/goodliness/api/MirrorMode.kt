/*
 * Four mirror modes covering local, remote, both or neither; CameraConfig's defaults use
 * MIRROR_LOCAL_ONLY and MIRROR_NONE.
 */
package cybevia.lianai.com.goodliness.api

enum class MirrorMode {
    MIRROR_LOCAL_REMOTE,
    MIRROR_LOCAL_ONLY,
    MIRROR_REMOTE_ONLY,
    MIRROR_NONE
}
