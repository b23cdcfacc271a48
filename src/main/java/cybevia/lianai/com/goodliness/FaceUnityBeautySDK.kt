package cybevia.lianai.com.goodliness

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.faceunity.core.callback.OperateCallback
import com.faceunity.core.faceunity.FURenderManager

/**
 * FaceUnity bootstrap: registers the renderer with the auth pack; beauty works only once the
 * renderer has accepted it.
 */
object FaceUnityBeautySDK {
    fun initBeauty(context: Context, authData: ByteArray) {
        FURenderManager.registerFURender(context, authData, object : OperateCallback {
            override fun onSuccess(code: Int, msg: String) {
                LogUtils.i("FaceUnity", "registered: $code $msg")
            }

            override fun onFail(errCode: Int, errMsg: String) {
                LogUtils.e("FaceUnity", "register failed: $errCode $errMsg")
            }
        })
    }
}
