/*
 * Two capture modes, Agora and Custom, carrying no extra data.
 */
package cybevia.lianai.com.goodliness.api

enum class CaptureMode {
    Agora,
    Custom
}
