/*
 * Base binding for a list screen that keeps image views, text views, two linear layouts, a header
 * view, a page refresh layout and a divider as public final fields. The constructor passes the
 * root and local field count to ViewDataBinding and stores each view it is given. A subclass such
 * as ImageListItemBinding supplies these views from its mapped view array. So the parameter order
 * here fixes which mapped slot lands in which field.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class ImageListBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.LinearLayout containerFirst;
    public final android.widget.LinearLayout containerSecond;
    public final widget.CoverHeaderView headerView;
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    public final View dividerView;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textFifth;
    public final android.widget.TextView textSixth;

    /**
     * Each argument must already have its declared type. The subclass casts its array slots to
     * these types, and a mismatch throws ClassCastException before this constructor runs.
     */
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.LinearLayout containerFirst
        , android.widget.LinearLayout containerSecond
        , widget.CoverHeaderView headerView
        , com.drake.brv.PageRefreshLayout refreshLayout
        , View dividerView
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
        , android.widget.TextView textFourth
        , android.widget.TextView textFifth
        , android.widget.TextView textSixth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.headerView = headerView;
        this.refreshLayout = refreshLayout;
        this.dividerView = dividerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

}
