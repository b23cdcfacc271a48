/*
 * Wraps a PhoneNumberAuthHelper for an activity: configAuthPage removes the registered XML and
 * view customisations so the helper shows its default page; instances come from the companion's
 * init.
 */
package cybevia.lianai.com.goods.onkeylogin

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * 一键登录授权页配置：使用运营商默认授权页，不加自定义视图
 */
class OneKeLoginUIConfig private constructor(val activity: Activity, private val authHelper: PhoneNumberAuthHelper) {

    fun configAuthPage() {
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removeAuthRegisterViewConfig()
    }

    companion object {
        fun init(activity: Activity, authHelper: PhoneNumberAuthHelper) = OneKeLoginUIConfig(activity, authHelper)
    }
}
