/*
 * Reads and writes the signed-in user, kept as JSON under the key userInfo. Each getter re-reads
 * and re-parses that string, so values follow the latest saveUserInfo. An empty string yields a
 * null user, and each getter then falls back to its own default. The ringtone and female checks
 * default to true, while the auth and young-mode checks default to false.
 */
package app.core

import com.tencent.qcloud.tuicore.util.SPUtils

import app.model.UserInfo2

import rxhttp.wrapper.utils.GsonUtil

import cybevia.lianai.com.R
import cybevia.lianai.com.goods.DataStoreUtils

object UserSession {

    /**
     * 获取用户头像
     */
    fun getAvatar(): Any {
        return getUserInfo()?.getRealAvatar() ?: ""
    }

    /**
     * 获取用户默认头像
     */
    fun getDefaultAvatar(url: String?, gender: Int): Any {
        getUserInfo()?.getRealAvatar()
        // Returns either the given url or a drawable resource id, hence Any. A null url with
        // gender 0 gives the male default; any other gender gives the female one.
        return if (url.isNullOrEmpty()) {
            if (gender == 0) {
                R.drawable.default_avatar_male
            } else {
                R.drawable.default_avatar_female
            }
        } else {
            url
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo2? {
        val info = DataStoreUtils.getSyncData("userInfo", "")
        if (info.isEmpty()) {
            return null
        }
        return GsonUtil.fromJson(info, UserInfo2::class.java)
    }

    /**
     * 获取用户ID
     */
    fun getCurrentUserId(): String {
        val userInfo = getUserInfo()
        return if (userInfo == null) {
            ""
        } else {
            // Falls back to id when userId is null or empty. With no stored user the id is "", so
            // isCurrentUser("") is true.
            if (userInfo.userId.isNullOrEmpty()) userInfo.id else userInfo.userId
        }
    }

    /**
     * 获取提示铃声状态
     */
    fun isRingtonesEnabled(): Boolean {
        return getUserInfo()?.isRingtonesFlag() ?: true
    }

    /**
     * 获取用户手机号
     */
    fun getUserPhone(): String {
        return getUserInfo()?.userPhone ?: ""
    }

    /**
     * 用户是否已认证
     */
    fun isAuthenticated(): Boolean {
        return getUserInfo()?.isAuthSuccess() ?: false
    }

    /**
     * 判断用户ID是否当前用户
     */
    fun isCurrentUser(userId: String): Boolean {
        return getCurrentUserId() == userId
    }

    /**
     * 判断是否为女性，如果是返回true，如果是未知或取不到值也默认返回true
     */
    fun isFemale(): Boolean {
        return getUserInfo()?.isWomen() ?: true
    }

    /**
     * 是否开启青少年模式
     */
    fun isYoungMode(): Boolean {
        return getUserInfo()?.isYoungModel() ?: false
    }

    /**
     * Also mirrors the customer flag into SPUtils under self_is_server: true only when isCustomer
     * is 1. Passing null clears both that flag and the stored user.
     */
    fun saveUserInfo(value: UserInfo2?) {
        val userStr: String
        if (value == null) {
            SPUtils.getInstance().put("self_is_server", false)
            userStr = ""
        } else {
            SPUtils.getInstance().put("self_is_server", value.isCustomer == 1)
            userStr = GsonUtil.toJson(value)
        }
        DataStoreUtils.putSyncData("userInfo", userStr)
    }

}
