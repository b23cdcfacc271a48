/*
 * Stand-in for FaceUnity's FURenderKit (com.faceunity:core, proprietary, not served here); a plain
 * stand-in: the renderer is never licensed here (FURenderManager refuses every auth pack) and renders nothing.
 */
package com.faceunity.core.faceunity

class FURenderKit private constructor() {

    companion object {
        private val instance = FURenderKit()

        @JvmStatic
        fun getInstance() = instance
    }
}
