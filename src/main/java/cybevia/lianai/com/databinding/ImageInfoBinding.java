/*
 * Base binding that exposes two image views, a constraint layout, a divider view and two text
 * views as public fields for a concrete subclass to fill. bindRoot looks up the default binding
 * component and passes it to bindRootWithComponent. That method asks ViewDataBinding.bind to build
 * the binding for root against a fixed layout id, then casts the result.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class ImageInfoBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final View dividerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    protected ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , androidx.constraintlayout.widget.ConstraintLayout container
        , View dividerView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.container = container;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ImageInfoBinding bindRoot(android.view.View root) {
        return bindRootWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; callers without their own component can use bindRoot instead. The cast holds
     * only when root was inflated from the layout identified by the third argument to bind.
     */
    @Deprecated
    public static ImageInfoBinding bindRootWithComponent(android.view.View root, Object bindingComponent) {
        return (ImageInfoBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, root, 2131558837);
    }}
