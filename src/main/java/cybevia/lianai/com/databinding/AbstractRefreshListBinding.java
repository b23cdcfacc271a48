/*
 * Declares the base binding for a screen made of a RecyclerView and the PageRefreshLayout around
 * it. A subclass passes both views to the constructor, which stores them unchanged.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    // 用于展示列表数据的 RecyclerView
    public final RecyclerView recyclerView;
    // 封装了 RecyclerView 的刷新布局，通常支持下拉刷新和上拉加载
    public final PageRefreshLayout refreshLayout;

    protected AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
