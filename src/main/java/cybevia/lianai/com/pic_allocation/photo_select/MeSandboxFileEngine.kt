/*
 * Answers PictureSelector's uri-to-file request inside the call: SandboxTransformUtils copies
 * srcPath into the sandbox, and its result is reported under srcPath as the key.
 */
package cybevia.lianai.com.pic_allocation.photo_select

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Android 10 起把选中的媒体（content uri）复制进应用沙盒，返回沙盒路径
 */
class MeSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?
    ) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
