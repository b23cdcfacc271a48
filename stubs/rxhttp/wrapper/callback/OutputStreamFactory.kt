/*
 * Stands in for RxHttp's OutputStreamFactory, UriFactory and FileOutputStreamFactory (RxHttp 3.x, not served
 * here); a working replacement: where a download is written. An answer with a Content-Range header (206, asked
 * for by an append download) is added to what is already there.
 */
package rxhttp.wrapper.callback

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Response
import rxhttp.wrapper.entity.OutputStreamWrapper

abstract class OutputStreamFactory<T> {
    /** The bytes already written, where an append download starts. */
    open fun offsetSize(): Long = 0L

    @Throws(IOException::class)
    abstract fun openOutputStream(response: Response): OutputStreamWrapper<T>
}

/** Writes to a content Uri: query() finds one already written, insert() makes a new one. */
abstract class UriFactory(@JvmField val context: Context) : OutputStreamFactory<Uri>() {
    open fun query(): Uri? = null

    @Throws(IOException::class)
    abstract fun insert(response: Response): Uri

    override fun offsetSize(): Long = query()?.let { uri ->
        runCatching { context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } }.getOrNull()?.coerceAtLeast(0L)
    } ?: 0L

    override fun openOutputStream(response: Response): OutputStreamWrapper<Uri> {
        val append = response.header("Content-Range") != null
        val uri = (if (append) query() else null) ?: insert(response)
        val os = context.contentResolver.openOutputStream(uri, if (append) "wa" else "w")
            ?: throw IOException("Cannot open $uri")
        return OutputStreamWrapper(uri, os)
    }
}

/** Writes to a file path, making its folder; yields the path. */
open class FileOutputStreamFactory(private val localPath: String) : OutputStreamFactory<String>() {
    override fun offsetSize(): Long = File(localPath).length()

    override fun openOutputStream(response: Response): OutputStreamWrapper<String> {
        val file = File(localPath)
        file.parentFile?.mkdirs()
        return OutputStreamWrapper(localPath, FileOutputStream(file, response.header("Content-Range") != null))
    }
}
