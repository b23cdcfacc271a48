/*
 * Stand-in for zyyoona7's DatePickerView (pickerview 2.x; not served here); a working replacement: three
 * WheelViews side by side (year 1900-2100, month, day), the days following the year and month shown.
 */
package com.zyyoona7.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zyyoona7.wheel.WheelView
import java.util.Calendar
import java.util.Date

open class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val years = (1900..2100).toList()
    private val yearWheel = WheelView(context)
    private val monthWheel = WheelView(context)
    private val dayWheel = WheelView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        yearWheel.data = years
        monthWheel.data = (1..12).toList()
        yearWheel.setOnValueChangedListener { _, _, _ -> updateDays() }
        monthWheel.setOnValueChangedListener { _, _, _ -> updateDays() }
        setSelectedDate(Date())
    }

    /** The chosen day, at midnight local time. */
    val selectedDate: Date
        get() = Calendar.getInstance().apply {
            clear()
            set(years[yearWheel.selectedPosition], monthWheel.selectedPosition, dayWheel.selectedPosition + 1)
        }.time

    /** A date outside the years shown is clamped to the nearest one. */
    fun setSelectedDate(date: Date) {
        val calendar = Calendar.getInstance().apply { time = date }
        yearWheel.setSelectedPosition((calendar.get(Calendar.YEAR) - years.first()).coerceIn(years.indices))
        monthWheel.setSelectedPosition(calendar.get(Calendar.MONTH))
        updateDays()
        dayWheel.setSelectedPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1)
    }

    /** Keeps the day wheel to the length of the month shown, the day kept where the month allows. */
    private fun updateDays() {
        val days = Calendar.getInstance().apply {
            clear()
            set(years[yearWheel.selectedPosition], monthWheel.selectedPosition, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (dayWheel.data.size == days) return
        val day = dayWheel.selectedPosition
        dayWheel.data = (1..days).toList()
        dayWheel.setSelectedPosition(day.coerceAtMost(days - 1))
    }
}
