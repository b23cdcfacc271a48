/*
 * Abstract binding base for a paging list page: a RecyclerView inside a PageRefreshLayout plus two
 * text views, stored once in the constructor. The first TextView argument becomes emptyText and
 * the second errorText, so callers must pass them in that order.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final TextView errorText;
    public final RecyclerView list;
    public final PageRefreshLayout refreshLayout;

    protected RecyclerPageBinding(Object obj, View view, int i,
                                  RecyclerView recyclerView,
                                  PageRefreshLayout pageRefreshLayout,
                                  TextView textView,
                                  TextView textView2) {
        super(obj, view, i);
        this.list = recyclerView;
        this.refreshLayout = pageRefreshLayout;
        this.emptyText = textView;
        this.errorText = textView2;
    }
}
