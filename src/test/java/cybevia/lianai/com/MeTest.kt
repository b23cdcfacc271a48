/*
 * Exercises the Mine page's screens end to end under Robolectric. Each test logs a seed user in
 * through the app, opens a screen from a Mine entry with openFromMine, and drives its views and
 * dialogs with tap, input, pick and record. It then checks the result twice: once in the UI, and
 * once by asking the stub server directly over a separate OkHttp client through get, post and
 * token. Dialogs are looked up in the top activity's fragment manager, and bindings through
 * DataBindingUtil on the content root. The microphone and the media store are replaced in-process
 * by ShadowAudioRecord's timed silence and the Downloads provider.
 */
package cybevia.lianai.com

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import album.AlbumEditActivity
import album.ProfileEditActivity
import app.base.WebActivity
import app.core.ChatEventHelper
import app.core.UserSession
import app.dialog.SelectionDialog
import app.dialog.TeenModeDialog
import app.dialog.VoicePlayDialog
import app.dialog.VoiceRecordDialog
import app.dynamic.UserAlbumFragment
import app.realname.RealNameAuthActivity
import app.dynamic.UserProfileActivity
import app.home.MainActivity
import app.home.MineFragment
import app.im.MatchViewModel
import com.drake.statelayout.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.zyyoona7.picker.DatePickerView
import com.zyyoona7.wheel.WheelView
import cybevia.lianai.com.databinding.AlbumManagementActivityBinding
import cybevia.lianai.com.databinding.CommonSettingActivityBinding
import cybevia.lianai.com.databinding.InfoPanelBinding
import cybevia.lianai.com.databinding.ListPageBinding2
import cybevia.lianai.com.databinding.MainContentBinding
import cybevia.lianai.com.databinding.PriceSettingActivityBinding
import cybevia.lianai.com.databinding.RealNameAuthActivityBinding
import cybevia.lianai.com.databinding.TitleBarEditBinding
import cybevia.lianai.com.databinding.ToolbarPageBinding
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.ordinary.Url
import cybevia.lianai.com.up.UpdateDialogFragment
import dialog.ConfirmDialog
import dialog.InputDialog
import dialog.MultiLineInputDialog
import dialog.WheelDialog
import app.dialog.DatePickerDialog
import app.dialog.NoteEditDialog
import imcloud.ImCloud
import login.LoginActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat

