/*
 * Closes open swipe rows when a touch lands elsewhere, and keeps the tap that closed them from
 * clicking a child. Each pointer's down position is kept in arrays indexed by pointer id, with a
 * bitmask of tracked ids: trackPointer fills them on each down, releasePointer clears one id on
 * pointer up, and resetTouchState clears all on up or cancel. During moves, the first tracked
 * pointer to move sideways past the touch slop over a swipe-enabled row claims the swipe. Other
 * fingers then get their moves turned into cancels, and extra fingers are withheld while any row
 * is open.
 */
package app.swipe

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Used squared for the overall distance check and unsquared for the horizontal swipe test.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val hitRect = Rect()

    // ポインターごとのACTION_DOWN位置（マルチタッチ対応）
    private var downX = FloatArray(1)
    private var downY = FloatArray(1)
    /**
     * Cleared on every ACTION_DOWN, so at most one pointer claims the swipe per gesture.
     */
    private var swipePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Bit n set means pointer id n has a recorded down position, e.g. ids 0 and 2 give 0b101 = 5.
     */
    private var activePointers = 0  // ビットマップで現在追跡しているポインター集合を記録

    // 開いているスワイプアイテムを閉じたタップは、指が動かなければACTION_UP時にキャンセルする
    private var pendingCancel = false

    /**
     * Zeroes the positions but keeps the array size, so the arrays only ever grow.
     */
    private fun resetTouchState() {
        if (downX.isEmpty()) return
        downX.fill(0f)
        downY.fill(0f)
        activePointers = 0
    }

    /**
     * The isPointerActive check means the id was tracked earlier, so the arrays are large enough
     * for it.
     */
    private fun releasePointer(pointerId: Int) {
        if (downX.isEmpty() || !isPointerActive(pointerId)) return
        downX[pointerId] = 0f
        downY[pointerId] = 0f
        activePointers = activePointers and (1 shl pointerId).inv()
    }

    /**
     * E.g. arrays of size 1 and pointer id 3 give copyOf(4); the new slots start at 0f.
     */
    private fun ensureCapacity(pointerId: Int) {
        if (downX.size <= pointerId) {
            val newCap = pointerId + 1
            downX = downX.copyOf(newCap)
            downY = downY.copyOf(newCap)
        }
    }

    // SwipeItem を特定（先頭の子要素を辿って検索）
    private fun findSwipeItem(v: View?): InfoPanelBinding? {
        // Only the first child is followed at each level, so an item that is a later sibling
        // yields null.
        return when (v) {
            is InfoPanelBinding -> v
            is ViewGroup -> if (v.childCount > 0) findSwipeItem(v.getChildAt(0)) else null
            else -> null
        }
    }

    // 指定座標にある表示中の子ビューを返す
    private fun findChildAtPoint(x: Int, y: Int): View? {
        // Scans from index 0, so the lowest-index visible child wins where hit rects overlap.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != VISIBLE) continue
            child.getHitRect(hitRect)
            if (hitRect.contains(x, y)) {
                return child
            }
        }
        return null
    }

    private fun isPointerActive(pointerId: Int): Boolean =
        activePointers and (1 shl pointerId) != 0

    /**
     * Moves from a pointer whose down was never recorded are logged and skipped, since its down
     * position is unknown.
     */
    private fun isPointerTracked(pointerId: Int): Boolean {
        if (!isPointerActive(pointerId)) {
            Log.e(
                "LH",
                "Ignoring pointerId=$pointerId because ACTION_DOWN was not received for this pointer before ACTION_MOVE. It likely happened because  LH did not receive all the events in the event stream.",
            )
            return false
        }
        return true
    }

    private fun trackPointer(x: Float, y: Float, pointerId: Int) {
        ensureCapacity(pointerId)
        downX[pointerId] = x
        downY[pointerId] = y
        activePointers = activePointers or (1 shl pointerId)
    }

    // 画面上で開いているSwipeItemを含む行ビューを特定
    private fun findSwipeItemsOnScreen(): List<View> {
        val out = mutableListOf<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val swipeItem = findSwipeItem(child)
            // An onScreen value above zero is what counts as an open row here.
            if (swipeItem != null && swipeItem.onScreen > 0f) {
                out.add(child)
            }
        }
        return out
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swipePointerId = MotionEvent.INVALID_POINTER_ID
                val pointerId = ev.getPointerId(0)
                trackPointer(ev.x, ev.y, pointerId)
                val target = findChildAtPoint(ev.x.toInt(), ev.y.toInt())
                val openItems = findSwipeItemsOnScreen()
                for (v in openItems) {
                    // The touched row stays open so the touch can act on it; every other open row
                    // is closed and the tap marked for cancelling.
                    if (v != target) {
                        findSwipeItem(v)?.closeSwipe(true)
                        pendingCancel = true
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // 開いているスワイプアイテムがある場合は、子ビューにイベントを渡さず遮断
                trackPointer(
                    ev.getX(ev.actionIndex),
                    ev.getY(ev.actionIndex),
                    ev.getPointerId(ev.actionIndex)
                )
                val openItems = findSwipeItemsOnScreen()
                // Returning false keeps the extra pointer from reaching any child while a row is
                // open.
                if (openItems.isEmpty()) {
                    return super.dispatchTouchEvent(ev)
                } else {
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (downX.isNotEmpty()) {
                    for (i in 0 until ev.pointerCount) {
                        val pointerId = ev.getPointerId(i)
                        if (!isPointerTracked(pointerId)) continue

                        val x = ev.getX(i)
                        val y = ev.getY(i)
                        val dx = x - downX[pointerId]
                        val dy = y - downY[pointerId]
                        // いずれかの指がタッチスロップを超えて動いたら、UP時のキャンセルを取り消す
                        if (dx * dx + dy * dy > touchSlop * touchSlop) {
                            pendingCancel = false
                        }
                        if (swipePointerId == MotionEvent.INVALID_POINTER_ID) {
                            val row = findChildAtPoint(x.toInt(), y.toInt())
                            val item = row?.let { findSwipeItem(it) }
                            // E.g. with slop 8, dx = 10 and dy = 4 passes both tests, so this
                            // pointer claims the swipe.
                            if (item != null && item.swipeEnable && abs(dx) > touchSlop && abs(dx) > abs(
                                    dy
                                )
                            ) {
                                swipePointerId = pointerId
                            }
                        } else if (swipePointerId != pointerId) {
                            // 別指操作はキャンセル
                            ev.action = MotionEvent.ACTION_CANCEL
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Runs before the cancel conversion, so tracking is cleared whether or not the
                // event is rewritten.
                resetTouchState()
                // スワイプアイテムを閉じただけのタップは、子ビューにクリックさせずACTION_CANCELに変える
                if (pendingCancel) {
                    // The child sees a cancel instead of an up, so the tap that only closed a row
                    // triggers no click.
                    ev.action = MotionEvent.ACTION_CANCEL
                    pendingCancel = false
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                releasePointer(ev.getPointerId(ev.actionIndex))
            }
        }
        // Every branch except ACTION_POINTER_DOWN reaches here, passing on the event even when its
        // action was rewritten above.
        return super.dispatchTouchEvent(ev)
    }
}
