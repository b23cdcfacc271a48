/*
 * Holds typed handles for a dialog with a title, content text, a NestedScrollView and an OK
 * button, each set once by a subclass through the protected constructor.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDialogBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatButton btnOk;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final TextView tvContent;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * tvContent and tvTitle are adjacent TextViews, so swapping them in a call still compiles and
     * only shows as the wrong text at run time.
     */
    protected ScrollDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnOk, NestedScrollView scrollView, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
