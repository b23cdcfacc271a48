/*
 * Holds one TextView. bind wraps an existing view with the default component, and
 * bindWithComponent binds it for a fixed layout id and casts the result to this type.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class TextItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;


    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextItemBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Returns whatever binding is made for the layout id; a binding of a mismatched type fails
        // at this cast.
        return (TextItemBinding)bind(component, root, 2131558799);
    }

}
