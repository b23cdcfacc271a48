package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The cover header of the wheel screen (cybevia_activity_pan); the layout gives its content. */
class CoverHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
