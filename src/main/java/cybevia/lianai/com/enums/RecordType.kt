/*
 * Two recording kinds, VOICE_SIGN and PICKUP, neither carrying extra data.
 */
package cybevia.lianai.com.enums

enum class RecordType {
    VOICE_SIGN,//语音签名
    PICKUP
}
