/*
 * Opens the payouts help page in WebActivity and then finishes itself straight away, so only the
 * web screen stays open.
 */
package app.payout

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.WebActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.ordinary.Url

/**
 * 提现帮助：标题栏右侧文字打开的网页，由应用内网页展示
 */
class PayoutsHelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // trimEnd keeps exactly one slash between the parts, so a base URL that ends in / still
        // yields a single slash before help/payouts.html.
        WebActivity.start(this, getString(R.string.payouts_help), Url.baseUrl.trimEnd('/') + "/help/payouts.html")
        finish()
    }
}
