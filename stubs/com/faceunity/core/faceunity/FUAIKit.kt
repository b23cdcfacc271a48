/*
 * Stand-in for FaceUnity's FUAIKit; a plain stand-in: with no licence no AI model is ever loaded.
 */
package com.faceunity.core.faceunity

import com.faceunity.core.enumeration.FUAITypeEnum

class FUAIKit private constructor() {

    companion object {
        private val instance = FUAIKit()

        @JvmStatic
        fun getInstance() = instance
    }

    /** Loads nothing: the SDK is not licensed here. */
    fun loadAIProcessor(path: String, type: FUAITypeEnum) = Unit
}
