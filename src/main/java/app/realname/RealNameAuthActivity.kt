/*
 * Runs the real-name verification screen. It loads the user's current verification record, then
 * shows either a status page or an editable form. It lets the user pick media into that form, then
 * validates it and submits it. The single mutable IdentityCardInfo in authData is the shared
 * state: getAuthInfo replaces it with the server copy, refreshForm renders it, each picker writes
 * one media path into it, and submitRealName copies the typed fields in before sending that same
 * object. UserSession.isFemale() decides which section is visible and which uploads are required:
 * photo plus video when true, card front plus back otherwise. The modified flag, set after any
 * completed pick, makes leaving the screen ask for confirmation.
 */
package app.realname

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.basic.PictureSelector
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import app.im.commitRealNameAuthInfoSuspend
import app.model.IdentityCardInfo
import app.model.StatusViewConfig
import app.core.UserSession
import dialog.ConfirmDialog
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.RealNameAuthActivityBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.goods.VideoUtils
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.errorMsg
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCropEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine

/**
 * 实名认证
 */
class RealNameAuthActivity : BaseDataBindingActivity<RealNameAuthActivityBinding>(R.layout.cybevia_activity_real_name_auth) {

    /**
     * Becomes true once any picker returns a result and is never reset, so from then on every back
     * press goes through the confirm dialog.
     */
    private var modified = false
    /**
     * Holds a default instance until the first successful load; pickers and submitRealName mutate
     * this object in place rather than copying it.
     */
    private var authData: IdentityCardInfo = IdentityCardInfo()
    private val viewModel by viewModels<UserViewModel>()

    /**
     * The title bar's back arrow goes through onBackClick, so it gets the same unsaved-changes
     * check as the system back key.
     */
    override fun initView() {
        binding.includeTitle.titleBar.run {
            setLeftIconVisibility(true)
            setLeftOnClickListener { onBackClick(it) }

            setTitle(R.string.real_name_auth)
        }

        binding.stateLayout.run {
            setLayoutType(StateLayoutType.NORMAL_TOP)
        }

        // Exactly one of these two is visible, chosen by UserSession.isFemale().
        binding.layoutWoman.isVisible = UserSession.isFemale()
        binding.layoutMan.isVisible = !UserSession.isFemale()
    }

    override fun bindListener() {
        binding.llTip.run {
            setOnClickListener { hideTip(it) }
        }

        binding.llPhoto.run {
            setOnSingleClickListener { pickPhoto(it) }
        }

        binding.llVideo.run {
            setOnSingleClickListener { pickVideo(it) }
        }

        binding.llCardFront.run {
            setOnSingleClickListener { pickFrontCard(it) }
        }

        binding.llCardBack.run {
            setOnSingleClickListener { pickBackCard(it) }
        }

        binding.btnCommit.run {
            setOnSingleClickListener { submitRealName() }
        }
    }

    override fun initData() {
        getAuthInfo()
    }

    /**
     * Shows the loading state, then asks the view model for the record. On failure it shows an
     * error view whose retry calls this method again, and it also toasts the message. authData is
     * only replaced on success.
     */
    private fun getAuthInfo() {
        binding.stateLayout.showLoading()
        viewModel.getRealNameAuthInfo(onSuccess = { data ->
            authData = data
            val status = authData.userRealNameStatus
            // statuses 1 and 2 show a status page instead of the form
            if (status == 1 || status == 2) {
                // Status 1 yields the waiting title with the under-review subtitle, and status 2
                // yields the success title with the verified subtitle. In both cases the form is
                // never populated or shown, so nothing can be edited or submitted.
                binding.stateLayout.showEmpty(
                    StatusViewConfig(
                        msg = getString(if (status == 1) R.string.real_name_auth_waiting else R.string.auth_success),
                        subMsg = getString(if (status == 1) R.string.auth_under_review_toast else R.string.auth_verified_toast),
                        isShowSub = true,
                        iconRes = R.drawable.img_look_real_name,
                        bgRes = R.color.text_main,
                    )
                )
            } else {
                binding.stateLayout.showContent()
                // The form is filled only after the content view is shown, for any status other
                // than 1 or 2, including 3.
                refreshForm()
            }
        }, onError = { err ->
            binding.stateLayout.showError(StatusViewConfig(msg = err, isShowRetry = true, retryUnit = {
                getAuthInfo()
            }))
            ToastUtils.showShort(err)
        })
    }

    /**
     * Copies authData into the widgets. Empty URLs leave the layout's placeholder image as is.
     * Name and ID text are always set, even when empty. Card images are loaded only when
     * isFemale() is false, which matches the section initView made visible.
     */
    private fun refreshForm() {
        with(authData) {
            // status 3: show the authentication error
            if (userRealNameStatus == 3) {
                binding.llTip.isVisible = true
                // The tip stays visible until the user taps it, which calls hideTip.
                binding.tvTip.text = nameAuthenticationError
            }
            
            if (userPhotoUrl.isNotEmpty()) {
                binding.ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivPhoto.loadBase(userPhotoUrl)
            }

            if (userVideoUrl.isNotEmpty()) {
                binding.ivVideo.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivVideo.loadBase(userVideoUrl)
            }

            binding.etCardName.setText(cardName)
            binding.etCardId.setText(cardId)
            if (!UserSession.isFemale()) {
                if (cardFrontUrl.isNotEmpty()) {
                    binding.ivCardFront.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivCardFront.loadBase(cardFrontUrl)
                }

                if (cardOppositeUrl.isNotEmpty()) {
                    binding.ivCardBack.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivCardBack.loadBase(cardOppositeUrl)
                }
            }
        }
    }

