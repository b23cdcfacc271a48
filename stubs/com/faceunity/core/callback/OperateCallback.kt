/*
 * Stand-in for FaceUnity's OperateCallback; part of the plain stand-in in com.faceunity.core.
 */
package com.faceunity.core.callback

interface OperateCallback {
    fun onSuccess(code: Int, msg: String)
    fun onFail(errCode: Int, errMsg: String)
}
