/*
 * Abstract binding base for a date picker layout. Three TextViews and a DatePickerView are exposed
 * as public final fields and assigned once in the constructor, where the TextView arguments map in
 * order to start, end and center.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zyyoona7.picker.DatePickerView;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final TextView centerText;
    public final TextView endText;
    public final DatePickerView pickerView;
    public final TextView startText;

    protected DatePickerBinding(Object obj, View view, int i, TextView textView,
                                TextView textView2, TextView textView3, DatePickerView datePickerView) {
        super(obj, view, i);
        this.startText = textView;
        this.endText = textView2;
        this.centerText = textView3;
        this.pickerView = datePickerView;
    }
}
