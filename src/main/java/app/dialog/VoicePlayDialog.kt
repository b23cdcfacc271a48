/*
 * Lets the user listen to a finished voice recording, then upload it, re-record it or close.
 * bindData reads the arguments written by newInstance, and the button handlers in bindListener act
 * on them. Playback goes through the AudioPlayer instance via togglePlay and updatePlayState.
 * Upload hands type, path and duration to UserViewModel.handleVoice, and re-record swaps this
 * dialog for a new VoiceRecordDialog of the same type. Playback is stopped in onDestroy.
 */
package app.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.im.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.VoiceRecordFinishDialogBinding
import cybevia.lianai.com.enums.RecordType
import cybevia.lianai.com.goods.setOnSingleClickListener

class VoicePlayDialog : BaseDialogFragment<VoiceRecordFinishDialogBinding>() {
    private val audioPlayerLazy by lazy {
        AudioPlayer.getInstance()
    }
    /**
     * These defaults hold only until bindData overwrites them from the bundle; the keys "type",
     * "voicePath" and "voiceTime" must match those written in newInstance.
     */
    private var recordType = RecordType.VOICE_SIGN
    private var voicePath = ""
    private var voiceTime = 0
    private val viewModel: UserViewModel by viewModels()

    override fun bindData(bundle: Bundle) {
        recordType = bundle.getSerializable("type") as RecordType
        voicePath = bundle.getString("voicePath", "")
        voiceTime = bundle.getInt("voiceTime")
    }

    override fun getLayoutId(): Int {
        return R.layout.cybevia_dialog_fg_voice_record_finish
    }

    override fun bindListener() {
        mDataBinding.ivPlay.setOnSingleClickListener {
            togglePlay()
        }
        mDataBinding.btnRe.setOnSingleClickListener {
            // The new recorder keeps the same type so its result is handled the same way, and it
            // is shown on the parent manager before this dialog is dismissed, so the flow
            // continues after this one goes away.
            val dialog = VoiceRecordDialog.newInstance(recordType)
            dialog.show(parentFragmentManager, "")
            dismiss()
        }
        mDataBinding.btnUpload.setOnSingleClickListener {
            // A loading dialog covers the upload and both callbacks close it; success also
            // dismisses this dialog, while failure keeps it open and shows the message so the user
            // can try again.
            showLoadingDialog(false)
            viewModel.handleVoice(recordType, voicePath, voiceTime, {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.success)
                dismiss()
            }, {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            })
        }
        mDataBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止播放
        audioPlayerLazy.stopPlay()
    }


    /**
     * true means audio is playing, so the control offers pause; false restores the play icon and
     * label.
     */
    private fun updatePlayState(playing: Boolean){
        if (playing){
            mDataBinding.ivPlay.setImageResource(R.mipmap.ic_record_pause)
            mDataBinding.tvPlayState.text = getString(R.string.paused)
        }else{
            mDataBinding.ivPlay.setImageResource(R.mipmap.ic_play)
            mDataBinding.tvPlayState.text = getString(R.string.play_air)
        }
    }

    private fun togglePlay(){
        // The player's own isPlaying flag decides the direction, so there is no local playing flag
        // to keep in step with it.
        if (!audioPlayerLazy.isPlaying) {
            // The UI switches to the pause state before startPlay, and the callback puts it back
            // to the play state.
            updatePlayState(true)
            audioPlayerLazy.startPlay(voicePath){
                ToastUtils.showShort(R.string.play_fail)
                updatePlayState(false)
            }
        } else {
            audioPlayerLazy.stopPlay()
            updatePlayState(false)
        }
    }


    companion object {
        fun newInstance(type: RecordType, voicePath: String, voiceTime: Int): VoicePlayDialog{
            val fragment = VoicePlayDialog()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putString("voicePath", voicePath)
            bundle.putInt("voiceTime",voiceTime)
            fragment.arguments = bundle
            return WeakReference(fragment).get()!!
        }
    }
}
