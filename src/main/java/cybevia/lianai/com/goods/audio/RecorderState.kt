package cybevia.lianai.com.goods.audio

/** The states WaveRecorder reports. */
enum class RecorderState {
    RECORDING,
    STOP,
    ERROR
}
