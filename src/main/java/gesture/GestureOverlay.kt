package gesture

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The video player's gesture layer (VideoPlayerBinding); nothing uses that binding, so it is a plain view. */
class GestureOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
