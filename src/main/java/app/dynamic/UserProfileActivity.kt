/*
 * Shows another user's profile page: loadData fetches the user's UserInfo2 through UserViewModel,
 * then builds the tab pager and binds the header views from it. start() packs the userId and
 * isPreview extras that initView reads. Alongside the profile request, loadData asks
 * TUIUserStatusManager for the current user's stealth list to set the stealth flag. Follow, friend
 * and stealth changes reach the screen only through the broadcastChannel subscription in initView,
 * which flips userItem or stealth and re-renders the matching views. In preview mode the follow,
 * friend, chat, call, stealth and guard actions show a toast and stop.
 */
package app.dynamic

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDataBindingActivity
import app.dialog.GuardFragment
import app.core.ChatEventHelper
import app.core.UserSession
import app.im.UserViewModel
import app.model.StatusViewConfig
import app.model.UserInfo2
import call.CallConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.skydoves.balloon.Balloon
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import com.tencent.qcloud.tuikit.tuiconversation.TUIUserStatusManager
import dialog.ConfirmDialog
import kotlin.math.abs
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.ChatHomeBinding
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.element.dstablayout.inflate
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.goods.VoiceSignUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCropEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine
import cybevia.lianai.com.thing.ChannelScope
import cybevia.lianai.com.thing.broadcastChannel
import cybevia.lianai.com.thing.sendEvent
import cybevia.lianai.com.cybevia.pop.CustomListBalloonFactory
import cybevia.lianai.com.cybevia.pop.CustomPopEntity

