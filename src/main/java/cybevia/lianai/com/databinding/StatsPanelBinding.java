/*
 * Binds a panel with a linear-layout root, one shapeable image and three text views, none tied to
 * variables. mapBindings fills a five-slot array from the four ids below plus the root at slot 0.
 * The private constructor casts these slots in AbstractUserCardBinding's parameter order. The flag
 * methods only record whether invalidateAll has run since the last executeBindings.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class StatsPanelBinding extends AbstractUserCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4, plus slot 0 for the root, give the size 5 passed to mapBindings.
        sViewsWithIds.put(2131362394, 1);
        sViewsWithIds.put(2131363168, 2);
        sViewsWithIds.put(2131363204, 3);
        sViewsWithIds.put(2131363129, 4);
    }
    private long mDirtyFlags = -1L;

    public StatsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed as slots 4, 2 and 3, not in slot order. After any change,
        // check each cast against the superclass parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // infoLayout is bindings[0], the root, so its tag is reset before setRootTag attaches this
        // binding.
        this.infoLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll() sets the initial flags and requests a rebind
        invalidateAll();
    }

    /**
     * With no views bound to data, the rebind pass only clears the flag that invalidateAll set.
     */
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
