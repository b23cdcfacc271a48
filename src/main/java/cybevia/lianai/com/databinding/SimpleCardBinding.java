/*
 * Holds a LinearLayout and two TextViews of one layout and lets callers bind an already inflated
 * view. bind uses the default component, and bindWithComponent asks ViewDataBinding to bind the
 * root for a fixed layout id, then casts the result to this type.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SimpleCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;


    protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView primaryText
        , TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static SimpleCardBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleCardBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // The layout id chooses which binding the mapper builds; if it returns another type, the
        // cast throws ClassCastException.
        return (SimpleCardBinding)bind(component, root, 2131558812);
    }

}
