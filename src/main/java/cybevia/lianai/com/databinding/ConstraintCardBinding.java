/*
 * Abstract binding base for a constraint-layout card with three text views, stored once by the
 * constructor. The bind methods cast the result of ViewDataBinding.bind for an inflated view that
 * is checked against this layout's id.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The TextViews fill title, subtitle and description in argument order.
     */
    protected ConstraintCardBinding(Object obj, View view, int i,
                                    ConstraintLayout constraintLayout,
                                    TextView textView,
                                    TextView textView2,
                                    TextView textView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
    }

    public static ConstraintCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintCardBinding bind(View view, Object obj) {
        return (ConstraintCardBinding) ViewDataBinding.bind(obj, view, 2131558814);
    }
}
