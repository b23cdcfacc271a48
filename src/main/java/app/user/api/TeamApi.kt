/*
 * Team data: your own members, a child team's members, coins earned from members, and the team
 * reward summary. The map-taking queries use two shapes: the first-level member page and the coins
 * call post data as JSON, while the child page puts it in the query string.
 */
package app.user.api

import app.model.ActivityStats
import app.model.UserSummary
import app.model.CoinRecord
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.mesh.done.PageList

class TeamApi {
    //获取我的团队
    suspend fun getTeamMemberPage(data: Map<String, String>): PageList<UserSummary> {
        return RxHttp.postJson("/app/team/my/member")
            .addAll(data)
            .toAwaitResponse<PageList<UserSummary>>()
            .await()
    }

    //获取子团队
    suspend fun getChildMemberPage(data: Map<String, String>): PageList<UserSummary> {
        return RxHttp.get("/app/team/my/member/child/page")
            .addAll(data)
            .toAwaitResponse<PageList<UserSummary>>()
            .await()
    }

    //获取团队成员提供的金币
    suspend fun getTeamCoins(data: Map<String, String>): List<CoinRecord> {
        return RxHttp.postJson("/app/team/my/coins")
            .addAll(data)
            .toAwaitResponse<List<CoinRecord>>()
            .await()
    }

    //查看团队奖励
    suspend fun getTeamAward(): ActivityStats {
        // The result is held in data only so it can be returned unchanged.
        val data =  RxHttp.get("/app/team/my/award")
            .toAwaitResponse<ActivityStats>()
            .await()

        return data

    }

}
