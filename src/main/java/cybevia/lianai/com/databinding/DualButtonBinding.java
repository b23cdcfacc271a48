package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Bindings for the two-button layout: left (cancel), right (ok) and two text labels. All are final and assigned
 * once.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatButton tvLeft;
    
    @NonNull
    public final AppCompatButton tvRight;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final TextView tvType;
    
    /**
     * The two buttons share a type, as do the two TextViews. Passing them in the wrong order
     * compiles but swaps the views.
     */
    protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton tvLeft, AppCompatButton tvRight, TextView tvTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
}
