/*
 * Stand-in for FaceUnity's FURenderManager, where the SDK checks its licence (the auth pack); a plain
 * stand-in: the licence check stays in force and always refuses, so beauty is never enabled.
 */
package com.faceunity.core.faceunity

import android.content.Context
import com.faceunity.core.callback.OperateCallback

object FURenderManager {

    private const val AUTH_REFUSED = 1

    @JvmStatic
    fun registerFURender(context: Context, auth: ByteArray, operateCallback: OperateCallback) {
        operateCallback.onFail(AUTH_REFUSED, "FaceUnity: the auth pack is refused (not licensed here)")
    }
}
