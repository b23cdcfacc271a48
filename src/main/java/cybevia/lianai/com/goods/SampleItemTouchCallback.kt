/*
 * Reorders a BRV BindingAdapter's list by dragging, attached through an ItemTouchHelper;
 * subclasses override isAllowDrag to pin positions.
 */
package cybevia.lianai.com.goods

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/**
 * 拖拽排序：长按拖动一项，松手处的项与它换位，BRV 的 models 跟着移动（列表无头部）。
 * [isAllowDrag] 为 false 的位置既不能拖起，也不能被放上去。
 */
abstract class SampleItemTouchCallback : ItemTouchHelper.Callback() {

    open fun isAllowDrag(position: Int): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (isAllowDrag(viewHolder.layoutPosition)) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else 0
        // Swipe flags are 0, so swiping is off and onSwiped stays empty.
        return makeMovementFlags(dragFlags, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMove(
        recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        val from = source.layoutPosition
        val to = target.layoutPosition
        // A pinned target refuses the drop, so nothing is moved onto its position.
        if (!isAllowDrag(to)) return false
        val models = adapter.mutable as MutableList<Any?>
        // For [a, b, c, d], a move from 1 to 3 removes b and inserts it at 3, giving [a, c, d, b],
        // which matches notifyItemMoved(1, 3).
        models.add(to, models.removeAt(from))
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
