/*
 * Declares the base binding for a layout whose only bound view is a TextView label. Static bind
 * helpers fetch the binding for an already inflated view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleOnlyBinding extends ViewDataBinding {

    public final TextView label;

    protected AbstractTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        this.label = label;
    }

    public static AbstractTitleOnlyBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTitleOnlyBinding bindWithComponent(View view, Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this fixed integer; a binding of another
        // type fails the cast with ClassCastException.
        return (AbstractTitleOnlyBinding) ViewDataBinding.bind(bindingComponent, view, 2131558797);
    }
}
