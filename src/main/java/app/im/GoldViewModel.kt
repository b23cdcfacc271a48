/*
 * Wraps GoldApi's gold and VIP queries as callback-style calls for the UI. Every method starts
 * work through withScopeLaunch, makes one repository call, hands its result to onSuccess, and
 * routes any failure to onError as a message. The only shared state is one GoldApi instance, and
 * the methods need no particular call order.
 */
package app.im

import app.user.api.GoldApi
import app.base.BaseViewModel
import app.model.GoldPackage
import app.model.GoldRechargeHistoryItem
import app.model.RechargeRule
import app.model.ServerRewardInfo
import app.model.VipInfo
import app.model.VipOrder
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.mesh.getErrorMsg

class GoldViewModel : BaseViewModel() {
    /**
     * Created along with the view model and reused by all six fetch methods; none of them creates
     * its own.
     */
    private val repository = GoldApi()

    fun getCustomizeGoldRule(
        onSuccess: (data: RechargeRule) -> Unit,
        onError: (msg: String) -> Unit
    ) {
        // onSuccess runs inside block, within the launched work, not after it. Callers get
        // failures only as the message string from getErrorMsg, never the throwable.
        withScopeLaunch(block = {
            onSuccess(repository.getGoldPackageConfig())
        }, errorBlock = {
            onError(it.getErrorMsg())
        })
    }

    fun getGoldCount(
        onSuccess: (data: ServerRewardInfo) -> Unit,
        onError: (msg: String) -> Unit
    ) {
        // Same launch pattern as getCustomizeGoldRule: the result goes to onSuccess, and any error
        // is reduced to its message.
        withScopeLaunch(block = {
            onSuccess(repository.getGoldNums())
        }, errorBlock = {
            onError(it.getErrorMsg())
        })
    }

    fun getGoldRechargeData(
        onSuccess: (data: List<GoldPackage>) -> Unit,
        onError: (msg: String) -> Unit
    ) {
        withScopeLaunch(block = {
            onSuccess(repository.getGoldPackageList())
        }, errorBlock = {
            onError(it.getErrorMsg())
        })
    }

    /**
     * The params map goes straight to getGoldRechargePage with no checks or defaults added, so the
     * caller must supply every request field.
     */
    fun getGoldRechargeHistoryData(
        params: Map<String, String>,
        onSuccess: (data: PageList<GoldRechargeHistoryItem>) -> Unit,
        onError: (msg: String) -> Unit
    ) {
        withScopeLaunch(block = {
            onSuccess(repository.getGoldRechargePage(params))
        }, errorBlock = {
            onError(it.getErrorMsg())
        })
    }

    fun getVipData(onSuccess: (data: List<VipInfo>) -> Unit, onError: (msg: String) -> Unit) {
        withScopeLaunch(block = {
            onSuccess(repository.getVipList())
        }, errorBlock = {
            onError(it.getErrorMsg())
        })
    }

    /**
     * Like getGoldRechargeHistoryData, params reaches getVipOpenRecordPage as given, and the whole
     * PageList goes to onSuccess.
     */
    fun getVipHistoryData(
        params: Map<String, String>,
        onSuccess: (data: PageList<VipOrder>) -> Unit,
        onError: (msg: String) -> Unit
    ) {
        withScopeLaunch(block = {
            onSuccess(repository.getVipOpenRecordPage(params))
        }, errorBlock = {
            onError(it.getErrorMsg())
        })
    }
}
