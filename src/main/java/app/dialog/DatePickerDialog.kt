/*
 * Bottom-sheet date picker that starts at a date supplied by the caller or at a fixed fallback,
 * shows a title, and reports the confirmed date as a yyyy-MM-dd string. newInstance packs the
 * default date and title into arguments, bindData reads them back into fields, and initView pushes
 * them into pickerView. Cancel dismisses without a callback, while confirm formats the date,
 * reports it and dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetDialogFragment
import com.blankj.utilcode.util.TimeUtils
import java.lang.ref.WeakReference
import java.util.Date
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.DatePickerBinding

class DatePickerDialog : BaseBottomSheetDialogFragment<DatePickerBinding>() {

    private var onDateSelected: ((String) -> Unit)? = null
    private var selectedDate: Date? = null
    private var title: String = ""

    override fun initView(view: View) {
        // Fall back to a fixed date when no default date was passed in
        if (selectedDate == null) {
            selectedDate = TimeUtils.string2Date("1996-06-06", "yyyy-MM-dd")
        }
        mDataBinding.centerText.text = title
        // The fallback above ensures selectedDate is not null at this point.
        mDataBinding.pickerView.setSelectedDate(selectedDate!!)
    }

    override fun loadData() {}

    override fun bindData(bundle: Bundle) {
        // A null default date was stored as null, so the cast yields null and initView substitutes
        // its fallback.
        selectedDate = bundle.getSerializable("defaultDate") as Date?
        title = bundle.getString("title", "")
    }

    override fun bindListener() {
        mDataBinding.startText.setOnClickListener { view -> onCancelClick(view) }
        mDataBinding.endText.setOnClickListener { view -> onConfirmClick(view) }
    }

    override val layoutId: Int
        get() = R.layout.cybevia_dialog_fg_date_picker

    fun setOnDateSelectedListener(listener: (String) -> Unit) {
        onDateSelected = listener
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // For example, picking June 6, 1996 produces "1996-06-06". The listener receives only this
        // string, not the Date.
        val selectedDateStr = TimeUtils.date2String(mDataBinding.pickerView.selectedDate, "yyyy-MM-dd")
        onDateSelected?.invoke(selectedDateStr!!)
        dismiss()
    }

    companion object factory {
        fun newInstance(defaultDate: Date?, title: String): DatePickerDialog {
            val dialog = DatePickerDialog()
            val args = Bundle().apply {
                putSerializable("defaultDate", defaultDate)
                putString("title", title)
            }
            dialog.arguments = args
            return WeakReference(dialog).get()!!
        }
    }
}
