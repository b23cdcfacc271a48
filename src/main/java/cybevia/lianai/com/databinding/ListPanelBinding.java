/*
 * Holds a close button, an icon ImageView, a header LinearLayout and a RecyclerView from one
 * layout as public final fields. A subclass supplies them through the protected constructor, which
 * passes component, root and local field count up to ViewDataBinding before storing the views.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton closeButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;


    protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton closeButton
        , ImageView iconView
        , LinearLayout headerLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

}
