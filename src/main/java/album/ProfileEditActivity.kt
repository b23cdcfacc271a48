/*
 * Lets the signed-in user edit their profile by copying the cached user record into a working
 * object, showing its fields, and opening one editor dialog per row that writes the chosen value
 * back into that object and its view. Most edits only change local state and set a changed flag.
 * Nothing is sent until the save button passes the whole object, plus any newly picked avatar
 * path, to editUserInfo. Clearing the voice sign is the exception: it is sent at once through the
 * view model. Album review status and newly recorded voice signs arrive as events from other
 * screens, and leaving with unsaved edits asks for confirmation first.
 */
package album

import android.Manifest
import android.content.res.Configuration
import android.view.View
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import dialog.ConfirmDialog
import dialog.InputDialog
import dialog.MultiLineInputDialog
import dialog.WheelDialog
import app.model.TimedUrl
import app.model.UserInfo2
import permission.PermissionInterceptor
import permission.PermissionRequester
import user.editUserInfo
import app.dialog.DatePickerDialog
import app.dialog.VoiceRecordDialog
import app.core.UserSession
import app.im.UserViewModel
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.MainContentBinding
import cybevia.lianai.com.enums.ChooseInfoType
import cybevia.lianai.com.enums.RecordType
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.VoiceSignUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.errorMsg
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCropEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine
import cybevia.lianai.com.thing.receiveEvent

class ProfileEditActivity : BaseDataBindingActivity<MainContentBinding>(R.layout.cybevia_activity_edit_user_info) {

  /**
   * Handles the two server calls made here: changeVoiceSign for clearing the voice sign and
   * editUserInfo for the final save.
   */
  private val viewModel: UserViewModel by viewModels()

  /**
   * Working copy of the user, set in initView from UserSession and mutated by every editor
   * callback. It must be set before any listener or event reads it; when the session has no user,
   * the activity finishes and this stays unset.
   */
  private lateinit var userEntity: UserInfo2
  /**
   * Local path of a newly picked avatar. Empty means the server avatar is kept. bindUserInfo
   * prefers this path, so rebinding after a wheel choice does not revert the preview.
   */
  private var avatarPath: String = ""
  /**
   * Set by each local edit. saveUserInfo skips the request while it is false, and onBackPressed
   * uses it to decide whether to warn. The two event receivers and clearVoiceSign never set it.
   */
  private var dataChanged: Boolean = false


  override fun initView() {
    // The status bar is made transparent, so the title bar is pushed down by the status bar height
    // to stay below it.
    BarUtils.transparentStatusBar(this)
    BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.titleBar)
    binding.titleBar.titleBar.apply {
      setLeftIconVisibility(true)
      setLeftOnClickListener { this@ProfileEditActivity.onBackPressed() }
      setBackgroundResource(R.color.background)
      setTitle(R.string.user_data)
    }

    // With no cached user, the screen shows a toast and closes instead of showing empty fields.
    UserSession.getUserInfo()?.let {
      userEntity = it
      bindUserInfo()
    } ?: run {
      ToastUtils.showShort(R.string.user_null)
      finish()
    }

    // Another screen posts the new album review status as an Int. Only the badge is refreshed.
    receiveEvent<Int>("event_change_album") { data, _ ->
      userEntity.uPhotoStatus = data
      updatePhotoStatusView()
    }

