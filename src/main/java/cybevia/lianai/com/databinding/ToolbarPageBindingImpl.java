/*
 * Concrete binding for the toolbar list page, holding the included title bar as a nested binding
 * plus three more id-tagged views, with no binding variables. Construction maps five slots and
 * passes four of them on. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each also act on the title bar, so the page and its title bar stay in step.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drake.brv.PageRefreshLayout;

import app.swipe.SwipeRecyclerView;
import cybevia.lianai.com.R;

public class ToolbarPageBindingImpl extends ToolbarPageBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // The root at slot 0 includes the title bar layout, and its binding goes to slot 1, so the
        // ids below start at slot 2.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1}, new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362840, 2);
        sViewsWithIds.put(2131362837, 3);
        sViewsWithIds.put(2131361968, 4);
    }

    public ToolbarPageBindingImpl(DataBindingComponent component, View view) {
        // 5 slots: the root at 0, the title bar at 1, and ids at 2, 3 and 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titlebar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private ToolbarPageBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 reserves one local field slot for the title bar, and the button comes from slot 4.
        super(component, view, 1
                , (TitlebarBinding) objArr[1]
                , (AppCompatButton) objArr[4]
                , (SwipeRecyclerView) objArr[3]
                , (PageRefreshLayout) objArr[2]);
        // Without this, a rebind requested by the title bar would not be routed through this
        // binding's executeBindings.
        setContainedBinding(titlebar);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
