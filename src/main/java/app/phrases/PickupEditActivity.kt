/*
 * Lets the user edit a pickup profile made of free text, one recorded voice clip and one photo,
 * and sends it through UserViewModel. initData loads the current record into pickupInfo, and
 * refreshUi redraws the text box, the voice row and the photo from that single object. Changes
 * arrive from a broadcast event carrying a new voice URL and length, from the photo picker result
 * and from the clear and reset actions. Each of these except reset first copies the typed text
 * into pickupInfo, because refreshUi rewrites the box from pickupInfo.content. The edited flag
 * decides whether leaving asks for confirmation, and saving trims the text and closes the screen
 * on success.
 */
package app.phrases

import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import app.base.BaseDataBindingActivity
import dialog.ConfirmDialog
import permission.PermissionInterceptor
import permission.PermissionRequester
import app.im.UserViewModel
import app.dialog.VoiceRecordDialog
import app.model.MessageDraft
import app.model.TimedUrl
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.TitleBarEditBinding
import cybevia.lianai.com.enums.RecordType
import cybevia.lianai.com.goods.BaseUtils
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
import kotlinx.coroutines.launch

/**
 * 捡人信息编辑界面
 *
 * 功能概述:
 * - 编辑捡人信息的文字描述内容
 * - 录制和管理语音介绍
 * - 设置和更换个人照片
 * - 保存修改或重置为默认值
 *
 */
