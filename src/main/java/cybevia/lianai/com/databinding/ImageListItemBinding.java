/*
 * Concrete binding for a linear-layout root holding fourteen views with ids and no variables.
 * mapBindings walks the tree and fills a 15-slot array: slot 0 gets the root and slots 1 to 14 get
 * the views listed in sViewsWithIds. The private constructor casts those slots in
 * ImageListBinding's parameter order. The remaining methods only track a dirty flag, since nothing
 * is bound.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ImageListItemBinding extends ImageListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. The slots run from 1 to 14
        // with no gaps, so they fit the size 15 passed to mapBindings.
        sViewsWithIds.put(2131362986, 1);
        sViewsWithIds.put(2131362840, 2);
        sViewsWithIds.put(2131363207, 3);
        sViewsWithIds.put(2131362426, 4);
        sViewsWithIds.put(2131362402, 5);
        sViewsWithIds.put(2131363183, 6);
        sViewsWithIds.put(2131362521, 7);
        sViewsWithIds.put(2131363142, 8);
        sViewsWithIds.put(2131363187, 9);
        sViewsWithIds.put(2131362464, 10);
        sViewsWithIds.put(2131363208, 11);
        sViewsWithIds.put(2131363116, 12);
        sViewsWithIds.put(2131362594, 13);
        sViewsWithIds.put(2131362371, 14);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ImageListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 15 must equal one root slot plus the fourteen entries above, so the array can hold
        // every mapped slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ImageListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // imageFirst is slot 14, the refresh layout is slot 2 and the divider is slot 1.
        // Reordering either list means rechecking every cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (widget.CoverHeaderView) bindings[13]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, kept privately because the superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Reports true from construction until the first executeBindings, because invalidateAll sets
     * flag 0x1.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
