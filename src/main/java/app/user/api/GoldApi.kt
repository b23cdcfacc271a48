/*
 * Reads gold coin and VIP data: the package config and list, the current coin count, the VIP plans
 * and two paged histories. All six methods are GETs that suspend until the response is parsed. The
 * two page methods copy data into the query, so any paging keys come from the caller.
 */
package app.user.api

import app.model.RechargeRule
import app.model.ServerRewardInfo
import app.model.GoldPackage
import app.model.GoldRechargeHistoryItem
import app.model.VipInfo
import app.model.VipOrder
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.mesh.done.PageList

class GoldApi {
    //获取金币套餐配置
    suspend fun getGoldPackageConfig(): RechargeRule {
        return RxHttp.get("/app/user/gold/package/config")
            .toAwaitResponse<RechargeRule>()
            .await()
    }

    //获取金币数量
    suspend fun getGoldNums(): ServerRewardInfo {
        return RxHttp.get("/app/user/gold/nums")
            .toAwaitResponse<ServerRewardInfo>()
            .await()
    }

    //获取金币列表
    suspend fun getGoldPackageList(): List<GoldPackage> {
        return RxHttp.get("/app/user/gold/package/list")
            .toAwaitResponse<List<GoldPackage>>()
            .await()
    }

    /**
     * Recharge history comes back as a PageList, and nothing here limits or checks the keys in
     * data.
     */
    suspend fun getGoldRechargePage(data: Map<String, String>): PageList<GoldRechargeHistoryItem> {
        return RxHttp.get("/app/user/gold/recharge/page")
            .addAll(data)
            .toAwaitResponse<PageList<GoldRechargeHistoryItem>>()
            .await()
    }

    suspend fun getVipList(): List<VipInfo> {
        return RxHttp.get("/app/user/vip/list")
            .toAwaitResponse<List<VipInfo>>()
            .await()
    }

    /**
     * VIP purchase records use the same paging shape as the gold recharge history above.
     */
    suspend fun getVipOpenRecordPage(data: Map<String, String>): PageList<VipOrder> {
        return RxHttp.get("/app/user/vip/open/record")
            .addAll(data)
            .toAwaitResponse<PageList<VipOrder>>()
            .await()
    }
}
