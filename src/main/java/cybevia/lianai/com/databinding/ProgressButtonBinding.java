package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Ten view references, each set once and never reassigned.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final AppCompatButton btnUpdate;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final TextView priceText;
    public final TextView tvIgnore;
    public final TextView titleText;

    /**
     * The first LinearLayout becomes contentLayout and the second footerLayout, and the five
     * TextViews fill title, tvIgnore, price, count and detail in order. Arguments of the same type
     * can be swapped without a compile error, so the order has to be checked by hand.
     */
    protected ProgressButtonBinding(Object obj, View view, int i,
                                    AppCompatButton appCompatButton,
                                    ImageView imageView,
                                    LinearLayout linearLayout,
                                    LinearLayout linearLayout2,
                                    ProgressBar progressBar2,
                                    TextView textView,
                                    TextView textView2,
                                    TextView textView3,
                                    TextView textView4,
                                    TextView textView5) {
        super(obj, view, i);
        this.btnUpdate = appCompatButton;
        this.iconImage = imageView;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.progressBar = progressBar2;
        this.titleText = textView;
        this.tvIgnore = textView2;
        this.priceText = textView3;
        this.countText = textView4;
        this.detailText = textView5;
    }
}
