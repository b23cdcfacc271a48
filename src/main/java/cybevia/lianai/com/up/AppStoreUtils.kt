package cybevia.lianai.com.up

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppStoreUtils {
    /**
     * 在应用商店 [marketPackageName] 中打开 [appPackageName] 的详情页
     */
    fun launchAppDetail(context: Context, appPackageName: String, marketPackageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            .setPackage(marketPackageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The new-task flag lets a non-activity context start it; this throws if no installed
        // store handles the intent.
        context.startActivity(intent)
    }
}
