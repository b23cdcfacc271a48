/*
 * Base binding for a list page that keeps a title bar, a recycler view and a page refresh layout
 * as public final fields. The title bar field holds a nested TitlebarBinding rather than a view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class ListPageBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final cybevia.lianai.com.databinding.TitlebarBinding titleBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.drake.brv.PageRefreshLayout refreshLayout;

    protected ListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , cybevia.lianai.com.databinding.TitlebarBinding titleBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.drake.brv.PageRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
