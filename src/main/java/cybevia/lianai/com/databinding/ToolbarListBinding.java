/*
 * Declares typed handles for a screen with an included title bar, a list and a StateLayout, left
 * and right containers, a confirm button and five text labels: eleven fields, one nested binding
 * and ten views. A subclass sets each once through the protected constructor. The title bar is
 * held as a TitlebarBinding rather than a view. No bind or inflate helpers are declared, so
 * instances come only from a subclass.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatButton btnConfirm;
    
    @NonNull
    public final LinearLayout layoutLeft;
    
    @NonNull
    public final LinearLayout layoutRight;
    
    @NonNull
    public final RecyclerView recyclerList;
    
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    
    @NonNull
    public final TextView tvBottamTitle;
    
    @NonNull
    public final TextView tvClear;
    
    @NonNull
    public final TextView tvMark;
    
    @NonNull
    public final TextView tvRightTitle;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * A binding object for an included layout, not a view; its views are reached through its own
     * fields or its getRoot().
     */
    @NonNull
    public final TitlebarBinding titleBar;
    
    /**
     * titleBar comes first here but is assigned last, which is harmless because each
     * assignment is independent. Five TextViews follow in a row with one type, so a shifted
     * argument order still compiles.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitlebarBinding titleBar,
            AppCompatButton btnConfirm, LinearLayout layoutLeft, LinearLayout layoutRight,
            RecyclerView recyclerList, com.drake.statelayout.StateLayout stateLayout,
            TextView tvBottamTitle, TextView tvClear, TextView tvMark, TextView tvRightTitle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.recyclerList = recyclerList;
        this.stateLayout = stateLayout;
        this.tvBottamTitle = tvBottamTitle;
        this.tvClear = tvClear;
        this.tvMark = tvMark;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
        this.titleBar = titleBar;
    }
}
