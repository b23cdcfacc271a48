/*
 * Account calls: recharge and VIP purchase, Agora room creation, file upload, profile and
 * consumption info, message-page counts, IM hide status, region lists, project config, clearing
 * equipment info, and teen mode. Each method runs one request, or one per local file in
 * uploadFiles, and returns the parsed body. uploadFiles reuses uploadFile, so both send the same
 * form fields.
 */
package app.user.api

import com.tencent.qcloud.tuikit.tuiconversation.bean.UserCustomStatus
import app.model.NotifyResult
import app.model.ChannelToken
import app.model.FieldInfo
import app.model.PayoutChannels
import app.model.TipConfig
import app.model.UserInfo2
import java.io.File
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.enums.RechargeType

class UserApi2 {
    //快速充值
    suspend fun recharge(rechargeType: RechargeType, data: Map<String, String>): PayoutChannels {
        // The when has no else branch, so a new RechargeType value will not compile until it is
        // mapped here. GOLD and CUSTOMIZE_GOLD post to the same gold endpoint, and only the data
        // map tells them apart.
        val url = when (rechargeType) {
            RechargeType.GOLD -> "/app/user/gold/recharge"
            RechargeType.VIP -> "/app/user/vip/opening/vip"
            RechargeType.CUSTOMIZE_GOLD -> "/app/user/gold/recharge"
        }
        return RxHttp.postJson(url)
            .addAll(data)
            .toAwaitResponse<PayoutChannels>()
            .await()
    }

    //创建声网房间
    suspend fun createAgora(accpUserId: String, isVip: Boolean): ChannelToken {
        // VIP callers send type 1, and everyone else sends type 2.
        var type = 2
        if (isVip) type = 1

        return RxHttp.get("/app/user/agora/create")
            .add("type", type)
            .add("accpUserId", accpUserId)
            .toAwaitResponse<ChannelToken>()
            .await()
    }

    //上传文件
    suspend fun uploadFile(file: File, type: String = ""): String {
        // Sent as a multipart form: the file part, module fixed to prod, and type, which goes out
        // even when left at its default.
        return RxHttp.postForm("/app/file/upload")
            .setMultiForm()
            .addFile("file", file)
            .add("module", "prod")
            .add("type", type)
            .toAwaitResponse<String>()
            .await()
    }

    //上传多个文件，已是网络地址的原样保留，顺序不变
    suspend fun uploadFiles(paths: List<String>): List<String> =
        paths.map { if (it.startsWith("http")) it else uploadFile(File(it)) }

    //获取用户信息
    suspend fun getMineInfo(): UserInfo2 {
        val info = RxHttp.get("/app/userInfo/get/mine")
            .toAwaitResponse<UserInfo2>()
            .await()
        return info
    }

    //获取消息页面通知信息
    suspend fun getInformPageInfo(): NotifyResult {
        return RxHttp.get("/app/user/inform/pageInfo")
            .toAwaitResponse<NotifyResult>()
            .await()
    }

    //获取IM用户隐藏当前状态
    suspend fun getImHideStatus(): UserCustomStatus {

        // The parsed type is a TUIKit conversation bean, so the server body must match that
        // class's fields.
        return RxHttp.get("/app/userInfo/IM/hide")
            .toAwaitResponse<UserCustomStatus>()
            .await()
    }

    //获取地区
    suspend fun getAreaList(parentId: String): List<FieldInfo> {
        return RxHttp.get("/app/area/list")
            .add("parentId", parentId)
            .toAwaitResponse<List<FieldInfo>>()
            .await()
    }

    //获取配置
    suspend fun getProjectConfig(key: String): TipConfig {
        // key goes to addAll whole rather than under a named field, so its content decides the
        // JSON body.
        return RxHttp.postJson("/app/common/project/config")
            .addAll(key)
            .toAwaitResponse<TipConfig>()
            .await()
    }

    //用户查看消费
    suspend fun getConsumeInfo(): UserInfo2 {
        val info = RxHttp.get("/app/userInfo/find/consume")
            .toAwaitResponse<UserInfo2>()
            .await()
        return info
    }

    suspend fun clearEquipmentInfo(): String? {
        return RxHttp.get("/app/userInfo/clear/equipmentInfo")
            .toAwaitResponse<String?>().await()
    }
    //更新防沉模式
    suspend fun updateTeenModel(teenKey:String): String? {
        return RxHttp.postJson("/app/user/manager/update/teenModel")
            .add("teedKey",teenKey)
            .toAwaitResponse<String?>().await()
    }


}
