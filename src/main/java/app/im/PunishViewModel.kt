/*
 * Wraps two GameApi calls: one fetches the punishment options and the other records the chosen
 * punishment for a game. Each runs in withScopeLaunch, with the first block handling success and
 * the second handling the thrown error.
 */
package app.im

import app.base.BaseViewModel
import app.model.PunishmentRecord
import app.user.api.GameApi
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.errorMsg

/**
 * Truth-or-dare punishment calls for PunishDialog; failures reach onError as a message.
 */
class PunishViewModel : BaseViewModel() {
    /**
     * A single GameApi instance serves both calls.
     */
    private val repository = GameApi()

    //查询惩罚选项
    fun getPunishmentList(onSuccess: (List<PunishmentRecord>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            onSuccess(repository.getPunishmentOptions())
        }, {
            onError(it.errorMsg)
        })
    }

    //提交选中的惩罚
    fun submitPunishment(gameId: String, punishmentId: String, onSuccess: (String?) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            // The result of updateGameRecord may be null and is passed to onSuccess unchanged.
            onSuccess(repository.updateGameRecord(gameId, punishmentId))
        }, {
            onError(it.errorMsg)
        })
    }
}
