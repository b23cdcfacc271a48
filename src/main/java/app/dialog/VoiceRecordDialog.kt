/*
 * Records a voice clip to a WAV file while the user holds the right icon, then passes it on for
 * playback and upload. A long press starts the WaveRecorder and lifting the finger stops it. The
 * recorder reports RECORDING, STOP or ERROR to the listener set in initRecorder, which updates
 * isRecording, the UI and a 60-second timer. A STOP after at least two whole seconds replaces this
 * dialog with a VoicePlayDialog for the same file, while the left icon closes the dialog and drops
 * any take in progress.
 */
package app.dialog

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.base.AppDirs
import app.base.BaseDialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ImageTextBinding
import cybevia.lianai.com.enums.RecordType
import cybevia.lianai.com.goods.audio.RecorderState
import cybevia.lianai.com.goods.audio.WaveRecorder

/**
 * 声音录制提交
 */
class VoiceRecordDialog : BaseDialogFragment<ImageTextBinding>() {
    private var recordType = RecordType.VOICE_SIGN
    /**
     * Set only by the recorder's RECORDING callback, not by the long press, so the touch and close
     * handlers act only once recording has actually begun.
     */
    private var isRecording = false
    private var startTime: Long = 0
    private var timerJob: Job? = null
    /**
     * Fixed when the dialog is created, so every take in one dialog instance writes to the same
     * millisecond-stamped file in the audio directory.
     */
    private val filePath = AppDirs.getAudioDir() + "/" + System.currentTimeMillis() + ".wav"
    private val waveRecorderLazy by lazy {
        // The audio directory is created on first use, before the recorder is built for a path
        // inside it.
        FileUtils.createOrExistsDir(AppDirs.getAudioDir())
        WaveRecorder(filePath)
    }

    override fun bindData(bundle: Bundle) {
        recordType = bundle.getSerializable("type") as RecordType
    }

    override fun bindListener() {
        mDataBinding.rightIcon.setOnLongClickListener {
            waveRecorderLazy.startRecording()
            true
        }

        // Returning false lets the view still handle the events and detect the long press that
        // starts recording; ACTION_UP ends a hold only while recording.
        mDataBinding.rightIcon.setOnTouchListener { _, event ->
            if (isRecording){
                // 录音中
                if (event.action == MotionEvent.ACTION_UP) {
                    waveRecorderLazy.stopRecording()
                }
            }
            false
        }

        mDataBinding.leftIcon.setOnClickListener {
            if (isRecording) {
                // Closing mid-take discards it: release the recorder without the stop handling.
                waveRecorderLazy.setOnStateChangeListener { }
                waveRecorderLazy.stopRecording()
                isRecording = false
            }
            dismiss()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.cybevia_dialog_fg_voice_record
    }

    override fun initView(view: View) {
        initRecorder()
    }

    private fun onRecordStopped(success: Boolean) {
        // Shared by every end of a take. It clears the flag and the timer, and only the UI
        // feedback differs between success and failure.
        isRecording = false
        // 停止计时任务
        timerJob?.cancel()
        // Nulled so that the guard in startLoopTimer lets the next take start its own timer.
        timerJob = null
        if (!success) {
            ToastUtils.showShort(R.string.record_fail)
        } else {
            mDataBinding.rightIcon.setImageResource(R.mipmap.ic_voice_stop)
            mDataBinding.labelText.text = getString(R.string.sign_radio)
        }
    }


    private fun initRecorder() {
        waveRecorderLazy.setOnStateChangeListener { state ->
            when (state) {
                RecorderState.RECORDING -> {
                    isRecording = true
                    startLoopTimer()
                    startTime = System.currentTimeMillis()
                    mDataBinding.rightIcon.setImageResource(R.mipmap.icon_mic_recording)
                    mDataBinding.labelText.text = getString(R.string.recording)
                    ToastUtils.showShort(R.string.start_record)
                }

                RecorderState.STOP -> {
                    onRecordStopped(true)
                    LogUtils.i("录音文件：${filePath}")
                    val endTime = System.currentTimeMillis()
                    // Integer division drops the remainder. For example, 1999 ms gives 1 and
                    // counts as too short, while 2500 ms gives 2 and is accepted.
                    val recordTime = (endTime - startTime) / 1000
                    startTime = 0
                    LogUtils.i("录制时长--$recordTime s")
                    if (recordTime < 2) {
                        ToastUtils.showShort(R.string.record_time_short)
                        onRecordStopped(true)
                    } else {
                        // The file path and the whole-second duration go to the playback dialog,
                        // which is shown before this one is dismissed.
                        val dialog = VoicePlayDialog.newInstance(recordType, filePath, recordTime.toInt())
                        dialog.show(parentFragmentManager, "")
                        dismiss()
                    }
                }

                RecorderState.ERROR -> onRecordStopped(false)
                else -> {}
            }
        }
    }

    private fun startLoopTimer() {
        // This guard keeps a repeated RECORDING event from starting a second, parallel countdown.
        if (timerJob != null) return
        timerJob = lifecycleScope.launch(Dispatchers.Main) {
            // 60s倒计时
            for (i in 60 downTo 1) {
                delay(1000L)
                if (i == 1) {
                    // 录制超时
                    LogUtils.i("录制超时")
                    waveRecorderLazy.stopRecording()
                }
            }
        }
    }

    companion object {
        fun newInstance(type: RecordType): VoiceRecordDialog{
            // Only the type is passed in; the dialog builds its own file path.
            val fragment = VoiceRecordDialog()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return WeakReference(fragment).get()!!
        }
    }
}
