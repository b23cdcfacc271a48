package app.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The background strip under the home tabs; the layout gives its look. */
class TabIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
