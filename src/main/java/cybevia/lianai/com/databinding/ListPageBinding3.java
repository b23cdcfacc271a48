/*
 * Declares typed handles for a list page with a RecyclerView and a StateLayout, left and right
 * images, a bottom LinearLayout and a hint text, and offers inflate methods that create the views
 * and the binding together. A subclass passes the six views through the protected constructor,
 * while callers reach it through inflate, which hands a layout id to the library. Each field is
 * final and assigned once.
 */
package cybevia.lianai.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding3 extends ViewDataBinding {
    
    @NonNull
    public final ImageView imgLeft;
    
    @NonNull
    public final ImageView imgRight;
    
    @NonNull
    public final LinearLayout layoutBottom;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    
    @NonNull
    public final TextView tvHint;
    
    /**
     * recyclerView and stateLayout lead the parameters though the fields declare them later;
     * imgLeft and imgRight share a type, so swapping them in a call still compiles.
     */
    protected ListPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, com.drake.statelayout.StateLayout stateLayout,
            ImageView imgLeft, ImageView imgRight, LinearLayout layoutBottom,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil; root may be null, and
        // attachToRoot decides, as with LayoutInflater, whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The integer is passed to the library as the layout id to inflate; the cast holds only
        // when the binding it builds for that layout is a ListPageBinding3.
        return (ListPageBinding3) ViewDataBinding.inflateInternal(inflater, 2131558877, root,
                attachToRoot, component);
    }
}
