/*
 * Loads paged announcements, dynamic comment notifications and system messages from InformApi, and
 * clears the dynamic notification page. Each method passes its query map to the repository inside
 * withScopeLaunch. It then hands the result to onSuccess, or routes a failure's getErrorMsg text
 * to onError. The methods share only the repository field.
 */
package app.im

import app.base.BasePresenter
import app.model.DynamicComment
import app.model.InformMessage
import app.model.Notice
import app.user.api.InformApi
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.mesh.getErrorMsg

class NotificationPresenter: BasePresenter() {
    private val repository = InformApi()

    fun clearDynamicNotifyData(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.clearDynamicInformPage()
            // A null reply from the clear call reaches onSuccess as an empty string.
            onSuccess.invoke(result.orEmpty())
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    fun getAnnouncementData(params: Map<String, String>, onSuccess: (PageList<Notice>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.getNoticePage(params)
            onSuccess.invoke(result)
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    /**
     * Comment notifications arrive as DynamicComment pages, while system messages on the method
     * below are typed InformMessage.
     */
    fun getDynamicNotifyData(params: Map<String, String>, onSuccess: (PageList<DynamicComment>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.getDynamicInformPage(params)
            onSuccess.invoke(result)
        }, {

            onError.invoke(it.getErrorMsg())
        })
    }

    fun getSysNotifyData(params: Map<String, String>, onSuccess: (PageList<InformMessage>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.getSystemInformPage(params)
            onSuccess.invoke(result)
        }, {

            onError.invoke(it.getErrorMsg())
        })
    }
}
