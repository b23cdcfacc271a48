/*
 * Wraps three server calls for a prize wheel: loading its items, spending a draw and reading how
 * many draws remain. Each method sends one GET with no parameters and suspends until the body is
 * parsed.
 */
package app.user.api

import app.model.PanItemDone
import app.model.PanItemList
import app.model.SurplusCount
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

class AwardApi {
    //获取转盘数据
    suspend fun getAwardList(): PanItemList {
        return RxHttp.get("/app/award/list")
            .toAwaitResponse<PanItemList>()
            .await()
    }

    //转盘抽奖
    suspend fun drawLottery(): PanItemDone {
        return RxHttp.get("/app/award/user/lottery")
            .toAwaitResponse<PanItemDone>()
            .await()
    }

    //获取用户抽奖次数
    suspend fun getAwardUserNums(): SurplusCount {
        return RxHttp.get("/app/award/user/nums")
            .toAwaitResponse<SurplusCount>()
            .await()
    }

}
