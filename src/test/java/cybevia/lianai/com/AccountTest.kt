/*
 * Robolectric tests that drive the account screens through a Device. The Device launches
 * activities, reports the top activity, and waits with runUntil until a condition holds; its
 * server gives the base URL and the last code sent to each phone. Most tests open the login screen
 * and agree the login tip, then act through find, type, tick and tap. They check the top activity,
 * the toasts, the stored session and, over a separate OkHttp client, what the server now holds.
 */
package cybevia.lianai.com

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.AppPrefs
import app.core.UserSession
import app.dialog.AddressPickerDialog
import app.dialog.AgreementDialog
import app.home.LaunchActivity
import app.home.MainActivity
import app.phrases.SettingActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import cybevia.lianai.com.enums.MainTabType
import cybevia.lianai.com.goods.LoginUtils
import login.EditProfileActivity
import login.ForgetPasswordActivity
import login.LoginActivity
import login.RegisterActivity
import login.ResetPwdActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Log in, register, reset and forgot password, complete the profile, session expiry. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets a Device of its own.
     */
    private val device = Device()
    /**
     * This client talks to the server directly, like another phone, and shares nothing with the
     * app's own session.
     */
    private val http = OkHttpClient()

    /**
     * Runs after every test, whether it passed or failed, so each Device is closed.
     */
    @After
    fun close() = device.close()

    // ---- the jobs ----

    @Test
    fun codeLoginAfterTheLoginTipOpensMainAndStoresTheSession() {
        openLogin()
        // one-key login reported that it is not available: its loading dialog is gone, the user goes on by code
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(device.top is LoginActivity)
        loginByCode("13800000001")
        assertTrue(device.runUntil { device.top is MainActivity })
        assertEquals("100001", UserSession.getUserInfo()!!.id)
        assertEquals("13800000001", LoginUtils.getPhone())
        // Reading the profile back with the stored token shows that the server accepts the session
        // the app saved.
        assertEquals("100001", get("/app/userInfo/get/mine", LoginUtils.getUserToken()).getAsJsonObject("data").get("id").asString)
    }

    @Test
    fun passwordLoginOpensMain() {
        openLogin()
        loginByPassword("13800000002", "123456")
        assertTrue(device.runUntil { device.top is MainActivity })
        assertEquals("100002", UserSession.getUserInfo()!!.id)
    }

    @Test
    fun disagreeingWithTheLoginTipExits() {
        openLogin(agree = false)
        // Tapping disagree must end the app with status 0, which trapExit captures and returns.
        assertEquals(0, trapExit { loginTip().requireDialog().findViewById<View>(R.id.btnDisagree).performClick() })
    }

    @Test
    fun weChatLoginSaysWeChatIsNotInstalled() {
        // The protocol is marked as agreed beforehand so the launch flow goes on to LoginActivity.
        AppPrefs.setAgreedProtocol(true)
        device.launch(LaunchActivity::class.java)
        assertTrue(device.runUntil { device.top is LoginActivity })
        agreeLoginTip()
        tick(R.id.cbAgreement)
        tap(R.id.ivWxLogin)
        assertEquals("您还未安装微信客户端", toast())
        assertTrue(device.top is LoginActivity)
    }

    @Test
    fun registerLogsTheNewUserInAndOpensTheProfileScreen() {
        openLogin()
        tap(R.id.tvRegister)
        assertTrue(device.runUntil { device.top is RegisterActivity })
        type(R.id.etPhone, "13900000001")
        type(R.id.etPwd, "secret1")
        type(R.id.etRightPwd, "secret1")
        // sendCode waits until the server has recorded a code for this phone, so the code typed is
        // the one the server will check.
        type(R.id.etCode, sendCode(R.id.tvCode, "13900000001"))
        tick(R.id.cbAgree)
        tap(R.id.btnRight)
        assertTrue(device.runUntil { device.top is EditProfileActivity })
        assertTrue(LoginUtils.checkLogin())
        // A fresh password login over HTTP succeeds, which shows the account was created with this
        // password.
        assertEquals(200, post("/app/user/auth/pw", "userPhone" to "13900000001", "passWord" to "secret1").get("code").asInt)
    }

    @Test
    fun resetPasswordFromSettingsLogsOutAndTheNewPasswordHolds() {
        openLogin()
        loginByPassword("13800000005", "123456")
        assertTrue(device.runUntil { device.top is MainActivity })
        // Settings is launched directly on top of main, not reached through the tabs.
        device.launch(SettingActivity::class.java)
        tap(R.id.rowFive)
        assertTrue(device.runUntil { device.top is ResetPwdActivity })
        type(R.id.etPwd, "newpass")
        type(R.id.etRightPwd, "newpass")
        type(R.id.etCode, sendCode(R.id.tvCode, "13800000005"))
        tap(R.id.btnRight)
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertFalse(LoginUtils.checkLogin())
        // The old password is now refused with 500, and the new one is accepted with 200.
        assertEquals(500, post("/app/user/auth/pw", "userPhone" to "13800000005", "passWord" to "123456").get("code").asInt)
        assertEquals(200, post("/app/user/auth/pw", "userPhone" to "13800000005", "passWord" to "newpass").get("code").asInt)
    }

    @Test
    fun forgotPasswordSetsANewOneAndReturnsToLogin() {
        openLogin()
        tap(R.id.tvForgetPwd)
        assertTrue(device.runUntil { device.top is ForgetPasswordActivity })
        type(R.id.etPhone, "13800000006")
        type(R.id.etCode, sendCode(R.id.tvCode, "13800000006"))
        type(R.id.etPwd, "found99")
        tap(R.id.btnRight)
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertEquals(200, post("/app/user/auth/pw", "userPhone" to "13800000006", "passWord" to "found99").get("code").asInt)
    }

    @Test
    fun aNewUserCompletesTheProfileAndLandsOnMain() {
        openLogin()
        loginByCode("13900000002")
        assertTrue(device.runUntil { device.top is EditProfileActivity })
        // the avatar: the picker opens; the file picked in it comes back to the screen's result listener
        tap(R.id.llHead)
        // The picker activity is only recorded as started. The test then feeds the result itself
        // through the selector's result listener, as the picker would on return.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(device.app).nextStartedActivity.component!!.className)
        // The five bytes are only content that is compared later with what the server serves for
        // the uploaded avatar.
        val picked = File(device.app.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(device.app, picked.path)))
        type(R.id.etName, "小明")
        tap(R.id.tvFemale)
        tap(R.id.llAddress)
        // Each level waits for the server's list for the level above before it taps.
        listOf("广东省", "广州市", "天河区").forEach { pickArea(it) }
        assertEquals("广东省-广州市-天河区", find<TextView>(R.id.tvAddress).text.toString())
        tap(R.id.btnRight)
        assertTrue(device.runUntil { device.top is MainActivity })
        assertFalse(UserSession.getUserInfo()!!.isNew)
        val me = get("/app/userInfo/get/mine", LoginUtils.getUserToken()).getAsJsonObject("data")
        assertEquals("小明", me.get("userNickname").asString)
        // Tapping tvFemale must reach the server as userSex 0.
        assertEquals(0, me.get("userSex").asInt)
        assertEquals("440106", me.get("homeArea").asString)
        // The profile URL must serve exactly the bytes that were picked, which shows the upload
        // went through unchanged.
        assertEquals(picked.readBytes().toList(), http.newCall(Request.Builder().url(me.get("userProfile").asString).build()).execute().body!!.bytes().toList())
    }

    @Test
    fun anEndedSessionLogsOutToTheLoginScreen() {
        openLogin()
        loginByPassword("13800000004", "123456")
        assertTrue(device.runUntil { device.top is MainActivity })
        // the same account logs in on another phone: the server ends this session
        assertEquals(200, post("/app/user/auth/pw", "userPhone" to "13800000004", "passWord" to "123456").get("code").asInt)
        // the user opens the Mine tab, which asks the server for the user's own profile
        val tabs = (find<View>(R.id.viewPager).parent as ViewGroup).children.first { it.id == R.id.tabLayout } as ViewGroup
        tabs.getChildAt(MainTabType.MINE.ordinal).performClick()
        // The server refuses the ended session's token, and the app returns to login with this
        // toast.
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertFalse(LoginUtils.checkLogin())
        assertEquals("登录已失效，请重新登录", toast())
    }

    // ---- the rules the screens check ----

    @Test
    fun loginChecksPhoneCodePasswordAndAgreement() {
        openLogin()
        // Seven digits are refused locally before any code request is made.
        type(R.id.etPhone, "1380000")
        tap(R.id.tvCode)
        assertEquals(str(R.string.input_phone_toast), toast())
        type(R.id.etPhone, "13800000001")
        // A 3-character code fails the local check, while the 4-character code below gets past it
        // to the agreement check.
        type(R.id.etCode, "123")
        tap(R.id.btnLogin)
        assertEquals(str(R.string.empty_code_hint), toast())
        type(R.id.etCode, "1234")
        tap(R.id.btnLogin)
        assertEquals(str(R.string.agreement_login_toast), toast())
        // WeChat login also checks the agreement first.
        tap(R.id.ivWxLogin)
        assertEquals(str(R.string.agreement_login_toast), toast())
        tick(R.id.cbAgreement)
        tap(R.id.btnLogin) // no code was sent: the server refuses it
        assertTrue(device.runUntil { toast() == "验证码错误" })
        // The second child of tabLayout switches the screen to password login.
        find<ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        // Five characters fail the local format check. Seven characters pass it and are then
        // refused by the server.
        type(R.id.etPassword, "12345")
        tap(R.id.btnLogin)
        assertEquals(str(R.string.pwd_format_error), toast())
        type(R.id.etPassword, "1234567")
        tap(R.id.btnLogin)
        assertTrue(device.runUntil { toast() == "账号或密码错误" })
        assertTrue(device.top is LoginActivity)
        assertFalse(LoginUtils.checkLogin())
    }

    @Test
    fun registerChecksPhonePasswordLengthAndRepeatCodeAndAgreement() {
        openLogin()
        tap(R.id.tvRegister)
        assertTrue(device.runUntil { device.top is RegisterActivity })
        // Ten digits starting with 2 fail the local phone check.
        type(R.id.etPhone, "2390000000")
        tap(R.id.btnRight)
        assertEquals(str(R.string.invalid_phone), toast())
        type(R.id.etPhone, "13800000001")
        // The refusal comes from the server, so the test waits for the toast.
        tap(R.id.tvCode)
        assertTrue(device.runUntil { toast() == "该手机号已注册" })
        // Five digits followed by a space still get the length tip, while six digits pass.
        type(R.id.etPwd, "12345 ")
        tap(R.id.btnRight)
        assertEquals(str(R.string.pwd_len_tip), toast())
        type(R.id.etPwd, "123456")
        type(R.id.etRightPwd, "123457")
        tap(R.id.btnRight)
        assertEquals(str(R.string.pwd_inconsistent), toast())
        type(R.id.etRightPwd, "123456")
        // A 5-character code is refused locally.
        type(R.id.etCode, "12345")
        tap(R.id.btnRight)
        assertEquals(str(R.string.invalid_code_tip), toast())
        type(R.id.etCode, "1234")
        tap(R.id.btnRight)
        // Every field is valid and only the agreement is unticked.
        assertEquals(str(R.string.protocol_tip), toast())
        assertTrue(device.top is RegisterActivity)
    }

    @Test
    fun forgotPasswordChecksPhoneCodeAndPasswordLength() {
        openLogin()
        tap(R.id.tvForgetPwd)
        assertTrue(device.runUntil { device.top is ForgetPasswordActivity })
        // Twelve digits are refused locally.
        type(R.id.etPhone, "138000000011")
        tap(R.id.tvCode)
        assertEquals(str(R.string.input_phone_toast), toast())
        // An unregistered phone is refused by the server when asking for a code.
        type(R.id.etPhone, "13900000004")
        tap(R.id.tvCode)
        assertTrue(device.runUntil { toast() == "该手机号未注册" })
        type(R.id.etPhone, "13800000006")
        type(R.id.etCode, "123")
        tap(R.id.btnRight)
        assertEquals(str(R.string.invalid_code_tip), toast())
        type(R.id.etCode, "1234")
        // Five characters get the length tip.
        type(R.id.etPwd, "12345")
        tap(R.id.btnRight)
        assertEquals(str(R.string.pwd_len_tip), toast())
        assertTrue(device.top is ForgetPasswordActivity)
    }

    @Test
    fun profileNeedsANicknameOfTwoToTenAndARegionAndBackLogsOut() {
        openLogin()
        loginByCode("13900000003")
        assertTrue(device.runUntil { device.top is EditProfileActivity })
        // One letter surrounded by spaces still counts as too short.
        type(R.id.etName, " a ")
        tap(R.id.btnRight)
        assertEquals(str(R.string.at_least_two_characters), toast())
        // Twelve characters are typed; the field keeps the first ten, and the counter shows 10/10.
        type(R.id.etName, "一二三四五六七八九十十一")
        assertEquals("一二三四五六七八九十", find<EditText>(R.id.etName).text.toString())
        assertEquals("10/10", find<TextView>(R.id.tvNameCount).text.toString())
        tap(R.id.btnRight)
        // The name is now valid and only the region is missing.
        assertEquals(str(R.string.please_select_location), toast())
        // Pressing back on the profile screen logs out and returns to login.
        device.top!!.onBackPressed()
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertFalse(LoginUtils.checkLogin())
    }

    // ---- the user's hands ----

    private fun <T : View> find(id: Int): T = device.top!!.findViewById(id)

    /**
     * setText replaces the whole content, so the tests retype fields without clearing them first.
     */
    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)

    private fun tick(id: Int) {
        // This sets the checked state directly, without a click.
        find<CheckBox>(id).isChecked = true
    }

    /** A tap, then the half second after which the app's single-click guard takes the next one. */
    private fun tap(id: Int) = tap(find<View>(id))

    private fun str(id: Int) = device.app.getString(id)

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    private fun loginTip(): AgreementDialog =
        (device.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()

    private fun agreeLoginTip() {
        // Taps agree, then waits, with a limit of 1000, for the latest dialog to stop showing.
        loginTip().requireDialog().findViewById<View>(R.id.btnAgree).performClick()
        device.runUntil(1000) { !ShadowDialog.getLatestDialog().isShowing }
    }

    /** The login screen as the app opens it, its login tip agreed. */
    private fun openLogin(agree: Boolean = true) {
        // LoginActivity is launched directly. loginTip expects exactly one AgreementDialog
        // fragment, and single throws if there are none or several.
        device.launch(LoginActivity::class.java)
        assertTrue(device.runUntil { loginTip().dialog?.isShowing == true })
        if (agree) agreeLoginTip()
    }

    /** Taps the screen's send-code button and returns the code the server sent to [phone]. */
    private fun sendCode(button: Int, phone: String): String {
        tap(button)
        // Waits until the server has a code for the phone, then reads that code back.
        assertTrue(device.runUntil { device.server.lastCode(phone) != null })
        return device.server.lastCode(phone)!!
    }

    private fun loginByCode(phone: String) {
        type(R.id.etPhone, phone)
        type(R.id.etCode, sendCode(R.id.tvCode, phone))
        tick(R.id.cbAgreement)
        tap(R.id.btnLogin)
    }

    private fun loginByPassword(phone: String, password: String) {
        // The second child of tabLayout opens the password form before the fields are filled in.
        find<ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        type(R.id.etPhone, phone)
        type(R.id.etPassword, password)
        tick(R.id.cbAgreement)
        tap(R.id.btnLogin)
    }

    /** Taps [name] in the region picker's current list, once the server's list has come. */
    private fun pickArea(name: String) {
        // The picker is the single AddressPickerDialog fragment, and its rows are matched by the
        // text in their contentText.
        val list = (device.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<AddressPickerDialog>().single().requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Only the rows currently laid out as children are searched, so the name must be among the
        // visible rows.
        fun item() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.contentText) }.firstOrNull { it.text == name }
        assertTrue(device.runUntil { item() != null })
        item()!!.performClick()
        // Idles the main looper so the click's follow-up runs before the next pick looks for its
        // list.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---- another client of the server (another phone, or a check of what the server holds) ----

    private fun post(path: String, vararg params: Pair<String, String>): JsonObject {
        // Builds a form-encoded body from the pairs, in the order they were given.
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        // drop(1) removes the leading slash so the path joins baseUrl with one slash, e.g.
        // "/app/user/auth/pw" becomes "app/user/auth/pw".
        return call(Request.Builder().url(device.server.baseUrl() + path.drop(1)).post(form))
    }

    private fun get(path: String, token: String): JsonObject =
        call(Request.Builder().url(device.server.baseUrl() + path.drop(1)).header("Authorization", "Bearer $token"))

    private fun call(request: Request.Builder): JsonObject =
        http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}
