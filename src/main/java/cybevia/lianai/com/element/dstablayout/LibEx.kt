package cybevia.lianai.com.element.dstablayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a layout with this group as its parent (so its layout params apply); attachToRoot also
 * adds it. Returns the inflated view.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = true): View {
    val view = LayoutInflater.from(context).inflate(layoutId, this, false)
    if (attachToRoot) addView(view)
    return view
}