class PickupEditActivity : BaseDataBindingActivity<TitleBarEditBinding>(
    R.layout.cybevia_activity_pickup_setting
) {
    private val viewModel by viewModels<UserViewModel>()

    /**
     * The one in-memory copy that refreshUi shows and saveSettings sends; it holds MessageDraft
     * defaults until getPickUpInfo succeeds, so after a load error those defaults are what the
     * screen draws.
     */
    private var pickupInfo: MessageDraft = MessageDraft()

    /**
     * Set to true by picking a photo, clearing the photo or clearing the voice, and never reset.
     * onBackPressed reads it to decide whether to ask before leaving.
     */
    private var edited = false

    override fun initView() {
        binding.titleBar.titleBar.apply {
            setLeftIconVisibility(true)
            setLeftOnClickListener(::onBackClick)
            setTitle(R.string.id_place_details)
            setRightText(getString(R.string.id_reset))
            setRightTextVisibility(true)
            setRightTextOnClickListener(::onResetClick)
        }
        refreshUi()
        // Only events whose tag is in this array are applied; the isEmpty check would let an empty
        // array accept every tag.
        val observerKeys = arrayOf(
            "event_upload_pick_voice"
        )
        ChannelScope(this@PickupEditActivity, Lifecycle.Event.ON_DESTROY).launch {
            for (e in broadcastChannel.openSubscription()) {
                val event = e.event
                // Only TimedUrl payloads count. The typed text is saved first so the redraw keeps
                // it, and the new URL and time replace the voice fields.
                if (event is TimedUrl && (observerKeys.isEmpty() || e.tag in observerKeys)) {
                    pickupInfo.content = binding.inputEdit.text.toString()
                    pickupInfo.voice = event.url
                    pickupInfo.voiceLength = event.time
                    refreshUi()
                }
            }
        }
    }

    override fun bindListener() {
        binding.playRecordingView.setOnSingleClickListener(onClick = ::onPlayVoiceClick)
        binding.linkText.setOnSingleClickListener(onClick = ::onRecordClick)
        binding.hintText.setOnSingleClickListener(onClick = ::onClearVoiceClick)
        binding.avatarImage.setOnSingleClickListener(onClick = ::onAddPhotoClick)
        binding.clearIcon.setOnSingleClickListener(onClick = ::onClearPhotoClick)
        binding.confirmButton.setOnSingleClickListener(onClick = ::onSaveClick)
    }

    override fun onBackPressed() {
        // With unsaved edits a ConfirmDialog is shown whose primary action finishes the activity.
        // Closing it any other way keeps the user on this screen.
        if (edited) {
            val dialog = ConfirmDialog.newInstance(
                title = getString(R.string.id_edit_data_quit_tips),
            )
            dialog.setPrimaryCallback {
                finish()
            }
            dialog.show(supportFragmentManager, "")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Stops any clip started from onPlayVoiceClick and clears the picture selector cache
        // before the activity is torn down.
        AudioPlayer.getInstance().stopPlay()
        BaseUtils.clearPictureSelCache()
        super.onDestroy()
    }

    override fun initData() {
        loadPickupInfo()
    }

    /**
     * 加载捡人信息
     *
     * 请求最新的捡人信息并更新界面
     */
    private fun loadPickupInfo() {
        // Both callbacks close the non-cancelable loading dialog. On error the message is toasted
        // and refreshUi still runs, drawing whatever pickupInfo already holds.
        showLoadingDialog(cancelable = false)
        viewModel.getPickUpInfo(
            onSuccess = {
                cancelLoadingDialog()
                pickupInfo = it
                refreshUi()
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
                refreshUi()
            }
        )
    }

    /**
     * 刷新用户界面
     *
     * 将捡人信息数据显示到界面上
     */
    private fun refreshUi() {
        binding.inputEdit.apply {
            setText(pickupInfo.content)
            // Text in the box is copied into pickupInfo before the voice event, photo pick and
            // clear redraws, so only loading and reset replace typed text with
            // pickupInfo.content. The cursor is then placed at the end.
            setSelection(pickupInfo.content.length)
        }
        // An empty voice shows only the record link. Otherwise the player and the clear hint are
        // shown and the link is hidden, so recording again first needs the voice cleared through
        // hintText.
        pickupInfo.voice.let { voice ->
            if (voice.isEmpty()) {
                binding.playRecordingView.visibility = View.GONE
                binding.hintText.visibility = View.GONE
                binding.linkText.visibility = View.VISIBLE
            } else {
                binding.playRecordingView.visibility = View.VISIBLE
                binding.hintText.visibility = View.VISIBLE
                binding.linkText.visibility = View.GONE
                // Called with the URL on every redraw that has a voice, and the length is passed
                // to the player view as a string, for example 12 becomes "12".
                VoiceSignUtils.downVoiceFile(voice)
                binding.playRecordingView.setVoiceInfo(
                    voice,
                    pickupInfo.voiceLength.toString(),
                    false
                )
            }
        }
        // With no photo the hand drawable is shown and the clear icon is hidden, because there is
        // nothing to remove.
        pickupInfo.photo.let { photo ->
            if (photo.isNotEmpty()) {
                binding.avatarImage.loadBase(photo)
                binding.clearIcon.visibility = View.VISIBLE
            } else {
                binding.avatarImage.loadBase(R.drawable.hand)
                binding.clearIcon.visibility = View.GONE
            }
        }
    }

    /**
     * 显示捡人界面录音对话框
     *
     * 打开录音对话框供用户录制捡人信息语音
     */
    private fun showPickupDialog() {
        // Nothing comes back from this call; the screen updates only when a TimedUrl event tagged
        // event_upload_pick_voice arrives on broadcastChannel.
        val dialog = VoiceRecordDialog.newInstance(RecordType.PICKUP)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 处理返回按钮点击事件
     *
     * 执行返回逻辑
     */
    private fun onBackClick(view: View) {
        // Sends the title bar back button through onBackPressed, so the unsaved-edit check applies
        // to it as well.
        onBackPressed()
    }

    /**
     * 处理重置按钮点击事件
     *
     * 将所有编辑内容恢复为默认值
     */
    private fun onResetClick(view: View) {
        // Unlike the clear actions, reset does not copy the box first, so refreshUi replaces typed
        // text with the reset content; edited is left unchanged.
        pickupInfo.reset()
        refreshUi()
    }

    /**
     * 处理播放语音按钮点击事件
     *
     * 播放或暂停已录制的捡人语音
     */
    private fun onPlayVoiceClick(view: View) {
        // The callback receives the current playing state and mirrors it on the player view.
        VoiceSignUtils.playOrPauseByUrl(pickupInfo.voice) {
            binding.playRecordingView.setPlaying(it)
        }
    }

    /**
     * 处理录音按钮点击事件
     *
     * 请求录音权限并显示录音对话框
     */
    private fun onRecordClick(view: View) {
        // The record dialog opens only when RECORD_AUDIO is granted; no failure handler is passed
        // here.
        PermissionRequester.requestPermissions(
            activity = this,
            mPermissions = listOf(android.Manifest.permission.RECORD_AUDIO),
            onSuccess = {
                showPickupDialog()
            }
        )
    }

    /**
     * 处理清除语音按钮点击事件
     *
     * 删除已录制的语音内容
     */
    private fun onClearVoiceClick(view: View) {
        edited = true
        // Keeps typed text, which the following redraw would otherwise overwrite with the old
        // content.
        pickupInfo.content = binding.inputEdit.text.toString()
        pickupInfo.voice = ""
        pickupInfo.voiceLength = 0
        refreshUi()
    }

    /**
     * 处理添加照片点击事件
     *
     * 打开照片选择器让用户选择图片
     */
    private fun onAddPhotoClick(view: View) {
        openPhotoPicker()
    }

    /**
     * 处理清除照片点击事件
     *
     * 删除已选择的图片
     */
    private fun onClearPhotoClick(view: View) {
        edited = true
        pickupInfo.content = binding.inputEdit.text.toString()
        pickupInfo.photo = ""
        refreshUi()
    }

    /**
     * 处理保存按钮点击事件
     *
     * 保存当前的编辑内容
     */
    private fun onSaveClick(view: View) {
        saveSettings()
    }

    /**
     * 打开照片选择器
     *
     * 配置图片选择器进行图片选择和编辑
     */
    private fun openPhotoPicker() {
        // Opens a gallery limited to one image, with the camera tile, cropping, compression and
        // portrait orientation set through the listed engines.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(PermissionInterceptor())
            .isDisplayCamera(true).setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setLanguage(0) // 语言
            .setMaxSelectNum(1).setImageEngine(
                CoilEngine.getInstance()
            )
            .setSandboxFileEngine(MeSandboxFileEngine()) // 自定义沙盒文件处理
            .setCropEngine(ImageCropEngine(ImageCropEngine.buildOptions()))
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    edited = true
                    // Because at most one item can be selected, index 0 is the chosen image, and
                    // its available path is stored as the photo until save.
                    val path = result[0]?.availablePath!!
                    pickupInfo.content = binding.inputEdit.text.toString()
                    pickupInfo.photo = path
                    refreshUi()
                }

                // Cancelling leaves pickupInfo and the edited flag unchanged.
                override fun onCancel() {}
            })
    }

    /**
     * 保存设置
     *
     * 收集用户输入的信息并发送保存请求
     */
    private fun saveSettings() {
        // Trimming happens only here, and the trimmed text is written back so the request carries
        // it. On error the screen stays open with the loading dialog closed.
        val content = binding.inputEdit.text.toString().trim()
        pickupInfo.content = content
        showLoadingDialog(cancelable = false)
        viewModel.changePickUpInfo(
            resultItem = pickupInfo,
            onSuccess = {
                cancelLoadingDialog()
                ToastUtils.showShort(
                    R.string.id_save_success
                )
                finish()
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }
}
