/*
 * Keeps login state in DataStoreUtils under fixed string keys, where an empty string means absent,
 * so both login checks treat an empty token as logged out. Save helpers write the token, the
 * phone, and a Base64-encoded account and password. Display helpers read these back into input
 * fields. After login, handleLoginSkip picks the next screen from UserSession. loginOut clears the
 * token and IM sign, tears down the call, IM and cached state, and then leaves LoginActivity as
 * the only screen.
 */
package cybevia.lianai.com.goods

import android.content.Context
import android.widget.EditText
import call.CallManager
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import app.core.DurationStats
import app.core.GiftAnimator
import app.core.UserSession
import app.home.MainActivity
import login.EditProfileActivity
import login.LoginActivity
import cybevia.lianai.com.thing.sendTag

/**
 * 工具类 -- 登录
 */
object LoginUtils {
    /**
     * These are keys into DataStoreUtils; renaming one leaves values already saved under the old
     * name unread.
     */
    private const val TAG_USER_TOKEN = "user_token"
    private const val TAG_IM_SIGN = "im_sign"
    private const val TAG_PHONE = "phone"
    private const val TAG_ACCOUNT = "account"
    private const val TAG_PASSWORD = "password"
    private const val TAG_LOGIN_TIME = "login_time"

    /**
     * 检测是否登录
     */
    fun checkLogin(): Boolean {
        return getUserToken().isNotEmpty()
    }

    /**
     * 检测token是否过期
     */
    fun checkLoginExpired(): Boolean {
        return getUserToken().isNotEmpty()
    }

    /**
     * 检测是否已登录，并执行对应的回调
     */
    fun checkLogin(
        context: Context,
        onNotLogin: (() -> Unit)? = null,
        onLogin: (() -> Unit)? = null
    ) {
        // Both callbacks default to null, so a branch with no callback does nothing.
        if (checkLogin()) {
            onLogin?.invoke()
        } else {
            onNotLogin?.invoke()
        }
    }

    /**
     * 获取用户token
     */
    fun getUserToken(): String {
        // The empty default makes a missing key read the same as a cleared token.
        return DataStoreUtils.getSyncData(TAG_USER_TOKEN, "")
    }

    /**
     * 保存用户token
     */
    fun putToken(token: String) {
        DataStoreUtils.putSyncData(TAG_USER_TOKEN, token)
    }

    /**
     * 获取IMSign
     */
    fun getImSign(): String {
        return DataStoreUtils.getSyncData(TAG_IM_SIGN, "")
    }

    /**
     * 保存IMSign到本地
     */
    fun putImSign(imSign: String = "") {
        DataStoreUtils.putSyncData(TAG_IM_SIGN, imSign)
    }

    /**
     * 获取本地保存的手机号
     */
    fun getPhone(): String {
        return DataStoreUtils.getSyncData(TAG_PHONE, "")
    }

    /**
     * 保存用户登录手机号
     */
    fun putPhone(phone: String) {
        DataStoreUtils.putSyncData(TAG_PHONE, phone)
    }

    /**
     * 获取本地保存的账号
     */
    fun getAccount(): String {
        // The stored value is Base64 text, so this decodes it back to the UTF-8 string that
        // putAccount encoded.
        return String(EncodeUtils.base64Decode(DataStoreUtils.getSyncData(TAG_ACCOUNT, "")))
    }

    /**
     * 保存账号到本地
     */
    fun putAccount(account: String = "") {
        // Encodes the UTF-8 bytes from toByteArray as Base64 text; getAccount reverses both steps.
        DataStoreUtils.putSyncData(TAG_ACCOUNT, EncodeUtils.base64Encode2String(account.toByteArray()))
    }

    /**
     * 获取本地保存的密码
     */
    fun getPassword(): String {
        return String(EncodeUtils.base64Decode(DataStoreUtils.getSyncData(TAG_PASSWORD, "")))
    }

    /**
     * 保存密码到本地
     */
    fun putPassword(password: String = "") {
        // Uses the same encoding as putAccount and is reversed by getPassword; the empty default
        // stores an empty value.
        DataStoreUtils.putSyncData(TAG_PASSWORD, EncodeUtils.base64Encode2String(password.toByteArray()))
    }

    /**
     * 获取设备id
     */
    fun getDeviceId(): String {
        // Hashes the lower-cased Android ID with MD5 and lower-cases the hex result, so the same
        // device yields the same lower-case id every time.
        return EncryptUtils.encryptMD5ToString(DeviceUtils.getAndroidID()!!.lowercase()).lowercase()
    }

    /**
     * 展示本地保存的手机号
     */
    fun displayLocalPhone(et: EditText) {
        val phone = getPhone()
        // An empty saved phone leaves the field untouched; otherwise the text is restored and the
        // cursor moves to its end.
        if (phone.isNotEmpty()) {
            et.setText(phone)
            et.setSelection(phone.length)
        }
    }

    /**
     * 展示本地保存的账号
     */
    fun displayLocalAccount(et: EditText) {
        val account = getAccount()
        // Follows the same rule as displayLocalPhone, applied to the decoded account.
        if (account.isNotEmpty()) {
            et.setText(account)
            et.setSelection(account.length)
        }
    }

    /**
     * 展示本地保存的密码
     */
    fun displayLocalPassword(et: EditText) {
        val password = getPassword()
        // Follows the same rule as displayLocalPhone, applied to the decoded password.
        if (password.isNotEmpty()) {
            et.setText(password)
            et.setSelection(password.length)
        }
    }

    /**
     * 登录后处理
     */
    fun handleLoginSkip() {
        val user = UserSession.getUserInfo()
        // 登录后若为新用户，则跳转用户信息补充注册页；老用户则跳转首页
        if (user != null && !user.isNew) {
            ActivityUtils.startActivity(MainActivity::class.java)
        } else {
            ActivityUtils.startActivity(EditProfileActivity::class.java)
        }
    }

    /**
     * isPhone decides whether str is saved as the phone or as the account. The password is written
     * in both cases, so leaving it out stores an empty value over any earlier one.
     */
    fun putLoginInfo(isPhone: Boolean, token: String, str: String, password: String = "") {
        putToken(token)
        if (isPhone) {
            putPhone(str)
        } else {
            putAccount(str)
        }
        putPassword(password)
    }

    fun putLoginTime() {
        // Stored as the current epoch milliseconds in decimal string form.
        DataStoreUtils.putSyncData(TAG_LOGIN_TIME, System.currentTimeMillis().toString())
    }

    /**
     * 退出登录
     */
    fun loginOut() {
        // Runs only when a token exists, so a second call after logout does nothing.
        if (checkLogin()) {
            // Clearing the token first makes checkLogin return false for anything that runs during
            // the rest of the teardown.
            putToken("")
            putImSign("")
            //退出通话
            CallManager.hangUp()
            //取消订阅好友在线状态
            V2TIMManager.getInstance().unsubscribeUserStatus(listOf(TUILogin.getUserId()), null)
            // Both callbacks are empty, so the local cleanup below runs whether or not the IM
            // logout succeeds.
            TUILogin.logout(object : TUICallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                }
            })

            //清除缓存
            NotificationUtils.cancelAll()
            GiftAnimator.reset()
            DurationStats.reset()
            sendTag("event_logout")
            // LoginActivity is started first and every other activity is finished after it, which
            // leaves it as the only screen.
            ActivityUtils.startActivity(LoginActivity::class.java)
            ActivityUtils.finishOtherActivities(LoginActivity::class.java)
            LogUtils.i("退出登录")
        }
    }
}
