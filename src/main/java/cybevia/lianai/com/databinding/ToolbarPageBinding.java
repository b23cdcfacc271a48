/*
 * Abstract binding base for a page with an included title bar, an action button and a
 * SwipeRecyclerView inside a PageRefreshLayout. All four are public final fields set once by the
 * constructor. The title bar is a nested TitlebarBinding, which the subclass registers as its
 * child and forwards lifecycle calls to.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;

import app.swipe.SwipeRecyclerView;

public abstract class ToolbarPageBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final SwipeRecyclerView loadingView;
    public final PageRefreshLayout refreshLayout;
    public final TitlebarBinding titlebar;

    /**
     * The SwipeRecyclerView argument becomes loadingView; the Impl passes slot 3 here and slot 2 as
     * refreshLayout.
     */
    protected ToolbarPageBinding(Object obj, View view, int i,
                                 TitlebarBinding titlebarBinding,
                                 AppCompatButton appCompatButton,
                                 SwipeRecyclerView listRecyclerView,
                                 PageRefreshLayout pageRefreshLayout) {
        super(obj, view, i);
        this.titlebar = titlebarBinding;
        this.actionButton = appCompatButton;
        this.loadingView = listRecyclerView;
        this.refreshLayout = pageRefreshLayout;
    }
}
