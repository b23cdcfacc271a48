/*
 * Collects a nickname, gender, avatar image and a province/city/area home location, then submits
 * them through UserViewModel.createUserInfo and opens MainActivity on success. initView seeds the
 * avatar and nickname from the stored session user, and initData wires the click and text
 * listeners. The handlers update the mutable fields avatarUrl, isMale and profileInfo, which
 * saveProfile reads when the user submits. refreshGenderViews ties the gender choice to the toggle
 * backgrounds and, while no avatar path is set, to the placeholder image. Leaving by back press
 * logs the user out.
 */
package login

import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.core.UserSession
import app.dialog.AddressPickerDialog
import app.home.MainActivity
import app.im.UserViewModel
import app.model.HomeAddress
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ActivityEditProfileBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCropEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine

class EditProfileActivity :
    BaseDataBindingActivity<ActivityEditProfileBinding>(R.layout.cybevia_activity_create_user_info) {

    private val viewModel: UserViewModel by viewModels()
    /**
     * Holds either the session's stored profile image or the local path of a picked image and is
     * sent as imgPath on save; empty means none, which lets refreshGenderViews show a gender
     * placeholder.
     */
    private var avatarUrl: String = ""
    /**
     * Defaults to male; saveProfile sends it as "1" for male and "0" for female.
     */
    private var isMale: Boolean = true
    /**
     * Filled only by the address picker, so saveProfile rejects submission until a location has
     * been chosen.
     */
    private val profileInfo = HomeAddress()

    override fun initView() {
        binding.titleBar.titleBar.apply {
            setLeftIconVisibility(true)
            setLeftOnClickListener { onBackClick(it) }
            setTitle(R.string.complete_profile)
        }
        // Runs before refreshGenderViews below, so a stored avatar is already set and is not
        // replaced by the placeholder.
        avatarUrl = UserSession.getUserInfo()?.userProfile ?: ""
        if (avatarUrl.isNotEmpty()) {
            binding.ivHead.loadBase(avatarUrl)
        }
        val nickname = UserSession.getUserInfo()?.userNickname ?: ""
        // Cuts the stored nickname to at most 10 characters to fit the "/10" counter, so a
        // 12-character name keeps its first 10; the selection then puts the cursor at the end.
        val trimmed = nickname.take(10)
        binding.etName.setText(trimmed)
        binding.etName.setSelection(trimmed.length)
        refreshGenderViews()
    }

    override fun initData() {
        binding.llHead.setOnSingleClickListener { onAvatarClick(it) }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 10, so "abc" gives "3/10"; the watcher only
                // reports the length and does not block longer input.
                binding.tvNameCount.text = "${s.toString().length}/10"
            }
        })
        binding.tvMale.setOnClickListener { onMaleClick(it) }
        binding.tvFemale.setOnClickListener { onFemaleClick(it) }
        binding.llAddress.setOnSingleClickListener { onAddressClick(it) }
        binding.btnRight.setOnSingleClickListener { onSaveClick(it) }
    }

    private fun onAvatarClick(view: View) {
        pickAvatar()
    }

    private fun onMaleClick(view: View) {
        isMale = true
        refreshGenderViews()
    }

    private fun onFemaleClick(view: View) {
        isMale = false
        refreshGenderViews()
    }

    private fun onAddressClick(view: View) {
        chooseAddress()
    }

    private fun onSaveClick(view: View) {
        saveProfile()
    }

    private fun chooseAddress() {
        val dialog = AddressPickerDialog.factory.create()
        // Reads ids and names by index 0, 1 and 2 as province, city and area, so each list needs
        // at least three entries.
        dialog.setOnSelected { ids, names ->
            profileInfo.homeProvince = ids[0]
            profileInfo.homeProvinceName = names[0]
            profileInfo.homeCity = ids[1]
            profileInfo.homeCityName = names[1]
            profileInfo.homeArea = ids[2]
            profileInfo.homeAreaName = names[2]
            binding.tvAddress.text = profileInfo.getAddress()
        }
        dialog.show(supportFragmentManager, "")
    }

    private fun pickAvatar() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(0)
            .setPermissionsInterceptListener(PermissionInterceptor())
            .isDisplayCamera(true)
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setMaxSelectNum(1)
            .setImageEngine(CoilEngine.getInstance())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCropEngine(ImageCropEngine(ImageCropEngine.buildOptions()))
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Uses only the first result, which matches setMaxSelectNum(1); the new path
                    // also stops refreshGenderViews from drawing placeholders.
                    avatarUrl = result[0]?.availablePath!!
                    binding.ivHead.loadBase(avatarUrl)
                }

                override fun onCancel() {}
            })
    }

    private fun saveProfile() {
        val nickname = binding.etName.text.toString().trim()
        // Checks the trimmed text, so " a " becomes "a" with length 1 and is rejected; both checks
        // return before the loading dialog opens, so nothing is left to dismiss.
        if (nickname.length < 2) {
            ToastUtils.showShort(R.string.at_least_two_characters)
            return
        }
        if (profileInfo.homeProvince.isEmpty()) {
            ToastUtils.showShort(R.string.please_select_location)
            return
        }
        // Each callback below dismisses this dialog before showing its toast.
        showLoadingDialog(false)
        viewModel.createUserInfo(
            imgPath = avatarUrl,
            params = mapOf(
                "userNickname" to nickname,
                "userSex" to if (isMale) "1" else "0",
                "homeProvince" to profileInfo.homeProvince,
                "homeProvinceName" to profileInfo.homeProvinceName,
                "homeCity" to profileInfo.homeCity,
                "homeCityName" to profileInfo.homeCityName,
                "homeArea" to profileInfo.homeArea,
                "homeAreaName" to profileInfo.homeAreaName
            ),
            onSuccess = {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.profile_saved)
                ActivityUtils.startActivity(this@EditProfileActivity, MainActivity::class.java)
                finish()
            },
            onError = { msg ->
                cancelLoadingDialog()
                ToastUtils.showShort(msg)
            }
        )
    }

    private fun refreshGenderViews() {
        // Sets the placeholder only while no avatar path exists; once an image is chosen,
        // switching gender changes only the toggle backgrounds.
        if (avatarUrl.isEmpty()) {
            binding.ivHead.setImageResource(
                if (isMale) R.drawable.default_male else R.drawable.default_female
            )
        }
        if (isMale) {
            binding.tvMale.setBackgroundResource(
                R.drawable.bg_gender_selected_male
            )
            binding.tvFemale.setBackgroundResource(
                R.drawable.bg_gender_unselected
            )
        } else {
            binding.tvFemale.setBackgroundResource(
                R.drawable.bg_gender_selected_female
            )
            binding.tvMale.setBackgroundResource(
                R.drawable.bg_gender_unselected
            )
        }
    }

    private fun onBackClick(view: View?) {
        // Routes the title bar's back icon through the overridden onBackPressed, so it also logs
        // the user out.
        this@EditProfileActivity.onBackPressed()
    }

    /**
     * Every back navigation runs the default handling first and then LoginUtils.loginOut, so
     * leaving this screen without saving ends the session.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LoginUtils.loginOut()
    }

    override fun onDestroy() {
        // Clears the picture selector cache before the base class finishes tearing down.
        BaseUtils.clearPictureSelCache()
        super.onDestroy()
    }
}
