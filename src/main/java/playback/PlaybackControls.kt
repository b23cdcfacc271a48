package playback

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The video player's control bar (VideoPlayerBinding); nothing uses that binding, so it is a plain view. */
class PlaybackControls @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
