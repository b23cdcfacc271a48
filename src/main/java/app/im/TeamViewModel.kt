/*
 * Fetches team data through TeamApi and reports it through callbacks rather than return values.
 * Each method hands withScopeLaunch one block that calls the API and passes the result to
 * onSuccess, and a second block that turns the error into a message with getErrorMsg for onError.
 */
package app.im

import app.user.api.TeamApi
import app.base.BaseViewModel
import app.model.ActivityStats
import app.model.UserSummary
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.mesh.getErrorMsg

class TeamViewModel : BaseViewModel() {

    private val repository = TeamApi()

    var searchKeyword = ""
    var sortField = ""

    fun getSubTeamList(params: Map<String, String>,
                       onSuccess: (PageList<UserSummary>) -> Unit, onError: (msg: String) -> Unit) {
        withScopeLaunch({
            val list = repository.getChildMemberPage(params)
            onSuccess(list)
        }, {
            onError(it.getErrorMsg())
        })
    }

    fun getSubTeamTotalInfo(params: Map<String, String>,
                       onSuccess: (amount: Int, exchangeCount: Int) -> Unit, onError: (msg: String) -> Unit) {
        withScopeLaunch({
            // Both totals stay 0 when the list has no entry of the matching kind.
            var amount = 0
            var exchangeCount = 0
            val list = repository.getTeamCoins(params)
            // Any entry whose type is not "chat" goes to exchangeCount, and a later entry of
            // either kind overwrites an earlier one. For example, entries chat 5 and exchange 3
            // give (5, 3).
            list.forEach {
                if (it.type == "chat") {
                    amount = it.coinNums
                } else {
                    exchangeCount = it.coinNums
                }
            }
            onSuccess(amount, exchangeCount)
        }, {
            onError(it.getErrorMsg())
        })
    }

    fun getTeamInfo(onSuccess: (activityStats: ActivityStats) -> Unit, onError: (msg: String) -> Unit) {
        withScopeLaunch({
            val activityStats = repository.getTeamAward()
            onSuccess(activityStats)
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * Same flow as getSubTeamList, but it pages through team members instead of child members.
     */
    fun getTeamList(params: Map<String, String>, onSuccess: (PageList<UserSummary>) -> Unit, onError: (msg: String) -> Unit) {

        withScopeLaunch({
            val list = repository.getTeamMemberPage(params)
            onSuccess(list)
        }, {
            onError(it.getErrorMsg())
        })
    }
}