/** The Mine page's own jobs: profile, voice, greeting, phrases, prices, privacy, stealth, settings, update, teen mode, real name, album. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MeTest {
    private val device = Device()
    /**
     * A client of the test's own, used to read the server's copy of the data rather than the app's
     * cache.
     */
    private val http = OkHttpClient()

    init {
        // freshProcess clears IM state and counters, but its far-past click time is then replaced
        // with 0, so here the picker's guard counts from the start of the test clock.
        freshProcess()
        // the picker's double-tap guard, as a new process starts it
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    @After
    fun close() {
        // Removes the fake microphone source so it does not carry over to the next test.
        ShadowAudioRecord.clearSource()
        device.close()
    }

    // ---- the jobs ----

    @Test
    fun editingTheProfileSavesEveryFieldAndShowsItOnTheMinePageAndOnReopening() {
        // Every field below is changed from its seed value and saved once, so the server check at
        // the end sees all of them together.
        val edit = openFromMine("13800000001", R.string.user_data)
        val b = edit.binding<MainContentBinding>()
        // Tapping the avatar frame launches the picker; pick() asserts that launch and hands back
        // a five-byte file as the chosen image.
        tap(b.frameContainer)
        pick("face.png")
        tap(b.rowLayout13)
        input("小雨点")
        tap(b.rowLayout3)
        // The date wheel is set directly rather than scrolled; Save then reads the selected date,
        // which appears as 2002-01-09 on the server and on the screen.
        last<DatePickerDialog>().requireDialog().findViewById<DatePickerView>(R.id.wheel).setSelectedDate(SimpleDateFormat("yyyy-MM-dd").parse("2002-01-09")!!)
        tap(last<DatePickerDialog>().requireDialog().findViewById(R.id.tvSave))
        tap(b.rowLayout9)
        // Height and weight go through the one-line InputDialog; 170 and 50 lie inside the ranges
        // that the range test further down accepts.
        input("170")
        tap(b.rowLayout16)
        input("50")
        tap(b.rowLayout4)
        // Position 2 of the blood-group wheel: the server stores the index as "2", and the
        // reopened screen shows entry 2 of R.array.data_blood_group_info.
        last<WheelDialog>().requireDialog().findViewById<WheelView>(R.id.wheel).setSelectedPosition(2)
        tap(last<WheelDialog>().requireDialog().findViewById(R.id.tvSave))
        // School, description and hobby use the multi-line dialog: text goes into its EditText and
        // is confirmed with its second button.
        for ((row, text) in listOf(b.rowLayout8 to "中山大学", b.rowLayout15 to "喜欢晚霞", b.rowLayout10 to "摄影")) {
            tap(row)
            last<MultiLineInputDialog>().mDataBinding.etContent.setText(text)
            tap(last<MultiLineInputDialog>().mDataBinding.secondButton)
        }
        // Saving sends every change and returns to MainActivity, where the save toast is checked.
        tap(b.actionButton)
        assertTrue(device.runUntil { device.top is MainActivity })
        assertEquals(device.app.getString(R.string.save_success), toast())

        // Read with the token the app holds, so the result is what the server stored.
        val me = get("/app/userInfo/get/mine", LoginUtils.getUserToken())
        assertEquals(listOf("小雨点", "2002-01-09", "170", "50", "2", "中山大学", "喜欢晚霞", "摄影"),
            listOf("userNickname", "userBirthday", "userStaLength", "userWeight", "bloodGroup", "graduationSchool", "userDescribe", "userHobby").map { me.get(it).asString })
        // The avatar was uploaded: its stored URL starts with the server's base URL.
        assertTrue(me.get("userProfile").asString.startsWith(Url.baseUrl))
        val main = device.top as MainActivity
        // Polled through mine(), which taps the Mine tab and reads the MineFragment view again on
        // each try.
        assertTrue(device.runUntil { mine(main).texts().contains("小雨点") })

        tap(entry(mine(main), R.string.user_data))
        assertTrue(device.runUntil { device.top is ProfileEditActivity })
        val shown = device.top!!.window.decorView.texts()
        val blood = device.app.resources.getStringArray(R.array.data_blood_group_info)[2]
        // Reopening shows the saved values with their units (170cm, 50kg) and the blood group as
        // its label; shown.toString() serves as the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("小雨点", "2002-01-09", "170cm", "50kg", blood, "中山大学", "喜欢晚霞", "摄影")))
    }

    @Test
    fun aRecordedClipBecomesTheVoiceSignatureAndCanBeCleared() {
        // Must run before the screen opens, because it grants RECORD_AUDIO and installs the
        // recorder's source.
        microphone()
        val edit = openFromMine("13800000001", R.string.user_data)
        val b = edit.binding<MainContentBinding>()
        tap(b.imageView)
        // 2300 ms of recording, which the server stores as 2 whole seconds below.
        record(2300)
        assertTrue(device.runUntil { last<VoicePlayDialog>().isResumed })
        tap(last<VoicePlayDialog>().mDataBinding.btnUpload)
        // toast() is the failure message, so a failed upload reports its text.
        assertTrue(toast(), device.runUntil { b.playRecordingView.isShown })
        val me = get("/app/userInfo/get/mine", LoginUtils.getUserToken())
        assertEquals(2, me.get("userCallSoundsLong").asInt)
        // The downloaded clip starts with the four bytes RIFF, the header of a WAV container.
        assertEquals("RIFF", String(download(me.get("userCallSpeechSounds").asString).copyOf(4)))

        // detailText3 clears the voice signature: the record button comes back and the server's
        // URL becomes empty.
        tap(b.detailText3)
        assertTrue(device.runUntil { b.imageView.isShown })
        assertEquals("", get("/app/userInfo/get/mine", LoginUtils.getUserToken()).get("userCallSpeechSounds").asString)
    }

    @Test
    fun theSavedAccostGreetingIsWhatAnAccostSends() {
        microphone()
        // The accost greeting screen; confirmButton saves its text, voice and photo together.
        val pickup = openFromMine("13800000001", R.string.id_place_details)
        val b = pickup.binding<TitleBarEditBinding>()
        // typed once the screen has loaded: the voice and the photo that follow keep it
        assertTrue(device.runUntil { !ShadowDialog.getLatestDialog().isShowing })
        b.inputEdit.setText("你好，交个朋友吧")
        tap(b.linkText)
        record(2300)
        assertTrue(device.runUntil { last<VoicePlayDialog>().isResumed })
        tap(last<VoicePlayDialog>().mDataBinding.btnUpload)
        assertTrue(toast(), device.runUntil { b.playRecordingView.isShown })
        tap(b.avatarImage)
        // The photo goes through the same picker path as the avatar.
        pick("photo.png")
        tap(b.confirmButton)
        assertTrue(device.runUntil { device.top is MainActivity })
        assertEquals(device.app.getString(R.string.id_save_success), toast())
        // The draft the server keeps for the logged-in user, read with that user's token.
        val draft = get("/app/user/manager/get/accost", LoginUtils.getUserToken())
        assertEquals("你好，交个朋友吧", draft.get("content").asString)
        assertTrue(draft.get("voiceLength").asInt >= 2)   // the take's whole seconds
        assertTrue(draft.get("photo").asString.startsWith(Url.baseUrl))

        // an accost from the home list sends it
        var done = false
        // Calls the app's accost request for user 100002 directly, as the home list would; the
        // failure callback rethrows into the test.
        MatchViewModel().accosted("100002", { done = true }, { throw AssertionError(it) })
        assertTrue(device.runUntil { done })
        // A second IM login as the receiver, with a generated UserSig and an empty listener; it
        // reads up to 10 messages of the conversation with 100001.
        val other = ImCloud.get().login("100002", ImCloud.genUserSig("100002"), object : ImCloud.Listener {})
        assertTrue(other.history("100001", 10, null).any { it.text == "你好，交个朋友吧" })
        // the voice too: her chat with him shows it with its length
        ChatEventHelper.openChat("100002")
        // The chat shows the voice entry with the stored voiceLength followed by a seconds mark.
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity && device.top!!.window.decorView.texts().contains("[语音] ${draft.get("voiceLength").asInt}\"") })
    }

    @Test
    fun phrasesAreAddedEditedAndDeletedAndANewOneWaitsForReview() {
        val screen = openFromMine("13800000001", R.string.string_phrases_setting)
        val b = screen.binding<ToolbarPageBinding>()
        // The seed account has three phrases; rows() counts only the RecyclerView's laid-out
        // children.
        assertTrue(device.runUntil { b.loadingView.rows().size == 3 })
        tap(b.actionButton)
        last<NoteEditDialog>().mDataBinding.etContent.setText("周末有空吗")
        tap(last<NoteEditDialog>().mDataBinding.tvConfirm)
        // A new phrase is appended as the fourth row, index 3.
        assertTrue(device.runUntil { b.loadingView.rows().size == 4 })
        val added = b.loadingView.rows()[3]
        // The new row's first text is its content, and its second is a status label.
        assertEquals(listOf("周末有空吗", device.app.getString(2131952830)), added.texts().take(2))

        // Tapping the row body opens the same NoteEditDialog, this time for editing that phrase.
        tap(added.findViewById(R.id.itemLayout))
        last<NoteEditDialog>().mDataBinding.etContent.setText("周末一起看电影吗")
        tap(last<NoteEditDialog>().mDataBinding.tvConfirm)
        assertTrue(device.runUntil { b.loadingView.rows().getOrNull(3)?.texts()?.firstOrNull() == "周末一起看电影吗" })

        // Deletes the first row after confirming with the dialog's right button.
        tap(b.loadingView.rows()[0].findViewById(R.id.removeBtn))
        tap(last<ConfirmDialog>().mDataBinding.tvRight)
        assertTrue(device.runUntil { b.loadingView.rows().size == 3 })
        // Page 1 of type-1 phrases, up to 10, in server order: the two remaining seed phrases plus
        // the edited one.
        val rows = get("/app/user/manager/fastmsg/page?type=1&pageNum=1&pageSize=10", LoginUtils.getUserToken()).getAsJsonArray("rows")
        assertEquals(listOf("在忙吗？晚点聊", "可以加个好友吗", "周末一起看电影吗"), rows.map { it.asJsonObject.get("content").asString })
        // The edited phrase carries auditCode 0, the value this test reads as still awaiting
        // review.
        assertEquals(0, rows[2].asJsonObject.get("auditCode").asInt)
    }

    @Test
    fun theVideoPriceIsPickedFromTheServersListAndIsWhatACallCosts() {
        val screen = openFromMine("13800000001", R.string.string_price_setting)
        val b = screen.binding<PriceSettingActivityBinding>()
        // Formats the call-price string with p as text, e.g. price(40), so labels can be compared
        // exactly.
        val price = { p: Int -> device.app.getString(R.string.string_call_price).format(p.toString()) }
        // The seed price shown on opening is 40.
        assertTrue(device.runUntil { b.tvVideoCallPrice.text == price(40) })
        tap(b.llVideoCallPriceSet)
        assertTrue(device.runUntil { dialog<WheelDialog>() != null })
        val wheel = last<WheelDialog>().requireDialog().findViewById<WheelView>(R.id.wheel)
        // The wheel's entries come from the server's price list, in order; position 2 is 120.
        assertEquals(listOf(price(40), price(80), price(120)), wheel.data)
        wheel.setSelectedPosition(2)
        tap(last<WheelDialog>().requireDialog().findViewById(R.id.tvSave))
        assertTrue(device.runUntil { b.tvVideoCallPrice.text == price(120) })
        // what a call to this user costs
        assertEquals(120, get("/app/user/agora/getPrice?accpUserId=100001", token("13800000002")).get("videoPrice").asInt)
    }

    @Test
    fun privacyTogglesReachTheServerAndNoDisturbHidesOneInTheImStatus() {
        val screen = openFromMine("13800000001", R.string.str_login_setting)
        val b = screen.binding<CommonSettingActivityBinding>()
        // Waits for the settings to load before any switch is tapped.
        assertTrue(device.runUntil { b.stateLayout.status == Status.CONTENT })
        // Read first so that the toggle can be checked as 1 - before: 0 becomes 1 and 1 becomes 0.
        val before = get("/app/user/common/get", LoginUtils.getUserToken()).get("isShowCity").asInt
        tap(b.llAddressSwitch)
        assertTrue(device.runUntil { get("/app/user/common/get", LoginUtils.getUserToken()).get("isShowCity").asInt == 1 - before })
        // The app's cached user info must change as well as the server's copy.
        assertTrue(device.runUntil { UserSession.getUserInfo()!!.isShowCity == 1 - before })

        tap(b.llNoDisturbSwitch)
        // No-disturb is reported through user 100001's IM custom status as isStealth true.
        assertTrue(device.runUntil { imStatus("100001").get("isStealth").asBoolean })
        // createdFromResId shows which drawable the switch icon was set from.
        assertEquals(R.drawable.on_select, shadowOf(b.ivStealth.drawable).createdFromResId)
    }

    @Test
    fun loggingInRestoresOnesStealthStateIntoTheImStatus() {
        device.loginAndOpenMain("13800000001")
        // The stealth list held on the server (one entry, 100004) is written into the IM custom
        // status at login, with no screen opened.
        assertTrue(device.runUntil { imStatus("100001").getAsJsonArray("stealthList")?.map { it.asInt } == listOf(100004) })
    }

    @Test
    fun theStealthListShowsWhomOneHidesFromAndCancelsOne() {
        val screen = openFromMine("13800000001", R.string.string_leak_set_title)
        val list = screen.binding<ListPageBinding2>().recyclerView
        // The seed data holds one hidden user for this account.
        assertTrue(device.runUntil { list.rows().size == 1 && list.rows()[0].texts().contains("大鹏") })
        assertTrue(device.runUntil { imStatus("100001").getAsJsonArray("stealthList")?.size() == 1 })
        // Cancelling empties the list, the IM status list and the server's page.
        tap(list.rows()[0].findViewById(R.id.tv_cancel))
        assertTrue(device.runUntil { list.adapter!!.itemCount == 0 })
        assertEquals(device.app.getString(R.string.string_stealth_cancel_success), toast())
        assertEquals(0, imStatus("100001").getAsJsonArray("stealthList").size())
        assertEquals(0, get("/app/user/manager/hide/page?pageNum=1&pageSize=10", LoginUtils.getUserToken()).get("total").asInt)
    }

    @Test
    fun settingsOpenThePolicyClearTheCacheCopyTheEmailAndLogOut() {
        val settings = openFromMine("13800000001", R.string.setting)
        val b = settings.binding<InfoPanelBinding>()
        // rowFour opens the privacy policy in WebActivity.
        tap(b.rowFour)
        assertTrue(device.runUntil { device.top is WebActivity })
        // Robolectric records the last URL the WebView was asked to load; the test fetches that
        // URL itself to check the page.
        val url = shadowOf(device.top!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(String(download(url)).contains("隐私政策"))
        device.top!!.finish()
        assertTrue(device.runUntil { device.top == settings })

        tap(b.rowThree)
        // Clearing the cache reports success by toast.
        assertTrue(device.runUntil { toast() == device.app.getString(R.string.clear_success) })
        pause(1000)
        tap(b.rowSix)
        // rowSix copied a fixed address; the test reads it from the primary clip's first item.
        val clip = device.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals("service@example.com", clip)

        tap(b.valueTwo)
        // Logging out is confirmed with tvLeft; the stored token is emptied once the login screen
        // is back.
        tap(last<ConfirmDialog>().mDataBinding.tvLeft)
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertEquals("", LoginUtils.getUserToken())
    }

    @Test
    fun aNewVersionIsOfferedAndItsDownloadCheckedAndInstalled() {
        // Any bytes can serve as the package, because only their checksum is compared later.
        val apk = "a new release".toByteArray()
        // Published as version 2, not forced, so the dialog may be ignored or closed.
        device.server.publish(2, "1.1.0", "修复了一些问题", false, apk)
        // Registers Downloads under the "media" authority, so the app's MediaStore inserts land in
        // the public Downloads directory.
        Robolectric.setupContentProvider(Downloads::class.java, "media")
        val settings = openFromMine("13800000001", R.string.setting)
        // rowTwo asks the server for a newer version.
        tap(settings.binding<InfoPanelBinding>().rowTwo)
        assertTrue(device.runUntil { dialog<UpdateDialogFragment>() != null })
        val update = last<UpdateDialogFragment>()
        assertTrue(device.runUntil { update.requireDialog().window!!.decorView.texts().contains("修复了一些问题") })
        // A non-forced update offers ignore and the close icon.
        assertTrue(update.mDataBinding.tvIgnore.isShown && update.mDataBinding.iconImage.isShown)
        tap(update.mDataBinding.btnUpdate)
        // the install screen is the system's: it is looked for, not started
        assertTrue(toast(), idleUntil { shadowOf(device.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        // nextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        val install = shadowOf(device.app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The saved file is named after the version name.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "1.1.0.apk")
        // Equal MD5 digests show that the download wrote exactly the published bytes.
        assertEquals(MessageDigest.getInstance("MD5").digest(apk).toList(), MessageDigest.getInstance("MD5").digest(file.readBytes()).toList())
    }

    @Test
    fun ignoringAVersionStoresItAndAForcedOneCannotBeClosedOrIgnored() {
        device.server.publish(2, "1.1.0", "修复了一些问题", false, byteArrayOf(1))
        val settings = openFromMine("13800000001", R.string.setting)
        val b = settings.binding<InfoPanelBinding>()
        tap(b.rowTwo)
        assertTrue(device.runUntil { dialog<UpdateDialogFragment>() != null })
        tap(last<UpdateDialogFragment>().mDataBinding.tvIgnore)
        assertTrue(device.runUntil { dialog<UpdateDialogFragment>() == null })
        // A new entity for version 2 reports isIgnore, so the ignored version is stored outside
        // the dialog.
        assertTrue(cybevia.lianai.com.up.UpdateEntity(appVersion = 2).isIgnore)

        // Version 3 differs from the ignored version 2, so it is offered again, this time forced.
        device.server.publish(3, "1.2.0", "必须更新", true, byteArrayOf(1))
        tap(b.rowTwo)
        assertTrue(device.runUntil { dialog<UpdateDialogFragment>() != null })
        val forced = last<UpdateDialogFragment>().mDataBinding
        // A forced update hides both ignore and the close icon.
        assertFalse(forced.tvIgnore.isShown || forced.iconImage.isShown)
    }

    @Test
    fun theTeenModePromptTakesAFourCharacterPasswordAndTheServersAnswerIsKept() {
        val main = device.loginAndOpenMain("13800000001")
        // After login MainActivity prompts about teen mode; its confirm button leads on to the
        // password dialog.
        assertTrue(device.runUntil { main.shownDialog<SelectionDialog>() != null })
        tap(main.shownDialog<SelectionDialog>()!!.mDataBinding.confirmButton)
        assertTrue(device.runUntil { main.shownDialog<TeenModeDialog>() != null })
        val teen = main.shownDialog<TeenModeDialog>()!!
        // Three characters are refused with a toast, and teenMode stays 0.
        teen.mDataBinding.etPassword.setText("123")
        tap(teen.mDataBinding.btnConfirm)
        assertEquals(device.app.getString(R.string.toast_tip_psw), toast())
        assertEquals(0, UserSession.getUserInfo()!!.teenMode)
        // Four characters are accepted; the app's cached info and the server both read 1.
        teen.mDataBinding.etPassword.setText("1234")
        tap(teen.mDataBinding.btnConfirm)
        assertTrue(device.runUntil { UserSession.getUserInfo()!!.teenMode == 1 })
        assertEquals(1, get("/app/userInfo/get/mine", LoginUtils.getUserToken()).get("teenMode").asInt)
        // asked once a day
        device.launch(MainActivity::class.java)
        device.runUntil(500)
        assertNull((device.top as MainActivity).shownDialog<SelectionDialog>())
    }

    @Test
    fun aWomanVerifiesWithAPhotoAndAVideoAndSeesTheReviewsOutcome() {
        // This account gets the photo-and-video form, and layoutMan stays hidden.
        val auth = openFromMine("13800000005", R.string.real_name_auth)
        val b = auth.binding<RealNameAuthActivityBinding>()
        // Waits until the form has loaded and the name field shows.
        assertTrue(device.runUntil { b.stateLayout.status == Status.CONTENT && b.etCardName.isShown })
        assertFalse(b.layoutMan.isShown)
        b.etCardName.setText("米粒")
        // An 18-character ID number, the form that the validation test below accepts.
        b.etCardId.setText("11010519491231002X")
        tap(b.llPhoto)
        pick("half.png")
        tap(b.llVideo)
        // The video goes through the same picker path; its five bytes are named clip.mp4.
        pick("clip.mp4")
        tap(b.btnCommit)
        assertTrue(toast(), device.runUntil { device.top is MainActivity })
        assertEquals(device.app.getString(R.string.auth_submit_success), toast())
        val status = get("/app/user/manager/real/name/status", LoginUtils.getUserToken())
        // Status 1 after submitting; the video was uploaded to the server.
        assertEquals(1, status.get("userRealNameStatus").asInt)
        assertTrue(status.get("userVideoUrl").asString.startsWith(Url.baseUrl))

        // the status page while it is reviewed; the reason over the form when rejected; verified
        val main = device.top as MainActivity
        // Opens the Mine entry, waits until the screen passes shows, then closes it and waits for
        // MainActivity.
        fun reopen(shows: (View) -> Boolean) {
            tap(entry(mine(main), R.string.real_name_auth))
            assertTrue(device.runUntil { device.top is RealNameAuthActivity && shows(device.top!!.window.decorView) })
            device.top!!.finish()
            assertTrue(device.runUntil { device.top == main })
        }
        // While under review, the screen shows the waiting text.
        reopen { it.texts().contains(device.app.getString(R.string.real_name_auth_waiting)) }
        // The server rejects the submission with a reason.
        device.server.review("100005", false, "照片不清晰")
        // a system message tells her at once, at the top of the screen
        assertTrue(device.runUntil { toast() == "实名认证未通过\n你的实名认证未通过审核：照片不清晰" })
        // Once rejected, the form comes back with the reason and the name entered before.
        reopen { it.texts().containsAll(listOf("照片不清晰", "米粒")) }
        device.server.review("100005", true, "")
        // Once approved, the success text shows.
        reopen { it.texts().contains(device.app.getString(R.string.auth_success)) }
    }

    @Test
    fun aManVerifiesWithBothSidesOfHisIdCard() {
        val auth = openFromMine("13800000002", R.string.real_name_auth)
        val b = auth.binding<RealNameAuthActivityBinding>()
        assertTrue(device.runUntil { b.stateLayout.status == Status.CONTENT && b.etCardName.isShown })
        // This account gets the ID-card form, so the photo-and-video layout stays hidden.
        assertFalse(b.layoutWoman.isShown)
        b.etCardName.setText("阿杰")
        b.etCardId.setText("11010519491231002X")
        tap(b.llCardFront)
        pick("front.png")
        tap(b.llCardBack)
        pick("back.png")
        tap(b.btnCommit)
        assertTrue(toast(), device.runUntil { device.top is MainActivity })
        val status = get("/app/user/manager/real/name/status", LoginUtils.getUserToken())
        assertEquals(1, status.get("userRealNameStatus").asInt)
        // Both card sides were uploaded; the back's URL points at the server.
        assertTrue(status.get("cardOppositeUrl").asString.startsWith(Url.baseUrl))
    }

    @Test
    fun theAlbumIsEditedAndTheServersAlbumShowsOnTheProfile() {
        val edit = openFromMine("13800000005", R.string.user_data)
        // rowLayout1 opens the album editor.
        tap(edit.binding<MainContentBinding>().rowLayout1)
        assertTrue(device.runUntil { device.top is AlbumEditActivity })
        val album = device.top!!.binding<AlbumManagementActivityBinding>()
        assertTrue(device.runUntil { album.recyclerView.rows().isNotEmpty() })
        // The last row is the add cell, so before counts only the photos.
        val before = album.recyclerView.rows().size - 1
        tap(album.recyclerView.rows().last().findViewById(R.id.lay_add))
        pick("a.png", "b.png")
        // Two picked files add two rows: before photos + 2 + the add cell = before + 3.
        assertEquals(before + 3, album.recyclerView.rows().size)
        // Deleting the first photo leaves before + 1 photos to save.
        tap(album.recyclerView.rows()[0].findViewById(R.id.iv_delete))
        // The title bar's third child saves and returns to the profile editor.
        tap((album.titleBar.titleBar as ViewGroup).getChildAt(2))
        assertTrue(device.runUntil { device.top is ProfileEditActivity })
        // The server holds the album as one string of URLs separated by semicolons.
        val photos = get("/app/user/photo", LoginUtils.getUserToken()).get("picUrl").asString.split(";")
        assertEquals(before + 1, photos.size)
        assertTrue(edit.binding<MainContentBinding>().titleText.isShown)

        UserProfileActivity.start(device.top!!, UserSession.getCurrentUserId())
        assertTrue(device.runUntil { device.top is UserProfileActivity })
        assertTrue(device.runUntil { device.top!!.window.decorView.texts().contains(device.app.getString(R.string.album)) })
        // Climbs from the album label up to the child of DslTabLayout, the view that takes the tab
        // tap.
        var tab = device.top!!.window.decorView.withText(device.app.getString(R.string.album))
        while (tab.parent !is com.angcyo.tablayout.DslTabLayout) tab = tab.parent as View
        tap(tab)
        val tabPage = (device.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<UserAlbumFragment>().single()
        // The album fragment's only RecyclerView shows the server's before + 1 photos.
        assertTrue(device.runUntil { tabPage.isResumed && tabPage.requireView().recyclers().single().rows().size == before + 1 })
    }

    // ---- the checks ----

    @Test
    fun heightAndWeightOutsideTheirRangesAreRefusedAndBackWithChangesAsksFirst() {
        val edit = openFromMine("13800000001", R.string.user_data)
        val b = edit.binding<MainContentBinding>()
        tap(b.rowLayout9)
        // A refused value leaves the same InputDialog open, so each value is typed in again
        // without reopening the row; 49 and 301 are refused and 300 is accepted.
        for (h in listOf("49", "301")) {
            input(h)
            assertEquals(device.app.getString(R.string.tips_height_range), toast())
        }
        input("300")
        assertEquals("300cm", b.detailText8.text.toString())
        tap(b.rowLayout16)
        // Weight works the same way: 24 and 151 are refused and 25 is accepted.
        for (w in listOf("24", "151")) {
            input(w)
            assertEquals(device.app.getString(R.string.tips_weight_range), toast())
        }
        input("25")
        assertEquals("25kg", b.detailText15.text.toString())

        // Back with unsaved changes asks first instead of finishing.
        edit.onBackPressed()
        pause(100)
        assertFalse(edit.isFinishing)
        // The right button leaves without saving.
        tap(last<ConfirmDialog>().mDataBinding.tvRight)
        assertTrue(edit.isFinishing)
        // The server still holds the seed height.
        assertEquals("165", get("/app/userInfo/get/mine", LoginUtils.getUserToken()).get("userStaLength").asString)
    }

    @Test
    fun aRecordingUnderTwoSecondsIsRefused() {
        microphone()
        val pickup = openFromMine("13800000001", R.string.id_place_details)
        tap(pickup.binding<TitleBarEditBinding>().linkText)
        // 300 ms is refused; the record dialog stays open and no playback dialog appears.
        record(300)
        assertTrue(device.runUntil { toast() == device.app.getString(R.string.record_time_short) })
        assertTrue(last<VoiceRecordDialog>().isResumed)
        assertNull(dialog<VoicePlayDialog>())
    }

    @Test
    fun anUnchangedPhraseEditIsRefused() {
        val screen = openFromMine("13800000001", R.string.string_phrases_setting)
        val list = screen.binding<ToolbarPageBinding>().loadingView
        assertTrue(device.runUntil { list.rows().size == 3 })
        tap(list.rows()[0].findViewById(R.id.itemLayout))
        // Confirming the text unchanged is refused, and the dialog stays resumed.
        tap(last<NoteEditDialog>().mDataBinding.tvConfirm)
        assertEquals(device.app.getString(R.string.note_unchanged_details), toast())
        assertTrue(last<NoteEditDialog>().isResumed)
    }

    @Test
    fun realNameNeedsANameOfTwoAndAValidIdNumber() {
        val auth = openFromMine("13800000002", R.string.real_name_auth)
        val b = auth.binding<RealNameAuthActivityBinding>()
        assertTrue(device.runUntil { b.stateLayout.status == Status.CONTENT && b.etCardName.isShown })
        // The checks run in order: name, then ID, then photos. Each row passes one step more: a
        // one-character name stops at the name, a 13-character ID at the ID, and valid fields at
        // the missing card front.
        for ((name, id, tip) in listOf(
            Triple("阿", "11010519491231002X", R.string.name_limit),
            Triple("阿杰", "1101051949123", R.string.please_enter_the_correct_id_number),
            Triple("阿杰", "11010519491231002X", R.string.please_select_the_front_of_your_id),
        )) {
            b.etCardName.setText(name)
            b.etCardId.setText(id)
            tap(b.btnCommit)
            assertEquals(device.app.getString(tip), toast())
        }
        // None of the attempts reached the server: status stays 0.
        assertEquals(0, get("/app/user/manager/real/name/status", LoginUtils.getUserToken()).get("userRealNameStatus").asInt)
    }

    @Test
    fun aCancelledAccountCanNoLongerLogIn() {
        val settings = openFromMine("13800000006", R.string.setting)
        // rowOne cancels the account after tvLeft confirms.
        tap(settings.binding<InfoPanelBinding>().rowOne)
        tap(last<ConfirmDialog>().mDataBinding.tvLeft)
        assertTrue(device.runUntil { device.top is LoginActivity })
        assertEquals(device.app.getString(R.string.txt_do_have_cancel_account), toast())
        // Logging in again is answered with code 500 in the response envelope.
        assertEquals(500, post("/app/user/auth/pw", "userPhone" to "13800000006", "passWord" to "123456").get("code").asInt)
    }

    // ---- helpers ----

    private fun mine(main: MainActivity): View {
        // Tab 3 is Mine; its fragment's view is returned after the tap and its half-second pause.
        tap(main.tabs().getChildAt(3))
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /**
     * Searches the laid-out rows of both lists for the one titled with the given string; single
     * fails on none or on several. Returns the title view, which is what tap targets.
     */
    private fun entry(page: View, title: Int): View =
        listOf(R.id.centerList, R.id.bottomList).flatMap { page.findViewById<RecyclerView>(it).rows() }
            .single { it.findViewById<TextView>(R.id.tvTitle).text == device.app.getString(title) }.findViewById(R.id.tvTitle)

    /** Logs in, opens the Mine page and taps its entry [title]; returns the screen it opens. */
    private fun openFromMine(phone: String, title: Int): Activity {
        val main = device.loginAndOpenMain(phone)
        tap(entry(mine(main), title))
        // An identity check, so any screen other than main counts as the opened one.
        assertTrue(device.runUntil { device.top !== main })
        return device.top!!
    }

    /**
     * getBinding returns the binding only when the screen's layout was inflated through data
     * binding, and !! fails otherwise; the result is cast to the B the caller names.
     */
    private inline fun <reified B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Null when no dialog of type T is showing; the cast fails if the top screen is not a
     * FragmentActivity.
     */
    private inline fun <reified T : DialogFragment> dialog(): T? = (device.top as FragmentActivity).shownDialog<T>()

    /** The last dialog of its kind shown on the top screen. */
    private inline fun <reified T : DialogFragment> last(): T {
        // Waits until a fragment of type T has been added, then takes the last of them in the
        // fragment manager's list.
        assertTrue(device.runUntil { (device.top as FragmentActivity).supportFragmentManager.fragments.any { it is T } })
        return (device.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /**
     * Depth-first; a RecyclerView is returned without looking inside it.
     */
    private fun View.recyclers(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).recyclers() }
        else -> emptyList()
    }

    private fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        // A child that holds no match throws, runCatching turns that into null, and firstNotNullOf
        // throws in turn when no child matches, so the failure passes up to the caller.
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    /** Types [text] into the open one-line input dialog and confirms it. */
    private fun input(text: String) {
        // Always uses the most recently added InputDialog.
        val d = last<InputDialog>()
        d.mDataBinding.etContent.setText(text)
        tap(d.mDataBinding.confirmButton)
    }

    /** The picker opened; the files the user picks in it come back to the screen. */
    private fun pick(vararg names: String) {
        // nextStartedActivity consumes the picker's launch intent; the picker itself is never run.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(device.app).nextStartedActivity.component!!.className)
        // Each name becomes a five-byte file in the cache directory, wrapped as LocalMedia.
        val media = names.map { File(device.app.cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) } }
            .map { LocalMedia.generateLocalMedia(device.app, it.path) }
        // The files are delivered through the selector's result callback, as the picker would
        // deliver them.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        pause(100)
    }

    /** The microphone: Robolectric's recorder, fed silence at the recorder's pace (16 kHz, 16-bit mono). */
    private fun microphone() {
        shadowOf(device.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Sleeps as long as real 16 kHz 16-bit mono audio would take: 32000 bytes a
                // second, so a 3200-byte read waits 100 ms.
                Thread.sleep(sizeInBytes * 1000L / 32000)
                return sizeInBytes
            }
        })
    }

    /** Holds the record button of the open record dialog for [ms] (real time, as the dialog measures it). */
    private fun record(ms: Long) {
        val d = last<VoiceRecordDialog>()
        val mic = d.mDataBinding.rightIcon
        // A long click starts the recording, and the label text confirms it before the clock runs.
        mic.performLongClick()
        assertTrue(device.runUntil { d.mDataBinding.labelText.text == device.app.getString(R.string.recording) })
        device.runUntil(ms)
        // An ACTION_UP at (0, 0) releases the button and ends the take.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        pause(100)
    }

    /** Runs the main thread until [done] holds, without starting what the app started. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // Up to 500 rounds with 10 ms sleeps, about five seconds of real time plus the idling,
        // before giving up.
        repeat(500) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * A user without a custom status yields an empty JsonObject, whose get returns null for every
     * key.
     */
    private fun imStatus(userId: String): JsonObject =
        ImCloud.get().customStatusOf(userId).let { if (it.isEmpty()) JsonObject() else JsonParser.parseString(it).asJsonObject }

    // ---- another client of the server (a check of what it holds) ----

    private fun get(path: String, token: String): JsonObject =
        http.newCall(Request.Builder().url(Url.baseUrl + path).header("Authorization", "Bearer $token").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }.get("data").asJsonObject

    /**
     * Returns the whole envelope rather than data, so callers can read code, as the
     * cancelled-account test does.
     */
    private fun post(path: String, vararg params: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        return http.newCall(Request.Builder().url(Url.baseUrl + path).post(form).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Logs in over HTTP with the shared seed password and returns the new token.
     */
    private fun token(phone: String): String =
        post("/app/user/auth/pw", "userPhone" to phone, "passWord" to "123456").getAsJsonObject("data").get("token").asString

    /**
     * Fetches any URL without a token, whether the server's files or the policy page.
     */
    private fun download(url: String): ByteArray = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /** The device's media store, for the downloads the app saves (inserted, written, then read back as a file). */
    class Downloads : ContentProvider() {
        /**
         * Resolved again on each access, and created if missing.
         */
        private val dir get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        /**
         * Display names in insertion order; an item's id is its 1-based position in this list.
         */
        private val names = ArrayList<String>()
        /**
         * The id in the last path segment maps back to its name, e.g. .../1 maps to names[0].
         */
        private fun file(uri: Uri) = File(dir, names[uri.lastPathSegment!!.toInt() - 1])
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The display name the app supplies becomes the file name, e.g. 1.1.0.apk.
            names += values!!.getAsString("_display_name")
            val item = Uri.withAppendedPath(uri, names.size.toString())
            // Robolectric's resolver then opens this item's output stream on the matching file in
            // Downloads.
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { FileOutputStream(file(item)) }
            return item
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_id", "_data")).apply {
                // Rows only for item URIs, carrying the _data path of the file; a query on the
                // collection gets an empty cursor.
                if (uri.lastPathSegment!!.toIntOrNull() != null) addRow(arrayOf(uri.lastPathSegment, file(uri).path))
            }
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }
}
