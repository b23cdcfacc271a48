/*
 * Reads and writes a few persisted flags through DataStoreUtils' synchronous get and put calls,
 * each under its own string key with a default used when nothing is stored.
 */
package app.core

import com.blankj.utilcode.util.TimeUtils
import cybevia.lianai.com.goods.DataStoreUtils

object AppPrefs {

    fun hasAgreedProtocol(): Boolean = DataStoreUtils.getSyncData("hasAgreeProtocol", false)

    fun getLoginTipContent(): String = DataStoreUtils.getSyncData("login_tip_content", "")

    fun setAgreedProtocol(value: Boolean) {
        DataStoreUtils.putSyncData("hasAgreeProtocol", value)
    }

    fun markYoungModelShown() {
        // Stores today's date as a yyyy-MM-dd string, and isYoungModelShownToday compares against
        // the same pattern, so both must keep that format in step.
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        DataStoreUtils.putSyncData("lastShowYoungModelTime", today)
    }

    fun isYoungModelShownToday(): Boolean =
        DataStoreUtils.getSyncData("lastShowYoungModelTime", "") == TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")

    fun setLoginTipContent(str: String) {
        DataStoreUtils.putSyncData("login_tip_content", str)
    }

}
