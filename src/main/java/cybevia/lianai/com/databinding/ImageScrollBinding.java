/*
 * Holds typed handles to a product detail image and the NestedScrollView around it, set once by a
 * subclass through the protected constructor. No bind or inflate helpers are declared, so
 * instances are built only by a subclass.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageScrollBinding extends ViewDataBinding {
    
    /**
     * Filled from slot 2 of the mapped array by the concrete subclass.
     */
    @NonNull
    public final ImageView imageProductDetail;
    
    @NonNull
    public final NestedScrollView scrollContainer;
    
    /**
     * imageProductDetail comes before scrollContainer, and subclasses must pass them in this order.
     */
    protected ImageScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageProductDetail, NestedScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProductDetail = imageProductDetail;
        this.scrollContainer = scrollContainer;
    }
}