    /**
     * Each pick* method differs only in media type, crop ratio and which authData field and
     * preview it updates. Here it is an image with a square crop that goes into userPhotoUrl.
     */
    private fun pickPhoto(view: View) {
        openPicker(isVideo = false, isCardSide = false) {
            binding.ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPhoto.loadBase(it)
            authData.userPhotoUrl = it
        }
    }

    private fun pickVideo(view: View) {
        openPicker(isVideo = true, isCardSide = false) {
            binding.ivVideo.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivVideo.loadBase(it)
            authData.userVideoUrl = it
        }
    }

    private fun pickFrontCard(view: View) {
        openPicker(isVideo = false, isCardSide = true) {
            binding.ivCardFront.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivCardFront.loadBase(it)
            authData.cardFrontUrl = it
        }
    }

    private fun pickBackCard(view: View) {
        openPicker(isVideo = false, isCardSide = true) {
            binding.ivCardBack.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivCardBack.loadBase(it)
            authData.cardOppositeUrl = it
        }
    }

    /**
     * Configures a PictureSelector gallery that also offers the camera. isVideo switches the mime
     * filter between video and image, and isCardSide switches the crop ratio between 16:9 and 1:1.
     * On a result, modified is set before callback receives the chosen path; cancelling changes
     * nothing.
     */
    private fun openPicker(isVideo: Boolean, isCardSide: Boolean, callback: (path: String) -> Unit) {
        PictureSelector.create(this)
            .openGallery(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setPermissionsInterceptListener(PermissionInterceptor())
            .setLanguage(0)
            .setImageEngine(CoilEngine.getInstance())
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setRecordVideoMinSecond(2)
            .setRecordVideoMaxSecond(10)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCropEngine(
                ImageCropEngine(
                    ImageCropEngine.buildOptions().apply {
                        if (isCardSide) withAspectRatio(16f, 9f)
                        else withAspectRatio(1f, 1f)
                    }
                )
            )
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first selected item is used; any further items are ignored.
                    val path = result[0]?.availablePath!!
                    modified = true
                    callback(path)
                }

                override fun onCancel() {
                    // doNothing
                }
            })
    }

    private fun hideTip(view: View) {
        binding.llTip.isVisible = false
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. The first check is
     * the trimmed name's length, so " A " becomes "A" of length 1 and is rejected. Next the ID
     * must pass RegexUtils.isIDCard18. Last come the two uploads required for the current
     * isFemale() branch.
     */
    private fun submitRealName() {
        val name = binding.etCardName.text.toString().trim()
        if (name.length < 2) {
            ToastUtils.showShort(R.string.name_limit)
            return
        }
        // The name is written into authData before the ID check, so it stays updated even if a
        // later check rejects the submission.
        authData.cardName = name

        val cardId = binding.etCardId.text.toString().trim()
        if (!RegexUtils.isIDCard18(cardId)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_id_number)
            return
        }
        authData.cardId = cardId

        if (UserSession.isFemale()) {
            if (authData.userPhotoUrl.isEmpty()) {
                ToastUtils.showShort(R.string.please_select_a_half_length_photo)
                return
            }

            if (authData.userVideoUrl.isEmpty()) {
                ToastUtils.showShort(R.string.please_select_a_short_video)
                return
            }
        } else {
            if (authData.cardFrontUrl.isEmpty()) {
                ToastUtils.showShort(R.string.please_select_the_front_of_your_id)
                return
            }

            if (authData.cardOppositeUrl.isEmpty()) {
                ToastUtils.showShort(R.string.please_select_the_back_of_your_id)
                return
            }
        }

        // The loading dialog is dismissed on both paths. Success toasts and finishes the activity,
        // while failure shows the throwable's errorMsg and keeps the form open.
        showLoadingDialog(false)
        withScopeLaunch({
            viewModel.commitRealNameAuthInfoSuspend(authData, this@RealNameAuthActivity) {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.auth_submit_success)
                finish()
            }
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it.errorMsg)
        })
    }

    /**
     * With unsaved picks, a ConfirmDialog is shown whose primary action finishes the activity.
     * Without a primary action the user simply stays on the screen.
     */
    override fun onBackPressed() {
        if (modified) {
            ConfirmDialog
                .newInstance(content = getString(R.string.exit_current_page_tip))
                .apply {
                    setPrimaryCallback { finish() }
                }
                .show(supportFragmentManager, "")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clears the picture selector cache and the zip directory before the normal destroy runs.
     */
    override fun onDestroy() {
        BaseUtils.clearPictureSelCache()
        VideoUtils.clearZipDir(this)
        super.onDestroy()
    }
}
