/*
 * Holds typed handles for a row with a title and two value texts inside a LinearLayout, and offers
 * bind methods that attach a binding to a view that is already inflated.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout layoutItemText;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final TextView tvValue;
    
    @NonNull
    public final TextView tvValue2;
    
    /**
     * Three TextView parameters follow each other, so swapping tvTitle, tvValue or tvValue2 in a
     * call still compiles.
     */
    protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutItemText, TextView tvTitle, TextView tvValue, TextView tvValue2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItemText = layoutItemText;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvValue2 = tvValue2;
    }

    public static TripleTextBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static TripleTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The integer is the layout id handed to the library; the cast holds only when it returns
        // a TripleTextBinding, otherwise it throws ClassCastException.
        return (TripleTextBinding) ViewDataBinding.bind(component, view, 2131558839);
    }
}
