/*
 * Stand-in for FaceUnity's FUAITypeEnum; part of the plain stand-in in com.faceunity.core.
 */
package com.faceunity.core.enumeration

enum class FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR,
}
