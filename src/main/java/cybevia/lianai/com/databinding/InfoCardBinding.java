/*
 * Abstract binding base for an info card with two linear layouts and five text views, each
 * assigned once by the constructor. bind(View) takes DataBindingUtil's default component and calls
 * ViewDataBinding.bind, which checks the inflated view against the layout id before the cast.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final TextView ageText;
    public final TextView cityText;
    public final LinearLayout footerLayout;
    public final TextView heightText;
    public final TextView nameText;
    public final LinearLayout rootLayout;
    public final TextView weightText;

    /**
     * The first LinearLayout becomes rootLayout and the second footerLayout. The five TextViews
     * fill name, age, height, weight and city in that order, so swapping two same-typed arguments
     * compiles but attaches the views to the wrong fields.
     */
    protected InfoCardBinding(Object obj, View view, int i,
                              LinearLayout linearLayout,
                              LinearLayout linearLayout2,
                              TextView textView,
                              TextView textView2,
                              TextView textView3,
                              TextView textView4,
                              TextView textView5) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.nameText = textView;
        this.ageText = textView2;
        this.heightText = textView3;
        this.weightText = textView4;
        this.cityText = textView5;
    }

    public static InfoCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoCardBinding bind(View view, Object obj) {
        return (InfoCardBinding) ViewDataBinding.bind(obj, view, 2131558827);
    }
}
