/*
 * Suspend wrappers around the feed endpoints: post detail, release, delete, comment, like, and
 * paged lists of posts and comments. Each call builds one RxHttp request, waits for it and returns
 * the parsed result, and the class keeps no state. Methods that take a map pass it on untouched,
 * so the caller chooses the paging and filter keys.
 */
package app.user.api

import app.model.CommunityAnswer
import app.model.DynamicPost
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.enums.DynamicTabType
import cybevia.lianai.com.mesh.done.PageList

class DynamicApi {
    //获取某个动态详情
    suspend fun getDynamicDetail(id: String): DynamicPost {
        return RxHttp.get("/app/dynamic/detail")
            .add("dynamicId", id)
            .toAwaitResponse<DynamicPost>()
            .await()
    }

    //发送动态
    suspend fun releaseDynamic(data: Map<String, String>): String? {
        // Here the map becomes a JSON body, unlike the GET calls, where addAll puts it into the
        // query string.
        return RxHttp.postJson("/app/dynamic/release")
            .addAll(data)
            .toAwaitResponse<String?>()
            .await()
    }

    //删除动态
    suspend fun deleteDynamic(dynamicId: String): String? {
        return RxHttp.get("/app/dynamic/delete")
            .add("dynamicId", dynamicId)
            .toAwaitResponse<String?>()
            .await()
    }

    //评论
    suspend fun commentDynamic(data: Map<String, String>): String? {
        return RxHttp.postJson("/app/dynamic/do/comment")
            .addAll(data)
            .toAwaitResponse<String?>()
            .await()
    }

    //动态点赞
    suspend fun likeDynamic(dynamicId: String): String? {
        return RxHttp.get("/app/dynamic/do/like")
            .add("dynamicId", dynamicId)
            .toAwaitResponse<String?>()
            .await()
    }

    //获取动态评论
    suspend fun getCommentPage(data: Map<String, String>): PageList<CommunityAnswer> {
        return RxHttp.get("/app/dynamic/comment/page")
            .addAll(data)
            .toAwaitResponse<PageList<CommunityAnswer>>()
            .await()
    }

    //获取我的动态
    suspend fun getMyDynamicPage(data: Map<String, String>): PageList<DynamicPost> {
        return RxHttp.get("/app/dynamic/mine")
            .addAll(data)
            .toAwaitResponse<PageList<DynamicPost>>()
            .await()
    }

    /**
     * The tab picks the endpoint. FOCUS reads the followed-users feed, and every other tab value
     * reads the circle page. Both requests get the same query parameters from data.
     */
    suspend fun getDynamicPage(type: DynamicTabType, data: Map<String, String>): PageList<DynamicPost> {
        var url = "/app/dynamic/circle/page"
        if (type == DynamicTabType.FOCUS){
            url = "/app/dynamic/my/follows"
        }
        return RxHttp.get(url)
            .addAll(data)
            .toAwaitResponse<PageList<DynamicPost>>()
            .await()
    }
}
