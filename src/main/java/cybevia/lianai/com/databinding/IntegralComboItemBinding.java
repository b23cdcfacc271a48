/*
 * Wraps the points package cell's views in a SimpleCardBinding and runs the data-binding dirty
 * cycle with no expressions to evaluate. The public constructor maps the root and the two views
 * with ids into slots, and the private one passes them to the parent. A single flag bit records a
 * requested rebind until executeBindings clears it.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Points package cell (cybevia_item_integral_combo). container is the root at slot 0; the two texts
 * are found by id.
 */
public class IntegralComboItemBinding extends SimpleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: primaryText goes to slot 1
        // and secondaryText to slot 2.
        sViewsWithIds.put(R.id.primaryText, 1);
        sViewsWithIds.put(R.id.secondaryText, 2);
    }

    public IntegralComboItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IntegralComboItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no observable can mark this binding
        // dirty.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used; any non-zero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
