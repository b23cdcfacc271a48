/*
 * Runs each dynamic-post server call in a coroutine started by withScopeLaunch on viewModelScope.
 * Each call hands its result to onSuccess, or the error message from getErrorMsg to onError,
 * instead of returning a value. Deleting and liking also broadcast the post id through sendEvent
 * once the server call has returned. Publishing first uploads any local media, compressing videos,
 * then releases the post with the uploaded URLs and types written into the params map.
 */
package app.im

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.BaseRepository
import app.model.CommunityAnswer
import app.model.DynamicPost
import app.model.MediaItem
import app.user.api.DynamicApi
import app.user.api.UserApi2
import java.io.File
import cybevia.lianai.com.enums.DynamicTabType
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.VideoUtils
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.mesh.getErrorMsg
import cybevia.lianai.com.thing.sendEvent

class DynamicRepository : BaseRepository() {

    private val uploader = UserApi2()
    private val api = DynamicApi()

    /**
     * If deleteDynamic throws, sendEvent is skipped, so listeners only hear of deletes the server
     * accepted. A null body reaches onSuccess as an empty string.
     */
    fun delDynamic(dyId:String,onSuccess: (String) -> Unit,onError: ((String) -> Unit) ){
      withScopeLaunch(viewModelScope, {
          val respBody = api.deleteDynamic(dyId)
          sendEvent(dyId,"event_del_dynamic")
          onSuccess(respBody.orEmpty())
      }, {
          onError(it.getErrorMsg())
      })
    }

    fun dynamicCommentList(
        params: Map<String, String>,
        onSuccess: (PageList<CommunityAnswer>) -> Unit,
        onError: ((String) -> Unit)
    ) {
        withScopeLaunch(viewModelScope, {
            val list = api.getCommentPage(params)
            onSuccess(list)
        }, {
            onError(it.getErrorMsg())
        })
    }

    fun dynamicDesc(dyId:String,onSuccess: (DynamicPost) -> Unit,onError: ((String) -> Unit) ){
        withScopeLaunch(viewModelScope, {
            val detail = api.getDynamicDetail(dyId)
            onSuccess(detail)
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * Like delete, the like event is sent only after likeDynamic returns without throwing.
     */
    fun dynamicLike(dyId:String,onSuccess: (String) -> Unit,onError: ((String) -> Unit) ){
        withScopeLaunch(viewModelScope, {
            val str = api.likeDynamic(dyId)
            sendEvent(dyId,"event_dynamic_like")
            onSuccess(str.orEmpty())
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * The tab type is passed alongside the params to getDynamicPage; the page comes back
     * unchanged.
     */
    fun dynamicList(type: DynamicTabType,params: Map<String, String>,onSuccess: (PageList<DynamicPost>) -> Unit,onError: ((String) -> Unit) ){
        withScopeLaunch(viewModelScope, {
            val dynamicPage = api.getDynamicPage(type, params)
            onSuccess(dynamicPage)
        }, {
            onError(it.getErrorMsg())
        })
    }

    fun getOtherDynamicData(params: Map<String, String>,onSuccess: (PageList<DynamicPost>) -> Unit,onError: ((String) -> Unit) ){
        withScopeLaunch(viewModelScope, {
            val dynamicPage = api.getMyDynamicPage(params)
            onSuccess( dynamicPage)
        }, {
            onError(it.getErrorMsg())
        })
    }

    /**
     * Writes picUrl and picType into the caller's own params map, so those keys remain in it after
     * the call.
     */
    fun pushDynamic(context: Context,imgPathList: List<MediaItem>, params: MutableMap<String, String>,onUploadSuccess: (List<MediaItem>) -> Unit, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch(viewModelScope, {
            // All three lists are filled in the same order, one entry per media item, so index i
            // in each describes the same item.
            val resultList=ArrayList<MediaItem>()
            val imgList=ArrayList<String>()
            val typeList=ArrayList<String>()
            if (imgPathList.isNotEmpty()){
                imgPathList.forEach { m->
                    // Remote items are already uploaded and kept as they are
                    if (m.url.startsWith("http")){
                        resultList.add(m)
                        imgList.add(m.url)
                        typeList.add("${m.type}")
                    }else {
                        // Declared var so the compressed video file can replace it.
                        var file = File(m.url)
                        // Videos are compressed first; the original file is used if that yields no path
                        if (m.type == "2") {
                            val videoPath = VideoUtils.zipVideo(context, Uri.fromFile(file))
                            if (!videoPath.isNullOrEmpty()) {
                                file = File(videoPath)
                            }
                        }
                        // Uploads happen one after another. If any upload throws, the rest of the
                        // block is skipped, so neither onUploadSuccess nor releaseDynamic runs.
                        val s = uploader.uploadFile(file)
                        resultList.add(MediaItem(s,m.type))
                        imgList.add(s)
                        typeList.add("${m.type}")
                    }
                }
                // This runs before the post is released, so the caller can get uploaded items even
                // when releaseDynamic later fails.
                onUploadSuccess(resultList)
                // URLs and types are joined with the same separator so their positions stay
                // aligned. For example, a kept remote image followed by an uploaded local video
                // gives two entries in each, image first.
                params["picUrl"] = BaseUtils.getStrByStringList(imgList,";")
                params["picType"] = BaseUtils.getStrByStringList(typeList,";")
            }
            // With an empty media list, picUrl and picType are never set, and the post goes out
            // with only the caller's params.
            val msg= api.releaseDynamic(params)
            onSuccess(msg.orEmpty())
        }, {
            onError( it.getErrorMsg())
        })
    }

    fun pushDynamicComment(params: Map<String, String>,onSuccess: (String) -> Unit,onError: ((String) -> Unit) ){
        withScopeLaunch(viewModelScope, {
            val str = api.commentDynamic(params)
            onSuccess(str.orEmpty())
        }, {
            onError(it.getErrorMsg())
        })
    }

}
