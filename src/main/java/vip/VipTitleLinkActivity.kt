/*
 * A screen that only forwards: on create it opens WebActivity with the VIP help page under
 * Url.baseUrl, then finishes itself. The trailing slash is trimmed so the path joins with exactly
 * one slash.
 */
package vip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.WebActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.ordinary.Url

/**
 * 会员说明：标题栏右侧文字打开的网页，由应用内网页展示
 */
class VipTitleLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebActivity.start(this, getString(R.string.vip_right_text), Url.baseUrl.trimEnd('/') + "/help/vip.html")
        finish()
    }
}
