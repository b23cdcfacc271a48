/*
 * Starts Alipay order payment off the main thread, since payV2 blocks until the payment flow ends.
 */
package cybevia.lianai.com.goods

import android.app.Activity
import com.alipay.sdk.app.PayTask

object PayUtils {
    /**
     * 支付宝支付：PayTask 在子线程调起，resultStatus 为 "9000" 时回调 true，否则 false（回调在子线程）
     */
    fun startAlipay(activity: Activity, orderStr: String, onResult: (success: Boolean) -> Unit) {
        Thread {
            val result = PayTask(activity).payV2(orderStr, true)
            // A missing resultStatus compares unequal to "9000" and reports failure.
            onResult(result["resultStatus"] == "9000")
        }.start()
    }
}
