/*
 * Bridge object that a WebView page can call. It reports device type 1, returns the stored user
 * token and finishes the hosting activity on request.
 */
package cybevia.lianai.com.goods

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * JS交互的工具类，通过JavascriptInterface给js提供调面的接口
 */
class JSKit(private val activity: Activity, private val webView: WebView) {
    @JavascriptInterface
    fun getDeviceType(): Int = 1

    @JavascriptInterface
    fun getToken(): String = LoginUtils.getUserToken()

    @JavascriptInterface
    fun exitPage() {
        activity.finish()
    }
}
