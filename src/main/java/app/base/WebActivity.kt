/*
 * Shows a web page in a WebView, with the title and URL taken from the launching intent's extras;
 * start builds that intent. A missing extra becomes an empty string.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.WebActivityBinding
import cybevia.lianai.com.goods.JSKit

/**
 * 应用内网页
 */
class WebActivity : BaseDataBindingActivity<WebActivityBinding>(R.layout.cybevia_activity_web) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.titleBar.titleBar.attachActivity(this)
        binding.titleBar.titleBar.setTitle(intent.getStringExtra("title").orEmpty())
        binding.webView.settings.javaScriptEnabled = true
        // Pages reach JSKit under the JavaScript name "android"; JavaScript is enabled on the line
        // before so that the bridge can be called.
        binding.webView.addJavascriptInterface(JSKit(this, binding.webView), "android")
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    companion object {
        fun start(context: Context, title: String, url: String) {
            // No NEW_TASK flag is added, so the context given should be an Activity.
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("title", title).putExtra("url", url))
        }
    }
}
