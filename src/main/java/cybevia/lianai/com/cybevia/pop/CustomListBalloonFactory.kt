package cybevia.lianai.com.cybevia.pop

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.skydoves.balloon.Balloon
import cybevia.lianai.com.R

/**
 * The "more" pop-up: a balloon holding a list (R.id.recyclerView in cybevia_layout_pop_custom) of
 * CustomPopEntity rows; each row (cybevia_item_pop_custom) is one TextView, its icon at the start.
 */
object CustomListBalloonFactory {

    /** The balloon goes away with [lifecycleOwner] when one is given. */
    fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon =
        Balloon.Builder(context)
            .setLayout(R.layout.cybevia_layout_pop_custom)
            .setIsVisibleArrow(false)
            .setBackgroundColor(Color.WHITE)
            .setLifecycleOwner(lifecycleOwner)
            .build()

    /** Sets the list's adapter; the caller fills its models, and a tap gives the row's position. */
    fun handleAdapter(recyclerView: RecyclerView, onItemClick: (Int) -> Unit): BindingAdapter =
        recyclerView.linear().setup {
            addType<CustomPopEntity>(R.layout.cybevia_item_pop_custom)
            onBind {
                val item = getModel<CustomPopEntity>()
                (itemView as TextView).run {
                    text = item.title
                    setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
                }
            }
            onCreate { itemView.setOnClickListener { onItemClick(layoutPosition) } }
        }
}
