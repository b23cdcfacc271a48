package cybevia.lianai.com.goodliness.api

import android.content.Context
import com.faceunity.core.faceunity.FURenderKit
import io.agora.rtc2.RtcEngine

/**
 * Everything initialize needs; stats reach eventCallback only when statsEnable is set.
 */
data class Config (
    val context: Context,
    val rtcEngine: RtcEngine,
    val fuRenderKit: FURenderKit,
    val eventCallback: IEventCallback? = null,
    val captureMode: CaptureMode = CaptureMode.Agora,
    val statsEnable: Boolean = false,
    val cameraConfig: CameraConfig = CameraConfig(),
)
