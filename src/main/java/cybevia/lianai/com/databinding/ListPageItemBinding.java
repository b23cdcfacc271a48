/*
 * Binds a layout whose root is a page refresh layout wrapping one recycler view, with no
 * variables. mapBindings fills a two-slot array. Slot 1 becomes the recycler view and slot 0 the
 * refresh layout, passed to AbstractRefreshListBinding in that order. The flag methods only note
 * whether a rebind is still due.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ListPageItemBinding extends AbstractRefreshListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362837, 1);
    }
    private long mDirtyFlags = -1L;

    public ListPageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListPageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            );
        // refreshLayout is bindings[0], the root, so its tag is cleared before setRootTag attaches
        // this binding to root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll() sets the initial flags and requests a rebind
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return  mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without keeping the value, since this binding has no field to hold
     * it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
