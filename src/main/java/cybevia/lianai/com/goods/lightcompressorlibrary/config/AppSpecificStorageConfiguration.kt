package cybevia.lianai.com.goods.lightcompressorlibrary.config

/** 输出到应用私有目录（filesDir）下的 [subFolderName] */
data class AppSpecificStorageConfiguration(val subFolderName: String)
