/*
 * Records the microphone into a WAV file: startRecording checks that an AudioRecord can be set up
 * and starts a worker thread, which writes a blank header, appends raw samples until stopRecording
 * clears isRecording, then rewrites the header with the real data size. The volatile isRecording
 * and worker fields are shared between the caller's thread and the worker. Each state change is
 * posted to the main thread for the single listener.
 */
package cybevia.lianai.com.goods.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread

/**
 * 录音为 WAV 文件：麦克风（AudioRecord）16 kHz 单声道 16 位 PCM 写入 [filePath]，停止时补全文件头。
 * 录音在后台线程进行，状态在主线程回调。
 */
class WaveRecorder(private val filePath: String) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var onStateChange: ((RecorderState) -> Unit)? = null

    @Volatile
    private var isRecording = false

    @Volatile
    private var worker: Thread? = null

    fun setOnStateChangeListener(listener: (RecorderState) -> Unit) {
        onStateChange = listener
    }

    /** 开始录音；已在录音时不做任何事 */
    @SuppressLint("MissingPermission")
    fun startRecording() {
        // This only blocks a second start while recording; a start right after stopRecording is
        // allowed, and the join below orders it.
        if (isRecording) return
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        // Without the RECORD_AUDIO permission or a microphone the recorder does not initialise.
        val record = runCatching {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        }.getOrNull()
        // getMinBufferSize returns a negative error code for an unsupported configuration, and an
        // AudioRecord whose constructor threw is null here.
        if (bufferSize <= 0 || record?.state != AudioRecord.STATE_INITIALIZED) {
            record?.release()
            notifyState(RecorderState.ERROR)
            return
        }
        isRecording = true
        val previous = worker
        val next = thread(start = false, name = "WaveRecorder") {
            // Chaining to the previous worker lets the old thread finish its header and close the
            // file before this one truncates it.
            previous?.join()
            writeWave(record, bufferSize)
        }
        worker = next
        next.start()
    }

    /** 停止录音，写完文件后回调 STOP */
    fun stopRecording() {
        isRecording = false
    }

    private fun writeWave(record: AudioRecord, bufferSize: Int) {
        try {
            RandomAccessFile(filePath, "rw").use { file ->
                file.setLength(0)
                file.write(ByteArray(HEADER_SIZE)) // 文件头在停止时写入
                record.startRecording()
                notifyState(RecorderState.RECORDING)
                val buffer = ByteArray(bufferSize)
                // The identity check ends an older thread whose slot a newer recording has taken,
                // even when isRecording is true again.
                while (isRecording && worker === Thread.currentThread()) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read < 0) throw IOException("AudioRecord.read: $read")
                    file.write(buffer, 0, read)
                }
                record.stop()
                file.seek(0)
                // Example: one second of audio is 32000 bytes (16000 samples of 2 bytes), so the
                // header gets data size 32000 and RIFF size 32036.
                file.write(waveHeader(file.length() - HEADER_SIZE))
            }
            notifyState(RecorderState.STOP)
        } catch (e: Exception) {
            // Only the current worker clears the flag, so a failing old thread cannot stop a newer
            // recording.
            if (worker === Thread.currentThread()) isRecording = false
            notifyState(RecorderState.ERROR)
        } finally {
            record.release()
        }
    }

    private fun notifyState(state: RecorderState) {
        mainHandler.post { onStateChange?.invoke(state) }
    }

    /** The 44-byte RIFF header of a PCM WAV holding [dataSize] bytes of samples. */
    private fun waveHeader(dataSize: Long): ByteArray =
        ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            putInt((dataSize + HEADER_SIZE - 8).toInt())
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            putInt(16) // fmt chunk size
            putShort(1.toShort()) // PCM
            putShort(1.toShort()) // mono
            putInt(SAMPLE_RATE)
            putInt(SAMPLE_RATE * 2) // byte rate
            putShort(2.toShort()) // block align
            putShort(16.toShort()) // bits per sample
            put("data".toByteArray())
            putInt(dataSize.toInt())
        }.array()

    private companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        const val HEADER_SIZE = 44
    }
}
