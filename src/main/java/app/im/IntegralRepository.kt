/*
 * Wraps IntegralApi calls for point packages, paged point records, the user's point summary, the
 * point rules and point transfers. Every method hands two blocks to withScopeLaunch: the first
 * makes the API call and passes its result to onSuccess, and the second turns the failure into
 * text with getErrorMsg for onError. Results come back only through these callbacks; no method
 * returns data.
 */
package app.im

import app.base.BaseRepository
import app.model.CountSummary
import app.model.IntegralRecord
import app.model.IntegralRules
import app.user.api.IntegralApi
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.mesh.getErrorMsg

class IntegralRepository : BaseRepository() {
    /**
     * One API instance is shared by every method of this repository.
     */
    private val service = IntegralApi()

    /**
     * 积分套餐列表
     */
    fun getIntegralCombo(
        onSuccess: (List<String>) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            val comboList = service.getIntegralPackages()
            onSuccess(comboList)
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * 积分记录
     */
    fun getIntegralManagerDescList(
        params: Map<String, String>,
        onSuccess: (PageList<IntegralRecord>) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            // The params map is forwarded unchanged, so the caller supplies any paging or filter
            // keys.
            val integralList = service.getIntegralDetailPage(params)
            onSuccess(integralList)
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * 我的积分
     */
    fun getIntegralManagerInfo(
        onSuccess: (CountSummary) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            val integralInfo = service.getMyIntegral()
            onSuccess(integralInfo)
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * 积分规则说明
     */
    fun getIntegralRule(
        onSuccess: (IntegralRules) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            val rule = service.getIntegralRule()
            onSuccess(rule)
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * 赠送积分
     */
    fun sendIntegral(
        params: Map<String, String>,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            val result = service.giveIntegral(params)
            // A null result becomes an empty string, so onSuccess never receives null.
            onSuccess(result.orEmpty())
        }, {
            onError(it.getErrorMsg())
        })
    }
}
