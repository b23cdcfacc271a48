/*
 * Holds typed handles for a layout with a checkbox, a back label, a title and a container
 * LinearLayout, and offers bind methods that attach a binding to a view that is already inflated.
 * A subclass sets the four fields once through the protected constructor.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    
    @NonNull
    public final CheckBox checkbox;
    
    @NonNull
    public final TextView tvBack;
    
    @NonNull
    public final LinearLayout layoutItemBack;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * The parameters put layoutItemBack before tvBack, unlike the field order, so a caller must
     * follow the parameters; the body assigns each by name.
     */
    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, LinearLayout layoutItemBack, TextView tvBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.tvBack = tvBack;
        this.layoutItemBack = layoutItemBack;
        this.tvTitle = tvTitle;
    }

    public static CheckItemBinding bind(@NonNull View view) {
        // Delegates with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static CheckItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The integer is the layout id handed to the library; the cast holds only when the binding
        // it returns is a CheckItemBinding.
        return (CheckItemBinding) ViewDataBinding.bind(component, view, 2131558826);
    }
}
