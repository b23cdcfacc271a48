/*
 * Carries the IDs and keys used to set up third-party SDKs, with placeholder defaults, and reports
 * whether another config differs.
 */
package app.model

data class AppConfig(
        val bugly_app_id:String = "YOUR_BUGLY_APP_ID" ,
        val tencent_im_sdkappid : Int = 0 ,
        val agora_appId:String = "YOUR_AGORA_APP_ID" ,
        val wxpay_APPID:String = "YOUR_WXPAY_APP_ID" ,
        val phone_number_auth_app_key: String = "YOUR_PHONE_NUMBER_AUTH_APP_KEY"
) {
    /**
     * True when any of the five fields differs, the same result as comparing the two with !=.
     */
    fun isDiff(item:AppConfig):Boolean{
        return item.bugly_app_id != bugly_app_id
                || item.tencent_im_sdkappid != tencent_im_sdkappid
                || item.agora_appId != agora_appId
                || item.wxpay_APPID != wxpay_APPID
                || item.phone_number_auth_app_key != phone_number_auth_app_key
    }

}
