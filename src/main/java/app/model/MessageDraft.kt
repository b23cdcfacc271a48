/*
 * Holds an editable message draft of text, a voice file with its length, and a photo.
 */
package app.model

/**
 * 消息草稿
 */
data class MessageDraft(
    /** 文字消息 */
    var content: String = "",
    /** 语音文件 */
    var voice: String = "",
    /** 语音长度 */
    var voiceLength: Int = 0,
    /** 图片消息 */
    var photo: String = "",
) {
    /**
     * Sets all four fields back to their constructor defaults, so the same draft object can be
     * reused.
     */
    fun reset() {
        content = ""
        voice = ""
        voiceLength = 0
        photo = ""
    }
}
