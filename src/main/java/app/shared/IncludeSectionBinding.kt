package app.shared

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cybevia.lianai.com.goods.VoiceSignUtils

/**
 * The voice-sign player (a view, though the bindings name it like a binding): it shows the clip's
 * length and is selected while the clip plays, so a selector drawable in the layout shows play or
 * pause. A tap plays or stops the clip, unless the screen sets its own click listener.
 */
class IncludeSectionBinding @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var voiceUrl = ""

    init {
        setOnClickListener { VoiceSignUtils.playOrPauseByUrl(voiceUrl) { setPlaying(it) } }
    }

    /** [length] is the clip's length in seconds, as text. */
    fun setVoiceInfo(url: String, length: String, playing: Boolean) {
        voiceUrl = url
        text = "$length\""
        setPlaying(playing)
    }

    fun setPlaying(playing: Boolean) {
        isSelected = playing
    }
}
