/*
 * Reads and writes the logged-in user's custom online status, a UserCustomStatus stored as JSON in
 * the SDK's customStatus field, to support going invisible to everyone or to chosen users.
 * changeStealth and stealthToUser read, modify and write: getUserStatus fetches the current
 * object, one field is changed, and changeSelfStatus writes the whole object back, so the other
 * fields survive. handleCustomStatus works in the other direction. It maps another user's status
 * to a display type that is 2 when that user hides from everyone or from the current user. Results
 * are passed back through plain lambdas.
 */
package com.tencent.qcloud.tuikit.tuiconversation

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuiconversation.bean.UserCustomStatus
import org.json.JSONException

object TUIUserStatusManager {

    /**
     * Returns null for null, empty or malformed JSON, so callers fall back to defaults instead of
     * failing.
     */
    private fun paresData(data: String?): UserCustomStatus? {
        if (data.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(data, UserCustomStatus::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * 修改自己状态
     */
    fun changeSelfStatus(mStatus: UserCustomStatus, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val userStatus = V2TIMUserStatus()
        // The whole object is serialised and replaces the previous custom status.
        userStatus.customStatus = Gson().toJson(mStatus)
        V2TIMManager.getInstance().setSelfStatus(userStatus, object : V2TIMCallback {
            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onError(code: Int, desc: String) {
                val mError = when (code) {
                    // SDK code 1004 gets a fixed message about exceeding the stealth limit, and
                    // any other code passes on the SDK's description.
                    1004 -> "超出隐身数量限制"
                    else -> desc
                }
                onError.invoke(mError)
            }
        })
    }

    /**
     * 修改隐身状态
     */
    fun changeStealth(isStealth: Boolean, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val userId = TUILogin.getUserId()
        // If the fetch fails, onError gets the SDK description and nothing is written.
        getUserStatus(userId, {
            it.isStealth = isStealth
            changeSelfStatus(it, onSuccess, onError)
        }, onError)
    }

    fun getUserStatus(userId: String, onSuccess: (UserCustomStatus) -> Unit, onError: ((String) -> Unit)? = null) {
        V2TIMManager.getInstance().getUserStatus(listOf(userId), object : V2TIMValueCallback<List<V2TIMUserStatus>> {
            override fun onError(code: Int, desc: String) {
                // onError is optional, so when it is absent a failure is silent and onSuccess
                // never runs.
                onError?.invoke(desc)
            }

            override fun onSuccess(v2TIMUserStatuses: List<V2TIMUserStatus>?) {
                val item = v2TIMUserStatuses?.getOrNull(0)
                if (item == null) {
                    onError?.invoke("用户状态获取为空")
                } else {
                    // A missing or unparsable status falls back to a default UserCustomStatus, so
                    // a user with no custom status starts from an empty object.
                    val tmpData = paresData(item.customStatus.toString())
                    onSuccess.invoke(tmpData ?: UserCustomStatus())
                }
            }

        })
    }

    fun handleCustomStatus(status: V2TIMUserStatus): Int {
        return try {
            val userCustom = paresData(status.customStatus)
            // Without a parsed custom status, the SDK's own statusType is returned unchanged.
            if (userCustom == null) {
                return status.statusType
            }
            if (userCustom.isStealth) {
                return 2
            }
            val tmpStealthList = userCustom.stealthList
            if (tmpStealthList.isNullOrEmpty()) {
                return status.statusType
            }
            val selfUserId = TUILogin.getUserId()
            // stealthList holds numeric ids, so the current user id is compared as an Int.
            if (tmpStealthList.contains(selfUserId.toInt())) {
                return 2
            }
            return status.statusType
        } catch (e: JSONException) {
            return status.statusType
        }
    }

    /**
     * 隐身给指定用户
     */
    fun stealthToUser(userId: Int, isStealth: Boolean, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val selfUserId = TUILogin.getUserId()
        getUserStatus(selfUserId, {
            // A null list is replaced by a new empty list before it is changed.
            val tmpStealthList = it.stealthList ?: arrayListOf()

            if (isStealth) {
                // The contains check keeps ids unique, and re-adding an existing id does not move
                // it to the end.
                if (!tmpStealthList.contains(userId)) {
                    tmpStealthList.add(userId)
                }
            } else {
                if (tmpStealthList.contains(userId)) {
                    tmpStealthList.remove(userId)
                }
            }
            // For example, adding a 201st id drops the first, oldest entry and leaves 200.
            it.stealthList = tmpStealthList.takeLast(200) //最多保留最新添加的200个用户
            // Writes the full status back, including the updated list.
            changeSelfStatus(it, onSuccess, onError)
        }, onError)
    }
}
