/*
 * Declares the base binding for a card layout with an icon inside a ConstraintLayout. Static
 * helpers return the binding of an already inflated view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageCardBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ConstraintLayout cardLayout;

    protected AbstractImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView icon, ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.cardLayout = cardLayout;
    }

    public static AbstractImageCardBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractImageCardBinding bindWithComponent(View view, Object bindingComponent) {
        // Casts whatever ViewDataBinding.bind returns for this fixed integer. A binding of another
        // type makes the cast throw ClassCastException.
        return (AbstractImageCardBinding) ViewDataBinding.bind(bindingComponent, view, 2131558811);
    }
}