    // The posted url and duration replace the voice sign on the working copy, and the record,
    // delete and play controls are then switched to match.
    receiveEvent<TimedUrl>("event_change_voice_sign") { data, _ ->
      userEntity.userCallSpeechSounds = data.url
      userEntity.userCallSoundsLong = data.time
      updateVoiceSignView()
    }

  }

  override fun bindListener() {
    // Each row opens its own editor. Height and weight share showHeightWeightInput through a flag.
    // The eight enum-backed rows share showChooseDialog and pass the current stored index, so the
    // wheel opens on the saved choice.
    binding.actionButton.setOnSingleClickListener { saveUserInfo() }
    binding.frameContainer.setOnSingleClickListener { pickAvatar() }
    binding.detailText3.setOnSingleClickListener { clearVoiceSign() }
    // playOrPauseByUrl toggles playback and reports the playing state through the callback, which
    // drives the view's playing indicator.
    binding.playRecordingView.setOnSingleClickListener { VoiceSignUtils.playOrPauseByUrl(userEntity.userCallSpeechSounds) { binding.playRecordingView.setPlaying(it) } }
    // Recording needs RECORD_AUDIO, so startVoiceSignRecord runs only from the grant callback.
    binding.imageView.setOnSingleClickListener { PermissionRequester.requestPermissions(this, listOf(Manifest.permission.RECORD_AUDIO), { startVoiceSignRecord() }) }
    binding.rowLayout15.setOnSingleClickListener { showSignInput() }
    binding.rowLayout1.setOnSingleClickListener { ActivityUtils.startActivity(AlbumEditActivity::class.java) }
    binding.rowLayout13.setOnSingleClickListener { showNicknameInput() }
    binding.rowLayout3.setOnSingleClickListener { showBirthdayPicker() }
    binding.rowLayout9.setOnSingleClickListener { showHeightWeightInput(true) }
    binding.rowLayout16.setOnSingleClickListener { showHeightWeightInput(false) }
    binding.rowLayout4.setOnSingleClickListener { showChooseDialog(R.string.blood_type, ChooseInfoType.BLOOD_TYPE, userEntity.bloodGroup) }
    binding.rowLayout14.setOnSingleClickListener { showChooseDialog(R.string.occupation, ChooseInfoType.OCCUPATION, userEntity.userOccupation) }
    binding.rowLayout6.setOnSingleClickListener { showChooseDialog(R.string.educational_background, ChooseInfoType.DEGREE, userEntity.userDiploma) }
    binding.rowLayout8.setOnSingleClickListener { showSchoolInput() }
    binding.rowLayout2.setOnSingleClickListener { showChooseDialog(R.string.annual_income, ChooseInfoType.ANNUAL_INCOME, userEntity.yearIncome) }
    binding.rowLayout12.setOnSingleClickListener { showChooseDialog(R.string.housing_status, ChooseInfoType.HOUSE_STATUS, userEntity.homeType) }
    binding.rowLayout11.setOnSingleClickListener { showChooseDialog(R.string.car_status, ChooseInfoType.CAR_STATUS, userEntity.carType) }
    binding.rowLayout7.setOnSingleClickListener { showChooseDialog(R.string.emotional_status, ChooseInfoType.EMOTIONAL_STATE, userEntity.userMarriage) }
    binding.rowLayout5.setOnSingleClickListener { showChooseDialog(R.string.constellation, ChooseInfoType.CONSTELLATION, userEntity.userConstellation) }
    binding.rowLayout10.setOnSingleClickListener { showHobbyInput() }
  }

  /**
   * Sends an empty url and the length as the string "0". On success the same values are mirrored
   * into userEntity, which hides the player. On failure only a toast is shown and local state is
   * left as it was. The loading dialog is cancelled on both paths.
   */
  private fun clearVoiceSign() {
    showLoadingDialog(false)
    val map = mapOf("userCallSpeechSounds" to "", "userCallSoundsLong" to "0")
    viewModel.changeVoiceSign(map, {
      cancelLoadingDialog()
      ToastUtils.showShort(R.string.save_success)
      userEntity.userCallSpeechSounds = ""
      userEntity.userCallSoundsLong = 0
      updateVoiceSignView()
    }, {
      cancelLoadingDialog()
      ToastUtils.showShort(it)
    })
  }

  /**
   * Rewrites every field view from userEntity. It runs at start and after each wheel choice,
   * because the wheel callback itself does not touch its row. Selection fields are stored as
   * indexes and turned into text by HomeUtils.getResValue. Height and weight get a unit suffix, so
   * a stored "170" shows as "170cm".
   */
  private fun bindUserInfo() {
    binding.avatarImage.loadBase(if (avatarPath.isEmpty()) userEntity.getRealAvatar() else avatarPath)
    updateVoiceSignView()
    updatePhotoStatusView()
    binding.detailText14.text = userEntity.userDescribe
    binding.detailText12.text = userEntity.userNickname
    binding.captionText.text = userEntity.userBirthday
    binding.detailText8.text = "${userEntity.userStaLength}cm"
    binding.detailText15.text = "${userEntity.userWeight}kg"
    binding.detailText2.text = userEntity.getAddress()
    binding.detailText1.text = HomeUtils.getResValue(this, ChooseInfoType.BLOOD_TYPE, userEntity.bloodGroup)
    binding.detailText13.text = HomeUtils.getResValue(this, ChooseInfoType.OCCUPATION, userEntity.userOccupation)
    binding.detailText5.text = HomeUtils.getResValue(this, ChooseInfoType.DEGREE, userEntity.userDiploma)
    binding.detailText7.text = userEntity.graduationSchool
    binding.subtitleText.text = HomeUtils.getResValue(this, ChooseInfoType.ANNUAL_INCOME, userEntity.yearIncome)
    binding.detailText11.text = HomeUtils.getResValue(this, ChooseInfoType.HOUSE_STATUS, userEntity.homeType)
    binding.detailText10.text = HomeUtils.getResValue(this, ChooseInfoType.CAR_STATUS, userEntity.carType)
    binding.detailText6.text = HomeUtils.getResValue(this, ChooseInfoType.EMOTIONAL_STATE, userEntity.userMarriage)
    binding.detailText4.text = HomeUtils.getResValue(this, ChooseInfoType.CONSTELLATION, userEntity.userConstellation)
    binding.detailText9.text = userEntity.userHobby
  }

  private fun pickAvatar() {
    // Single image picker with camera, crop and compress engines, locked to portrait. The avatar
    // is only previewed and remembered here; it is sent with the rest on save.
    PictureSelector.create(this)
      .openGallery(SelectMimeType.ofImage())
      .setPermissionsInterceptListener(PermissionInterceptor())
      .isDisplayCamera(true)
      .setLanguage(0)
      .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
      .setMaxSelectNum(1)
      .setImageEngine(CoilEngine.getInstance())
      .setSandboxFileEngine(MeSandboxFileEngine())
      .setCropEngine(ImageCropEngine(ImageCropEngine.buildOptions()))
      .setCompressEngine(ImageCompressFileEngine.getInstance())
      .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
      .forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
          dataChanged = true
          // Max select is 1, so only the first result is read and its availablePath is kept.
          avatarPath = result[0]?.availablePath!!
          binding.avatarImage.loadBase(avatarPath)
        }

        override fun onCancel() {}
      })
  }


  /**
   * Maps the type to the string array of options shown in the wheel. The value stored is the
   * position in that array, so picking the third entry stores 2.
   */
  private fun showChooseDialog(titleRes: Int, type: ChooseInfoType, selectedIndex: Int) {
    val arr = ArrayList<String>()
    val resId = when (type) {
      ChooseInfoType.BLOOD_TYPE -> R.array.data_blood_group_info
      ChooseInfoType.OCCUPATION -> R.array.data_occupation_info
      ChooseInfoType.DEGREE -> R.array.data_educational_background_info
      ChooseInfoType.ANNUAL_INCOME -> R.array.data_annual_income_info
      ChooseInfoType.HOUSE_STATUS -> R.array.data_housing_status_info
      ChooseInfoType.CAR_STATUS -> R.array.data_car_status_info
      ChooseInfoType.EMOTIONAL_STATE -> R.array.home_emotional_status_info
      ChooseInfoType.CONSTELLATION -> R.array.data_constellation_info
    }
    arr.addAll(resources.getStringArray(resId))
    val wheelDialog = WheelDialog.newInstance(getString(titleRes), arr, selectedIndex)
    // The first callback argument is ignored; only the position is kept, written to the field that
    // matches the same type.
    wheelDialog.setCallback { _, i ->
      dataChanged = true
      when (type) {
        ChooseInfoType.BLOOD_TYPE -> userEntity.bloodGroup = i
        ChooseInfoType.OCCUPATION -> userEntity.userOccupation = i
        ChooseInfoType.DEGREE -> userEntity.userDiploma = i
        ChooseInfoType.ANNUAL_INCOME -> userEntity.yearIncome = i
        ChooseInfoType.HOUSE_STATUS -> userEntity.homeType = i
        ChooseInfoType.CAR_STATUS -> userEntity.carType = i
        ChooseInfoType.EMOTIONAL_STATE -> userEntity.userMarriage = i
        ChooseInfoType.CONSTELLATION -> userEntity.userConstellation = i
      }
      bindUserInfo()
    }
    wheelDialog.show(supportFragmentManager, "")
  }

  /**
   * With no changes it reports success and closes without a request. Otherwise the loading dialog
   * covers a coroutine that sends the working copy and avatar path. Success closes the screen, and
   * the second lambda receives the failure and shows its errorMsg.
   */
  private fun saveUserInfo() {
    if (dataChanged) {
      showLoadingDialog(false)
      withScopeLaunch({
        viewModel.editUserInfo(userEntity, avatarPath) {
          cancelLoadingDialog()
          ToastUtils.showShort(R.string.save_success)
          finish()
        }
      }, {
        cancelLoadingDialog()
        ToastUtils.showShort(it.errorMsg)
      })
    } else {
      ToastUtils.showShort(R.string.save_success)
      finish()
    }
  }

  /**
   * The dialog does the recording. Its result comes back through the event_change_voice_sign
   * receiver in initView, not through a callback here.
   */
  private fun startVoiceSignRecord() {
    val dialog = VoiceRecordDialog.newInstance(RecordType.VOICE_SIGN)
    dialog.show(supportFragmentManager, "")
  }

  /**
   * An empty url shows only the record button. Otherwise the delete and play controls are shown,
   * the file download is started, and the duration is passed to the player as a string in the
   * not-playing state.
   */
  private fun updateVoiceSignView() {
    val path = userEntity.userCallSpeechSounds
    if (path.isEmpty()) {
      binding.imageView.visibility = View.VISIBLE
      binding.detailText3.visibility = View.GONE
      binding.playRecordingView.visibility = View.GONE
    } else {
      binding.imageView.visibility = View.GONE
      binding.detailText3.visibility = View.VISIBLE
      binding.playRecordingView.visibility = View.VISIBLE
      VoiceSignUtils.downVoiceFile(path)
      binding.playRecordingView.setVoiceInfo(path, userEntity.userCallSoundsLong.toString(), false)
    }
  }

  private fun showBirthdayPicker() {
    // The stored birthday is parsed as yyyy-MM-dd to preset the picker. The picked string is
    // stored and shown as it arrives.
    val date = TimeUtils.string2Date(userEntity.userBirthday, "yyyy-MM-dd")
    val datePickerDialog = DatePickerDialog.newInstance(date, getString(R.string.date_select_birthday))
    datePickerDialog.setOnDateSelectedListener {
      dataChanged = true
      binding.captionText.text = it
      userEntity.userBirthday = it
    }
    datePickerDialog.show(supportFragmentManager, "")
  }

  /**
   * A status of 0 hides the badge. Statuses 1, 2 and 3 each set their own text, background and
   * color. Any other non-zero value shows the badge with whatever text and style it already had.
   */
  private fun updatePhotoStatusView() {
    val isShow = userEntity.uPhotoStatus != 0
    binding.titleText.visibility = if (isShow) View.VISIBLE else View.GONE
    if (isShow) {
      when (userEntity.uPhotoStatus) {
        1 -> {
          binding.titleText.text = getString(R.string.photo_checking)
          binding.titleText.setBackgroundResource(R.drawable.gl_gray_bg)
          binding.titleText.setTextColor(ColorUtils.getColor(R.color.moke_gray))
        }
        2 -> {
          binding.titleText.text = getString(R.string.photo_rejected)
          binding.titleText.setBackgroundResource(R.drawable.bg_photo_rejected)
          binding.titleText.setTextColor(ColorUtils.getColor(R.color.new_btn))
        }
        3 -> {
          binding.titleText.text = getString(R.string.photo_passed)
          binding.titleText.setBackgroundResource(R.drawable.gl_btn_bg)
          binding.titleText.setTextColor(ColorUtils.getColor(R.color.moke_btn))
        }
      }
    }
  }

  /**
   * The nickname is stored as typed with no check, and this callback dismisses the dialog itself.
   */
  private fun showNicknameInput() {
    val inputDialog = InputDialog.newInstance(getString(R.string.nickname), userEntity.userNickname, getString(R.string.hint_input_content))
    inputDialog.setCallback {
      dataChanged = true
      binding.detailText12.text = it
      userEntity.userNickname = it
      inputDialog.dismiss()
    }
    inputDialog.show(supportFragmentManager, "")
  }

  /**
   * Both values share one InputDialog. Text that is not a number parses to 0, which is below both
   * lower bounds, so it is rejected. Bounds are inclusive: height 50..300 and weight 25..150. A
   * weight of "20" only shows a toast and returns before dismiss, leaving the dialog open. "075"
   * passes as height and is stored back as "75".
   */
  private fun showHeightWeightInput(isHeight: Boolean) {
    val title = getString(if (isHeight) R.string.height else R.string.weight)
    val content = if (isHeight) userEntity.userStaLength else userEntity.userWeight
    val hint = getString(if (isHeight) R.string.hint_input_height else R.string.hint_input_weight)
    val inputDialog = InputDialog.newInstance(title, content, hint, 2, 3)
    inputDialog.setCallback {
      val value = it.toIntOrNull() ?: 0
      if (isHeight && (value < 50 || value > 300)) {
        ToastUtils.showShort(R.string.tips_height_range)
        return@setCallback
      }
      if (!isHeight && (value < 25 || value > 150)) {
        ToastUtils.showShort(R.string.tips_weight_range)
        return@setCallback
      }
      dataChanged = true
      if (isHeight) {
        binding.detailText8.text = "${value}cm"
        userEntity.userStaLength = value.toString()
      } else {
        binding.detailText15.text = "${value}kg"
        userEntity.userWeight = value.toString()
      }
      inputDialog.dismiss()
    }
    inputDialog.show(supportFragmentManager, "")
  }

  /**
   * Unlike the single-line inputs, this callback does not call dismiss. The same holds for the
   * sign and hobby editors below, which follow this pattern for their own fields.
   */
  private fun showSchoolInput() {
    val inputDialog = MultiLineInputDialog.newInstance(getString(R.string.graduation_school), userEntity.graduationSchool, getString(R.string.hint_input_school), 30, 3)
    inputDialog.setCallback {
      dataChanged = true
      binding.detailText7.text = it
      userEntity.graduationSchool = it
    }
    inputDialog.show(supportFragmentManager, "")
  }

  private fun showSignInput() {
    val inputDialog = MultiLineInputDialog.newInstance(getString(R.string.sign_sologun), userEntity.userDescribe, getString(R.string.hint_input_sign), 30, 3)
    inputDialog.setCallback {
      dataChanged = true
      binding.detailText14.text = it
      userEntity.userDescribe = it
    }
    inputDialog.show(supportFragmentManager, "")
  }

  private fun showHobbyInput() {
    val inputDialog = MultiLineInputDialog.newInstance(getString(R.string.my_hobby), userEntity.userHobby, getString(R.string.hint_input_hobby), 30, 3)
    inputDialog.setCallback {
      dataChanged = true
      binding.detailText9.text = it
      userEntity.userHobby = it
    }
    inputDialog.show(supportFragmentManager, "")
  }

  /**
   * The title bar's back icon also lands here. With unsaved edits, the confirm dialog's primary
   * action closes the screen without saving. Otherwise normal back handling runs.
   */
  override fun onBackPressed() {
    if (dataChanged) {
      val dialog = ConfirmDialog.newInstance(content = getString(R.string.user_edit_back_tips))
      dialog.setPrimaryCallback { finish() }
      dialog.show(supportFragmentManager, "")
    } else {
      super.onBackPressed()
    }
  }


  /**
   * Stops pending voice downloads and any playback before teardown, so the voice sign audio does
   * not keep playing after the screen is gone.
   */
  override fun onDestroy() {
    VoiceSignUtils.clearDownLoad()
    AudioPlayer.getInstance().stopPlay()
    super.onDestroy()
  }

}
