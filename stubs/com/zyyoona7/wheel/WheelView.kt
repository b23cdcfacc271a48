/*
 * Stand-in for zyyoona7's WheelView (wheelview 2.x; not served here); a working replacement over the
 * platform's wheel, NumberPicker: it shows the data's items (their toString) and scrolls and flings
 * between them; the selected position is the one in the middle. The ends do not wrap round.
 */
package com.zyyoona7.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NumberPicker(context, attrs) {

    var data: List<Any?> = emptyList()
        set(value) {
            field = value.toList()
            displayedValues = null
            minValue = 0
            maxValue = (field.size - 1).coerceAtLeast(0)
            displayedValues = if (field.isEmpty()) arrayOf("") else Array(field.size) { field[it].toString() }
            wrapSelectorWheel = false
        }

    init {
        // A wheel, not a field: the middle item is not edited with the keyboard.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        data = emptyList<Any?>()
    }

    /** The item in the middle, null when there is no data. */
    val selectedItem: Any?
        get() = data.getOrNull(value)

    val selectedPosition: Int
        get() = value

    fun setSelectedPosition(position: Int) {
        if (position in data.indices) value = position
    }
}
