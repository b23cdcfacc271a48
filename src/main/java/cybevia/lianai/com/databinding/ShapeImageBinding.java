/*
 * Base binding exposing a shapeable image, two image views and their constraint-layout container.
 * bindRoot fetches the default binding component and passes it to bindRootWithComponent. That
 * method calls ViewDataBinding.bind with root and a fixed layout id, then casts the result to this
 * type.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class ShapeImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.imageview.ShapeableImageView shapeImage;
    public final android.widget.ImageView topImage;
    public final android.widget.ImageView bottomImage;
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;

    protected ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView shapeImage
        , android.widget.ImageView topImage
        , android.widget.ImageView bottomImage
        , androidx.constraintlayout.widget.ConstraintLayout imageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeImage = shapeImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.imageContainer = imageContainer;
    }

    /**
     * Use this when no custom binding component is set up; it looks up the default component each
     * time it is called.
     */
    public static ShapeImageBinding bindRoot(android.view.View root) {
        return bindRootWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShapeImageBinding bindRootWithComponent(android.view.View root, Object bindingComponent) {
        return (ShapeImageBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, root, 2131558810);
    }}
