/*
 * Fetches the prize list, the user's remaining count and draw results from AwardApi, each inside
 * withScopeLaunch. Results go to onSuccess; a failure is turned into text with getErrorMsg and
 * passed to onError. The methods share only the repository field.
 */
package app.im

import app.base.BasePresenter
import app.model.PanItemDone
import app.model.SurplusCount
import app.model.PanItemList
import app.user.api.AwardApi
import com.blankj.utilcode.util.StringUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.getErrorMsg

class LotteryPresenter: BasePresenter() {
    private val repository = AwardApi()

    fun getLotteryInfo( onSuccess: (PanItemList) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.getAwardList()
            // the prize list must hold exactly eight entries
            if (result.list.size != 8){
                // Any other size, such as seven or nine items, is reported through onError with a
                // localized resource string instead of being passed on.
                onError(StringUtils.getString(R.string.mnb_award_info_error))
                // This leaves only the launch block, so onSuccess below is skipped and the
                // malformed list never reaches the caller.
                return@withScopeLaunch
            }
            onSuccess.invoke(result)
        },{
            onError.invoke(it.getErrorMsg())
        })
    }

    fun getLotteryNum(onSuccess: (SurplusCount) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.getAwardUserNums()
            onSuccess.invoke(result)
        },{
            onError.invoke(it.getErrorMsg())
        })
    }

    fun startLottery(onSuccess: (PanItemDone) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val result = repository.drawLottery()
            onSuccess.invoke(result)
        },{
            onError.invoke(it.getErrorMsg())
        })
    }
}
