/*
 * Declares typed handles for a layout with an avatar image, a title text, a status text and the
 * LinearLayout that holds them, plus static bind methods that attach a binding to a view that is
 * already inflated. A subclass sets all four final fields once through the protected constructor,
 * and callers reach that subclass only through bind, which hands the view to the library.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    
    @NonNull
    public final ShapeableImageView ivAvatar;
    
    @NonNull
    public final LinearLayout layoutRoot;
    
    @NonNull
    public final TextView tvItemStatus;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * The parameter order matches the field order; tvItemStatus and tvTitle are adjacent
     * TextViews, so swapping them in a call still compiles.
     */
    protected AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar, LinearLayout layoutRoot,
            TextView tvItemStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutRoot = layoutRoot;
        this.tvItemStatus = tvItemStatus;
        this.tvTitle = tvTitle;
    }

    public static AvatarItemBinding bind(@NonNull View view) {
        // Resolves the default component from DataBindingUtil and delegates, so this behaves like
        // the two-argument form with the global default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static AvatarItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The integer goes to the library as the layout id; the cast holds only when the binding
        // returned for it is an AvatarItemBinding, otherwise it throws ClassCastException.
        return (AvatarItemBinding) ViewDataBinding.bind(component, view, 2131558813);
    }
}
