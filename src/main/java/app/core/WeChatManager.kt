/*
 * Wraps the WeChat open SDK for sharing a webpage, starting a payment and requesting login
 * authorization. register must run first because it initializes the lateinit api. Every other
 * method then checks that the WeChat client is installed and returns early, after a toast, if it
 * is not.
 */
package app.core

import cybevia.lianai.com.R
import android.content.Context
import android.graphics.Bitmap
import app.model.WxPayOut
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WeChatManager {
    private lateinit var api: IWXAPI

    /**
     * Returns true when the client is missing, after showing a toast, so callers abort on true.
     */
    private fun checkWxInstalled(): Boolean {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return true
        }
        return false
    }

    fun register(context: Context) {
        val appId = SysAccountStore.getSysAccount().wxpay_APPID
        // The app id comes from SysAccountStore, and the third argument asks the SDK to check the
        // app signature.
        api = WXAPIFactory.createWXAPI(context, appId, true)
        api!!.registerApp(appId)

        val apiv = WXAPIFactory.createWXAPI(context, null)
        // 将该app注册到微信
        apiv.registerApp(appId)
    }


    fun shareWebpage(
        title: String,
        content: String,
        linkUrl: String,
        bitmap: Bitmap?
    ) {
        if (checkWxInstalled()) {
            return
        }

        val localWXWebpageObject = WXWebpageObject()
        localWXWebpageObject.webpageUrl = linkUrl
        // The link is wrapped as a webpage object inside the media message, and the thumbnail
        // bitmap may be null.
        val localWXMediaMessage = WXMediaMessage(localWXWebpageObject)
        localWXMediaMessage.title = title
        localWXMediaMessage.description = content
        localWXMediaMessage.setThumbImage(bitmap)
        val localReq = SendMessageToWX.Req()
        localReq.transaction = "webpage"
        localReq.message = localWXMediaMessage
        localReq.scene = 0
        api!!.sendReq(localReq)
    }


    suspend fun startWxPay(wxPayOut: WxPayOut?) {
        if (checkWxInstalled()) {
            return
        }

        // A null order shows the recharge error string and sends nothing. Otherwise each order
        // field is copied into a PayReq, which is sent from the IO dispatcher.
        if (null == wxPayOut) {

            ToastUtils.showShort(R.string.pay_chat_recharge_error)
            return
        } else {
            withContext(Dispatchers.IO) {
                val req = PayReq()
                req.appId = wxPayOut.appid
                req.partnerId = wxPayOut.partnerId
                req.prepayId = wxPayOut.prepayId
                req.packageValue = wxPayOut.packageVal
                req.nonceStr = wxPayOut.nonceStr
                req.timeStamp = wxPayOut.timestamp
                req.sign = wxPayOut.sign
                api!!.sendReq(req)
            }
        }

    }

    fun sendLoginAuth() {
        if (checkWxInstalled()) {
            return
        }
        // Requests authorization with the user-info scope, and the fixed state string travels with
        // the request.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"//操作范围
        req.state = "wechat_sdk_demo_test"
        api!!.sendReq(req)
    }
}
