/*
 * Polls the intimacy endpoint for one user on an IO coroutine and rebroadcasts each result locally
 * under the action "Intimacy". start replaces any running loop, and stop cancels it.
 */
package app.core

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.IntimacyInfo
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import rxhttp.onErrorReturn
import rxhttp.repeat
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.getErrorMsg

object IntimacyPoller {
    private var loopJob: Job? = null
    fun start(userId: String) {
        // Cancelling the previous job first keeps a single poll loop alive when start is called
        // again, for example with another user.
        loopJob?.cancel()
        loopJob = null
        if (loopJob == null) {
            loopJob = CoroutineScope(Dispatchers.IO).withScopeLaunch({
                // A failed request becomes a default IntimacyInfo, so an error still yields a
                // broadcast; repeat reissues the request every 20000 ms.
                val result =
                        RxHttp.get("/app/userInfo/intimacy").add("userId", userId).toAwait<IntimacyInfo>()
                        .onErrorReturn { IntimacyInfo() }
                        .repeat(period = 20000L) {
                                // Receivers read "count" as the intimacy level and "isShowSendWx",
                                // which is true only when contact equals 1.
                                LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(
                                        Intent("Intimacy").putExtra(
                                                "count", it.intimacyLevel
                                        ).putExtra("isShowSendWx", it.contact == 1)
                                )
                                // Serves as the stop condition for repeat: an empty userId ends
                                // after the first broadcast, and any other id polls until the job
                                // is cancelled.
                                userId.isEmpty()
                        }.await()
            }, {
                ToastUtils.showShort(it.getErrorMsg())
            })
        }

    }

    fun stop() {
        loopJob?.cancel()
        loopJob = null
    }
}
