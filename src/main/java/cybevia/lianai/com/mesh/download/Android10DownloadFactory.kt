/*
 * Gives RxHttp the target Uri for a download named fileName under a public directory: query finds
 * an earlier file with that name and insert creates the target. From Android 10 (API 29) both go
 * through the MediaStore Downloads collection, matched by display name and relative path; below
 * that they use a plain File in the public external directory.
 */
package cybevia.lianai.com.mesh.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory

/**
 * 下载到公共目录 Download/[fileName]：Android 10 起经 MediaStore 写入，之前直接写文件
 */
class Android10DownloadFactory(
    context: Context,
    private val fileName: String,
    private val relativePath: String = Environment.DIRECTORY_DOWNLOADS,
) : UriFactory(context) {

    /** 已下载过的同名文件，没有时为 null */
    override fun query(): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return legacyFile().takeIf { it.exists() }?.let { Uri.fromFile(it) }
        }
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // MediaStore keeps RELATIVE_PATH with a trailing slash, so the default Download directory
        // is matched as Download/.
        context.contentResolver.query(
            collection, arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.RELATIVE_PATH} = ?",
            arrayOf(fileName, "$relativePath/"), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return Uri.withAppendedPath(collection, cursor.getLong(0).toString())
        }
        return null
    }

    override fun insert(response: Response): Uri {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Uri.fromFile(legacyFile().apply { parentFile?.mkdirs() })
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
        // A null Uri from the resolver becomes an IllegalStateException that names the file.
        return context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore insert failed: $fileName")
    }

    @Suppress("DEPRECATION")
    private fun legacyFile() = File(Environment.getExternalStoragePublicDirectory(relativePath), fileName)
}
