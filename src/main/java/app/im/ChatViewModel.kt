/*
 * Each method launches one coroutine through withScopeLaunch and makes a single UserApi2 request.
 * Most methods then pass the result to a success callback, or the failure's errorMsg to an error
 * callback; those callbacks are optional in some methods and required in others. The methods do
 * not depend on each other and share only the one repository. Some also have side effects: they
 * store the user session, set the DurationStats total, send badge tags and events, or change the
 * IM user status.
 */
package app.im

import app.base.BaseViewModel
import app.core.DurationStats
import app.core.UserSession
import app.model.FieldInfo
import app.model.NotifyResult
import app.model.PayoutChannels
import app.model.TipConfig
import app.model.UserInfo2
import app.user.api.UserApi2
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tuikit.tuiconversation.TUIUserStatusManager
import org.json.JSONArray
import org.json.JSONObject
import cybevia.lianai.com.enums.MainTabType
import cybevia.lianai.com.enums.RechargeType
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.errorMsg
import cybevia.lianai.com.thing.sendEvent
import cybevia.lianai.com.thing.sendTag

class ChatViewModel : BaseViewModel() {

    /**
     * Every request in this view model goes through this one instance.
     */
    private val repository: UserApi2 = UserApi2()

    /**
     * 获取底部角标未读信息数量
     */
    fun getNotifyInfo(onSuccess: ((NotifyResult) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        withScopeLaunch({
            val result = repository.getInformPageInfo()
            // A missing section counts as zero. For example, notice 3, system null and dynamic 2
            // give a total of 5.
            val notice = result.notice?.nums ?: 0L
            val system = result.system?.nums ?: 0L
            val dynamic = result.dynamic?.nums ?: 0L
            DurationStats.setTotalMillis(notice + system + dynamic)

            // The tag and event fire only after the total is stored, and only when the request
            // succeeds.
            sendTag("event_badge_msg_sys")
            sendEvent(MainTabType.CHAT, "event_badge_total")

            onSuccess?.invoke(result)
        }, {
            onError?.invoke(it.errorMsg)
        })
    }

    /**
     * 处于隐身状态时修改用户状态
     */
    fun resetSelfUserStatus() {
        withScopeLaunch({
            val result = repository.getImHideStatus()
            // The status changes only when stealth is on or the stealth list is non-empty; a null
            // list counts as empty. Both success and failure of the status change are only logged.
            if (result.isStealth || result.stealthList?.isNotEmpty() == true) {
                TUIUserStatusManager.changeSelfStatus(result, { LogUtils.i("修改用户状态成功") }, { LogUtils.i(it) })
            }
        }, {
            LogUtils.i(it.errorMsg)
        })
    }

    /**
     * 获取用户自己的信息
     */
    fun getSelfUserInfo(onSuccess: ((UserInfo2) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        withScopeLaunch({
            val userInfo = repository.getMineInfo()
            // The info is saved to the session before the callback runs; a failed request saves
            // nothing.
            UserSession.saveUserInfo(userInfo)
            onSuccess?.invoke(userInfo)
        }, {
            onError?.invoke(it.errorMsg)
        })
    }

    /**
     * 获取系统配置信息
     */
    fun getSysConfig(configList: List<String>, onSuccess: ((TipConfig) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        withScopeLaunch({
            // The body has the shape {"configs":[...]}, with one entry per key in the given order;
            // an empty list sends an empty array.
            val params = JSONObject().apply {
                val configs = JSONArray().apply { configList.forEach { put(it) } }
                put("configs", configs)
            }.toString()

            val result = repository.getProjectConfig(params)
            onSuccess?.invoke(result)
        }, {
            onError?.invoke(it.errorMsg)
        })
    }

    /**
     * 获取服务器配置信息
     */
    fun getServerConfig(onSuccess: (UserInfo2) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.getConsumeInfo()
            onSuccess(result)
        }, {
            onError(it.errorMsg)
        })
    }

    /**
     * 处理青少年模式
     */
    fun handleYoungModel(pwd: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.updateTeenModel(pwd)
            // A null reply reaches the callback as an empty string.
            onSuccess(result.orEmpty())
        }, {
            onError(it.errorMsg)
        })
    }

    /**
     * 充值
     */
    fun commonOrder(type: RechargeType, id: String, price: String, isWxPay: Boolean, onSuccess: (PayoutChannels) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val params = mutableMapOf<String, String>()
            // The isWxPay flag becomes "1" when true and "2" otherwise. VIP sends it as payChannel
            // with vipTabulationId and ignores price. GOLD and CUSTOMIZE_GOLD build identical
            // maps. Any other type sends an empty map, but the type is still passed to recharge.
            when (type) {
                RechargeType.VIP -> {
                    params["vipTabulationId"] = id
                    params["payChannel"] = if (isWxPay) "1" else "2"
                }
                RechargeType.GOLD -> {
                    params["goldPackageId"] = id
                    params["rechargePrice"] = price
                    params["payType"] = if (isWxPay) "1" else "2"
                }
                RechargeType.CUSTOMIZE_GOLD -> {
                    params["goldPackageId"] = id
                    params["rechargePrice"] = price
                    params["payType"] = if (isWxPay) "1" else "2"
                }
                else -> {}
            }
            val result = repository.recharge(type, params)
            onSuccess(result)
        }, {
            onError(it.errorMsg)
        })
    }

    /**
     * 清空聊天消息
     */
    fun clearChatMsg(onSuccess: ((String) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        withScopeLaunch({
            val result = repository.clearEquipmentInfo()
            // A null reply reaches the callback as an empty string.
            onSuccess?.invoke(result.orEmpty())
        }, {
            onError?.invoke(it.errorMsg)
        })
    }

    /**
     * Passes the id unchanged to getAreaList and returns its FieldInfo list, with no fallback on
     * failure beyond the error callback.
     */
    fun getAddressList(id: String, onSuccess: (List<FieldInfo>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.getAreaList(id)
            onSuccess(result)
        }, {
            onError(it.errorMsg)
        })
    }
}
