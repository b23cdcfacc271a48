/*
 * Home-screen calls: paged user lists and search, random matching, greeting a user, sign-in and a
 * ban list. Most calls are a single GET awaited once. Only matchUser adds retry and timeout
 * operators, so a failed attempt is repeated until one succeeds or the time runs out.
 */
package app.user.api

import app.model.BanRecord
import app.model.SignInInfo
import app.model.UserInfo
import app.model.UserInfo2
import rxhttp.retry
import rxhttp.timeout
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.mesh.done.PageList

class IndexApi {

    //首页获取用户列表
    suspend fun getUserIndexPage(data: Map<String, String>): PageList<UserInfo> {
        return RxHttp.get("/app/index/user/list")
            .addAll(data)
            .toAwaitResponse<PageList<UserInfo>>()
            .await()
    }

    //搜索用户
    suspend fun searchUserPage(data: Map<String, String>): PageList<UserInfo> {
        return RxHttp.get("/app/index/user/list/search")
            .addAll(data)
            .toAwaitResponse<PageList<UserInfo>>()
            .await()
    }

    //随机匹配
    suspend fun startMatch(type:Int): String? {
        // type is sent under the same parameter name that matchUser uses for its own type.
        return RxHttp.get("/app/user/match/start").add("type",type).toAwaitResponse<String?>().await()
    }

    //获取匹配对象，失败时每2秒重试，最多30次，总超时30秒
    suspend fun matchUser(type: Int): UserInfo2 {
        // The timeout cuts in before the retry count does. Thirty retries with 2000 ms gaps would
        // take at least 60 s, but the 30000 ms limit leaves room for fewer than 15 gaps.
        return RxHttp.get("/app/user/match")
            .add("type",type)
            .toAwaitResponse<UserInfo2>()
            .retry(30, 2000)
            .timeout(30000)
            .await()
    }

    //搭讪用户
    suspend fun accostUser(toUserId: String): String? {
        return RxHttp.get("/app/user/accost").add("accostedUserId", toUserId).toAwaitResponse<String?>().await()
    }

    //查询签到信息
    suspend fun getSignInInfo(): SignInInfo {
        return RxHttp.get("/app/index/user/sign/get").toAwaitResponse<SignInInfo>().await()
    }

    //签到
    suspend fun signIn(): String? {
        return RxHttp.get("/app/index/user/sign").toAwaitResponse<String?>().await()
    }
    //查询禁用状态
    suspend fun getForbiddenList(data: Map<String, String>): List<BanRecord> {
        return RxHttp.get("/app/index/forbidden/list")
            .addAll(data)
            .toAwaitResponse<List<BanRecord>>().await()
    }
}