class UserProfileActivity :
    BaseDataBindingActivity<ChatHomeBinding>(R.layout.cybevia_activity_user_home) {

    private val viewModel by viewModels<UserViewModel>()
    /**
     * Whether userId is in the current user's stealth list. loadData sets it, and it is inverted
     * by each matching "event_to_stealth" broadcast. updateStealthView reads it to choose the
     * header hint.
     */
    private var stealth = false
    /**
     * Tab titles, kept in step with fragments: entry i of each list belongs to the same tab, in
     * the order setupTabs adds them.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private var userId = ""
    private lateinit var pageAdapter: PagerFragmentAdapter
    /**
     * Read from the "isPreview" extra. When true, the action handlers show preview_profile_desc2
     * instead of acting, and the title bar gets a right text in place of the share icon.
     */
    private var preview = false
    /**
     * Assigned only in the success callback of getOtherUserInfo, so code that reads it before the
     * profile has loaded throws. The status callback in loadData guards against this with
     * isInitialized.
     */
    private lateinit var userItem: UserInfo2
    /**
     * Built on first use in showPop. After that the same balloon and its RecyclerView are reused
     * for every menu display.
     */
    private val customBalloon: Balloon by lazy { CustomListBalloonFactory.create(this, this) }
    /**
     * Kept as one stored instance so that removeOnOffsetChangedListener in onPause removes the
     * same object that onResume added.
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener(::onOffsetChanged)

    companion object {
        // The extras keys "userId" and "isPreview" must match the keys that initView reads back.
        fun start(context: Context, userId: String, isPreview: Boolean = false) {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putBoolean("isPreview", isPreview)
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // A missing "userId" falls back to "", and a missing "isPreview" falls back to false.
        val bundle = intent.extras!!
        userId = bundle.getString("userId", "")
        preview = bundle.getBoolean("isPreview", false)
        BarUtils.transparentStatusBar(this)
        val layoutParams = binding.rightContainer.layoutParams
        // Grows the container by the value of BarUtils.getStatusBarHeight(). layoutParams are assigned back so the view
        // requests a new layout.
        layoutParams.height += BarUtils.getStatusBarHeight()
        binding.rightContainer.layoutParams = layoutParams
        val drawable = ShadowUtils.Config()
            .setShadowMaxSize(AutoSizeUtils.dp2px(this, 8f))
            .setShadowSize(4)
        ShadowUtils.apply(binding.bottomBar, drawable)
        // Picks the title bar's right-hand control by mode. Preview mode gets a white text that
        // opens cover selection. Otherwise a share icon opens the block/report menu.
        // onOffsetChanged later restyles whichever control was chosen here.
        binding.titleBar.titleBar.apply {
            setBackgroundResource(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent)
            attachActivity(this@UserProfileActivity)
            setLeftIcon(R.drawable.svg_back)
            if (preview) {
                setRightText(getString(R.string.follow))
                setRightTextVisibility(true)
                setRightTextColor(Color.WHITE)
                setRightTextOnClickListener(::onRightTextClick)
            } else {
                setRightIcon(R.drawable.svg_share)
                setRightIconVisibility(true)
                setRightIconOnClickListener(::onRightIconClick)
            }
        }
        // Only these three tags are handled. Each event must also carry a String payload equal to
        // userId, so events about other profiles are ignored.
        val arrays = arrayOf("event_focus", "event_friend", "event_to_stealth")
        // The collection runs until the activity's ON_DESTROY event, so broadcasts are no longer
        // received after the screen is gone.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            for (channelEvent in broadcastChannel.openSubscription()) {
                val data = channelEvent.event
                if (data is String && (arrays.isEmpty() || arrays.contains(channelEvent.tag))) {
                    when (channelEvent.tag) {
                        "event_friend" -> {
                            if (userId == data) {
                                // userItem.changeFriend() updates the model before
                                // updateFriendButton redraws the button, so the view shows the
                                // state after the change.
                                userItem.changeFriend()
                                updateFriendButton()
                            }
                        }
                        "event_focus" -> {
                            if (userId == data) {
                                userItem.changeFocus()
                                updateFocusButton()
                            }
                        }
                        "event_to_stealth" -> {
                            if (userId == data) {
                                // Inverts the flag instead of reading a value from the event. The
                                // flag stays correct only while each broadcast matches exactly one
                                // successful stealthToUser call.
                                stealth = !stealth
                                updateStealthView()
                            }
                        }
                    }
                }

            }
        }
    }

    override fun initData() {
        binding.headerLayout.setOnSingleClickListener(onClick = ::onStealthClick)// 悄咪咪
        binding.subtitleText.setOnSingleClickListener(onClick = ::onFocusClick)// 关注
        binding.tabLeftLayout.setOnSingleClickListener(onClick = ::onChatClick) // 聊天
        binding.actionLayout.setOnSingleClickListener(onClick = ::onFriendClick)// 好友申请
        binding.backIcon.setOnSingleClickListener(onClick = ::onCallClick)// 通话
    }

    /**
     * The five click handlers all check preview first, so in preview mode they only show
     * preview_profile_desc2 and send no request.
     */
    private fun onStealthClick(view: View) {
        if (preview) {
            ToastUtils.showShort(R.string.preview_profile_desc2)
            return
        }
        handleToStealth()
    }

    private fun onFocusClick(view: View) {
        if (preview) {
            ToastUtils.showShort(R.string.preview_profile_desc2)
            return
        }
        handleFocus()
    }

    private fun onChatClick(view: View) {
        if (preview) {
            ToastUtils.showShort(R.string.preview_profile_desc2)
            return
        }
        ChatEventHelper.openChat(userItem.userId)
    }

    private fun onFriendClick(view: View) {
        if (preview) {
            ToastUtils.showShort(R.string.preview_profile_desc2)
            return
        }
        handleFriend()
    }

    private fun onCallClick(view: View) {
        if (preview) {
            ToastUtils.showShort(R.string.preview_profile_desc2)
            return
        }
        CallConfig.startCall(this, userId, true)
    }

    private fun changeCover() {
        // Crops to a 5:3 aspect ratio and allows one image, from the gallery or the camera, in
        // portrait orientation.
        val options = ImageCropEngine.buildOptions()
        options.apply {
            withAspectRatio(5f, 3f)
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(PermissionInterceptor())
            .isDisplayCamera(true)
            .setLanguage(0)
            .setMaxSelectNum(1)
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setImageEngine(CoilEngine.getInstance())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCropEngine(ImageCropEngine(options))
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onCancel() {}

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Takes the first and only result, since setMaxSelectNum is 1.
                    val path = result[0]?.availablePath!!
                    showLoadingDialog(false)
                    viewModel.changeCover(path, {
                        cancelLoadingDialog()
                        binding.guardIcon.loadBase(it)
                        // Stores the returned URL in userItem so that a later onCoverClick
                        // previews the new cover rather than the old one.
                        userItem.coverUrl = it
                        ToastUtils.showShort(R.string.submit_success)
                    }, {
                        cancelLoadingDialog()
                        ToastUtils.showShort(it)
                    })
                }
            })
    }

    private fun bindUserInfo() {
        // The voice section is hidden when userCallSpeechSounds is null or empty. Otherwise it
        // receives the sound and its length as a string.
        if (userItem.userCallSpeechSounds.isNullOrEmpty()) {
            binding.includeSection.visibility = View.GONE
        } else {
            binding.includeSection.visibility = View.VISIBLE
            binding.includeSection.setVoiceInfo(
                userItem.userCallSpeechSounds,
                userItem.userCallSoundsLong.toString(),
                false
            )
        }
        // 渲染用户自定义状态
        updateStealthView()
        // 渲染基础信息
        binding.guardIcon.loadBase(userItem.coverUrl)
        binding.friendAvatar.loadBase(userItem.getRealAvatar())
        binding.levelIcon.visibility = if (userItem.isVipFlag()) View.VISIBLE else View.GONE
        binding.statusText.setTextColor(ColorUtils.getColor(if (userItem.isVipFlag()) R.color.black_3D3041 else R.color.main_FFF5D6))
        val countBuilder = StringBuilder()
        // Builds the summary line from age, sex and height. For example, uAge 25, userSex 0 and
        // userStaLength "165" give "25岁·女·165cm". A userSex of 0 picks the first label, and any
        // other value picks the second. A height of "" or "0" leaves the last part out.
        countBuilder.append("${userItem.uAge}岁")
            .append("·${if (userItem.userSex == 0) "女" else "男"}")
        val le = userItem.userStaLength
        if (le.isNotEmpty() && le != "0") {
            countBuilder.append("·${le}cm")
        }
        binding.countText.text = countBuilder.toString()
        binding.titleText.text = userItem.userDescribe
        binding.coverImage.visibility = if (userItem.isAuthSuccess()) View.VISIBLE else View.GONE
        val credential = userItem.consuLevelName
        // The consuLevelName tag appears only when userItem.isWomen() is false and the name is not
        // empty.
        if (!userItem.isWomen() && credential.isNotEmpty()) {
            binding.tagText.text = credential
            binding.tagText.visibility = View.VISIBLE
        } else {
            binding.tagText.visibility = View.GONE
        }
        binding.statusText.text = userItem.userNickname
        // The follow and friend buttons are drawn here once from the loaded data. After that, only
        // the broadcast handlers in initView redraw them.
        updateFocusButton()
        updateFriendButton()
        if (userItem.isWomen()) {
            binding.leftContainer.visibility = View.VISIBLE
            // The guard avatar is loaded only when the viewer is either the profile user or the
            // user in fromGuardUid, and only if fromGuardFace is present. Everyone else sees the
            // container without that image.
            if (UserSession.isCurrentUser(userItem.userId)
                || UserSession.isCurrentUser(userItem.fromGuardUid)
            ) {
                if (!userItem.fromGuardFace.isNullOrEmpty()) {
                    binding.userAvatar.loadBase(userItem.fromGuardFace)
                }
            }
            binding.leftContainer.setOnSingleClickListener(onClick = ::onGuardClick)
        } else {
            binding.leftContainer.visibility = View.GONE
        }
        // The cover and avatar listeners are attached only after userItem is loaded, because both
        // previews read from it.
        binding.userStatusView.setInfo(userItem.isOnlineFlag())
        binding.guardIcon.setOnSingleClickListener(onClick = ::onCoverClick)
        binding.friendAvatar.setOnSingleClickListener(onClick = ::onAvatarClick)
    }

    private fun onAvatarClick(view: View) {
        PhotoSelectUtils.previewImg(
            this, listOf(userItem.getRealAvatar().toString())
        )
    }

    private fun onGuardClick(view: View) {
        guard()
    }

    private fun onCoverClick(view: View) {
        PhotoSelectUtils.previewImg(
            this, listOf(userItem.coverUrl)
        )
    }

    private fun guard() {
        if (preview) {
            ToastUtils.showShort(R.string.preview_profile_desc2)
            return
        }
        // A viewer for whom UserSession.isFemale() is true gets guard_error_tips instead of the
        // dialog.
        if (UserSession.isFemale()) {
            ToastUtils.showShort(R.string.guard_error_tips)
            return
        }
        val fragment =
            GuardFragment.newInstance(userItem.userId, userItem.userProfile)
        // When the dialog closes, the guard slot is refreshed with the current user's own avatar
        // from UserSession.
        fragment.setOnDismiss {
            binding.userAvatar.loadBase(UserSession.getAvatar())
        }
        fragment.show(supportFragmentManager, "")
    }

    private fun handleFocus() {
        showLoadingDialog(false)
        // On success this only toasts. userItem and the button change when an "event_focus"
        // broadcast carrying this userId arrives.
        viewModel.focusUser(userId, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.submit_success)
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    private fun updateFocusButton() {
        // When followed, shareIcon is hidden and the followed text is shown. Otherwise the icon
        // and follow_desc are shown.
        if (userItem.isFocus()) {
            binding.shareIcon.visibility = View.GONE
            binding.subtitleText.text = getString(R.string.followed)
        } else {
            binding.shareIcon.visibility = View.VISIBLE
            binding.subtitleText.text = getString(R.string.follow_desc)
        }
    }

    private fun handleFriend() {
        showLoadingDialog(false)
        // As with handleFocus, success only toasts. The friend state changes through the
        // "event_friend" broadcast.
        viewModel.addFriend(userId, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.submit_success)
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    private fun updateFriendButton() {
        if (userItem.isFriendFlag()) {
            binding.moreIcon.visibility = View.GONE
            binding.nickText.text = getString(R.string.friended)
        } else {
            binding.moreIcon.visibility = View.VISIBLE
            binding.nickText.text = getString(R.string.add_friend)
        }
    }

    private fun handleToStealth() {
        showLoadingDialog(false)
        // Asks for the opposite of the current stealth flag. On success it broadcasts
        // "event_to_stealth" with userId, and the subscription in initView then flips stealth and
        // redraws. Both callbacks are wrapped in lifecycleScope.launch so the dialog and toast
        // calls run on the main dispatcher.
        TUIUserStatusManager.stealthToUser(userId.toInt(), !stealth, {
            lifecycleScope.launch {
                sendEvent(userId, "event_to_stealth")
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.submit_success)
            }
        }, {
            lifecycleScope.launch {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        })
    }

    private fun updateStealthView() {
        // The stealth header is shown only when userItem.isWomen() is false and
        // UserSession.isFemale() is true. In that case stealth chooses between the join_stealth
        // text without the badge and the join_desc text with it.
        if (userItem.isWomen() || !UserSession.isFemale()) {
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            if (stealth) {
                binding.badgeIcon.visibility = View.GONE
                binding.hintText.text = getString(R.string.join_stealth)
            } else {
                binding.badgeIcon.visibility = View.VISIBLE
                binding.hintText.text = getString(R.string.join_desc)
            }
        }
    }

    private fun onRightTextClick(view: View) {
        changeCover()
    }

    private fun onRightIconClick(view: View) {
        showPop(view, userId)
    }

    /**
     * Builds three tabs, or four when isShowGiftFlag() is true. The views inflated for the tab
     * strip follow the titles list, which lines up with the fragments list.
     */
    private fun setupTabs() {
        titles.add(getString(R.string.user_info))
        fragments.add(UserInfoFragment.newInstance(userItem, preview))
        titles.add(getString(R.string.dynamic3))
        fragments.add(UserDynamicFragment.newInstance(userId, preview))
        titles.add(getString(R.string.album))
        fragments.add(UserAlbumFragment.newInstance(userId, preview))
        if (userItem.isShowGiftFlag()) {
            titles.add(getString(R.string.gift))
            fragments.add(GiftListFragment.newInstance(userId, preview))
        }
        pageAdapter = PagerFragmentAdapter(this)
        pageAdapter.setData(fragments)
        // Keeps every other page alive off screen. For example, 4 tabs give a limit of 3 and 3
        // tabs give 2, so the fragments are not recreated when the user switches tabs.
        binding.pager.offscreenPageLimit = titles.size - 1
        binding.pager.adapter = pageAdapter
        titles.forEach {
            val view = binding.tabLayout.inflate(R.layout.layout_user_tab2, false)
            view.findViewById<TextView>(R.id.tabTextView).text = it
            binding.tabLayout.addView(view)
        }
        // Links the pager and the tab layout after both are filled, so that swiping the pager and
        // tapping a tab stay in sync.
        ViewPager2Delegate.install(binding.pager, binding.tabLayout, true)
    }

    private fun pullBlack(userId: String) {
        val title = getString(R.string.confirm_pull_black)
        val fragment = ConfirmDialog.newInstance(content = title)
        // The block request is sent only if the user confirms the dialog. Closing it any other way
        // sends nothing.
        fragment.setPrimaryCallback {
            showLoadingDialog(false)
            viewModel.pullBlack(userId, {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.submit_success)
            }, {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            })
        }
        fragment.show(supportFragmentManager, "")
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 when the bar is fully expanded to minus totalScrollRange when
        // fully collapsed. For example, with a range of 400, an offset of -200 gives 0.5 and keeps
        // the transparent style, while -380 gives 0.95 and switches to the opaque style with a
        // title. With a range of 0 the float division yields NaN or an infinity, the comparison is
        // false, and the opaque style is used.
        if (abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange) < 0.9f) {
            binding.titleBar.titleBar.apply {
                setLeftIcon(R.drawable.svg_back)
                setBackgroundResource(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent)
                setTitle("")
                // Restyles only the right-hand control that initView set up for this mode: the
                // text color in preview mode, the share icon otherwise.
                if (preview) {
                    setRightTextColor(Color.WHITE)
                } else {
                    setRightIcon(R.drawable.svg_share)
                }
            }
        } else {
            binding.titleBar.titleBar.apply {
                setLeftIcon(R.drawable.svg_back2)
                setBackgroundResource(R.color.windowBg)
                setTitle(R.string.user_profile)
                if (preview) {
                    setRightTextColor(ColorUtils.getColor(R.color.main_FFF5D6))
                } else {
                    setRightIcon(R.drawable.svg_share2)
                }
            }
        }
    }

    private fun showPop(targetView: View, targetId: String) {
        val entities = ArrayList<CustomPopEntity>()
        entities.add(
            CustomPopEntity(
                getString(R.string.pull_black),
                R.drawable.chat_more_pull_black
            )
        )
        entities.add(
            CustomPopEntity(
                getString(R.string.report),
                R.drawable.chat_more_report
            )
        )
        val adapter =
            CustomListBalloonFactory.handleAdapter(
                customBalloon.getContentView().findViewById<RecyclerView>(R.id.recyclerView),
                {
                    // The positions match the order of entities: 0 is pull_black and 1 is report.
                    // The balloon is dismissed after either choice.
                    when (it) {
                        0 -> {
                            pullBlack(userId)
                        }
                        1 -> {
                            HomeUtils.report(
                                this,
                                userId,
                                ReportType.HOME
                            )
                        }
                    }
                    customBalloon.dismiss()
                })
        adapter.models = entities
        customBalloon.showAlignBottom(targetView)
    }

    override fun loadData() {
        // The loading and error states both show a title bar whose back action closes the
        // activity.
        binding.stateLayout.showLoading(
            StatusViewConfig(
                isShowTitleBar = true,
                isShowStatusView = true,
                backUnit = {
                    finish()
                }
            )
        )
        // The profile request and the status request below are started together, so their
        // callbacks can arrive in either order.
        viewModel.getOtherUserInfo(userId, {
            binding.stateLayout.showContent()
            // userItem must be assigned before setupTabs and bindUserInfo, because both read it.
            userItem = it
            setupTabs()
            bindUserInfo()
        }, {
            // The retry action calls loadData again, which restarts both requests.
            binding.stateLayout.showError(
                StatusViewConfig(
                    msg = it,
                    isShowRetry = true,
                    retryUnit = {
                        loadData()
                    },
                    isShowTitleBar = true,
                    isShowStatusView = true,
                    backUnit = {
                        finish()
                    }
                ))
            ToastUtils.showShort(it)
        })
        TUIUserStatusManager.getUserStatus(UserSession.getCurrentUserId(), {
            // A null stealthList yields false, because the safe call returns null and null == true
            // is false.
            stealth = it.stealthList?.contains(userId.toInt()) == true
            lifecycleScope.launch {
                // Redraws only if the profile has already loaded. If it has not, bindUserInfo
                // later calls updateStealthView with the stealth value set here.
                if (::userItem.isInitialized) updateStealthView()
            }
        }, {
            ToastUtils.showShort(it)
        })
    }

    override fun onPause() {
        super.onPause()
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDestroy() {
        // Clears the picture-selection cache and the voice downloads, and stops audio playback,
        // before the base class tears down the activity.
        BaseUtils.clearPictureSelCache()
        VoiceSignUtils.clearDownLoad()
        AudioPlayer.getInstance().stopPlay()
        super.onDestroy()
    }
}
