/*
 * Calls for a game played against another user: starting it, listing punishment options, attaching
 * a chosen punishment to a record, and the dangle call. Each is one GET whose query carries only
 * the ids it is given.
 */
package app.user.api

import app.model.PunishmentRecord
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

class GameApi {
    //开始游戏
    suspend fun beginGame(toUserId: String): String? {
        return RxHttp.get("/app/user/game/begin")
            .add("toUserId", toUserId)
            .toAwaitResponse<String?>()
            .await()
    }

    //查询惩罚选项
    suspend fun getPunishmentOptions(): List<PunishmentRecord> {
        return RxHttp.get("/app/user/game/punishment/option")
            .toAwaitResponse<List<PunishmentRecord>>()
            .await()
    }

    //更新游戏记录
    suspend fun updateGameRecord(recordId: String, punishmentId: String): String? {
        // recordId is sent as gameRecordId, the same name dangleGameRecord uses, so both calls
        // refer to the same kind of game record id.
        return RxHttp.get("/app/user/game/update/record")
            .add("gameRecordId", recordId)
            .add("punishmentId", punishmentId)
            .toAwaitResponse<String?>()
            .await()
    }

    //提交游戏记录
    suspend fun dangleGameRecord(recordId: String): String? {
        return RxHttp.get("/app/user/game/dangle")
            .add("gameRecordId", recordId)
            .toAwaitResponse<String?>()
            .await()
    }
}
