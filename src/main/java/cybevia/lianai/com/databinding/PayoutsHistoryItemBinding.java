/*
 * Binds a withdrawal history row to the view fields declared by InfoCardBinding, which its
 * constructor fills rather than this class. mapBindings fills seven slots, which are cast and
 * handed to the parent in slot order. The constructor then moves the root's tag to this binding
 * and schedules a rebind. Nothing is bound from data, so mDirtyFlags only records whether that
 * rebind has run.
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
 * Withdrawal history row (cybevia_item_payouts_history). rootLayout is the root at slot 0; the
 * footer and the five texts are found by id.
 */
public class PayoutsHistoryItemBinding extends InfoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which cast in the constructor receives each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerLayout, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.ageText, 3);
        sViewsWithIds.put(R.id.heightText, 4);
        sViewsWithIds.put(R.id.weightText, 5);
        sViewsWithIds.put(R.id.cityText, 6);
    }

    public PayoutsHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PayoutsHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then the views in slot order 0 to 6, the first two as
        // LinearLayout and the rest as TextView, so changing a view's type in the layout breaks
        // these casts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // rootLayout is assigned by the parent constructor and is only usable after super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returning false means no field change ever requests a rebind.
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
