/*
 * Reads the message centre: paged post notifications, notices and system messages, plus one call
 * that clears the post notifications. The three page methods copy data into the query string
 * unchanged, and each returns the server's PageList for its item type.
 */
package app.user.api

import app.model.Notice
import app.model.DynamicComment
import app.model.InformMessage
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.mesh.done.PageList

class InformApi {
    //获取动态消息列表
    suspend fun getDynamicInformPage(data: Map<String, String>): PageList<DynamicComment> {
        return RxHttp.get("/app/user/inform/dynamic/page")
            .addAll(data)
            .toAwaitResponse<PageList<DynamicComment>>()
            .await()
    }
    //获取通知列表
    suspend fun getNoticePage(data: Map<String, String>): PageList<Notice> {
        return RxHttp.get("/app/user/inform/notice/page")
            .addAll(data)
            .toAwaitResponse<PageList<Notice>>()
            .await()
    }
    //获取系统消息列表
    suspend fun getSystemInformPage(data: Map<String, String>): PageList<InformMessage> {
        return RxHttp.get("/app/user/inform/system/page")
            .addAll(data)
            .toAwaitResponse<PageList<InformMessage>>()
            .await()
    }
    //清空动态通知消息
    suspend fun clearDynamicInformPage(): String? {
        // It takes no parameters, so nothing here narrows which post notifications are cleared.
        return RxHttp.get("/app/user/inform/clear/dynamic/page")
            .toAwaitResponse<String?>()
            .await()
    }
}
