package loading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The video player's loading layer (VideoPlayerBinding); nothing uses that binding, so it is a plain view. */
class LoadingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
