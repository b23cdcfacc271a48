/*
 * Points calls: the package list, paged detail records, the current balance, the rules, and giving
 * points to someone else. All are GETs awaited once. Only the detail page and the gift call take a
 * caller map, which goes into the query string as it is.
 */
package app.user.api

import app.model.CountSummary
import app.model.IntegralRecord
import app.model.IntegralRules
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.mesh.done.PageList

class IntegralApi {
    // 获取积分套餐
    suspend fun getIntegralPackages(): List<String> {
        return RxHttp.get("/app/integral/package")
            .toAwaitResponse<List<String>>()
            .await()
    }

    //获取积分详情列表
    suspend fun getIntegralDetailPage(data: Map<String, String>): PageList<IntegralRecord> {
        return RxHttp.get("/app/integral/detail/page")
            .addAll(data)
            .toAwaitResponse<PageList<IntegralRecord>>()
            .await()
    }

    // 获取我的积分
    suspend fun getMyIntegral(): CountSummary {
        return RxHttp.get("/app/integral/my/integral")
            .toAwaitResponse<CountSummary>()
            .await()
    }

    // 获取积分规则
    suspend fun getIntegralRule(): IntegralRules {
        return RxHttp.get("/app/integral/rule")
            .toAwaitResponse<IntegralRules>()
            .await()
    }

    // 赠送积分
    suspend fun giveIntegral(data: Map<String, String>): String? {
        // The gift is sent as a GET, so every key in data travels in the URL.
        return RxHttp.get("/app/integral/gave/integral")
            .addAll(data)
            .toAwaitResponse<String?>()
            .await()
    }
}
