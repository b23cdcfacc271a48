package app.base

import com.blankj.utilcode.util.Utils
import java.io.File

/** The app's storage folders, under its private cache. */
object AppDirs {
    fun getCacheDir(): File = Utils.getApp().cacheDir

    fun getAudioDir(): String = File(getCacheDir(), "audio").path + File.separator

    fun getHttpCachePath(): String = File(getCacheDir(), "http").path
}
