/*
 * Exposes the five views of a VIP package tile, including the ll_pay_view LinearLayout, as typed
 * fields mapped once from a LinearLayout root. Construction runs mapBindings with six slots and
 * then casts each slot in order; inflate and bind use the cybevia_item_vip layout id with the
 * default component. No data is bound, so the dirty flag only tracks a pending rebind.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * VIP package tile (cybevia_item_vip). The tile carries the id ll_pay_view, which the screen also
 * clicks.
 */
public class VipItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot number, 1, is what links the id ll_pay_view to the field llPayView, so the
        // field name does not have to match the id.
        sViewsWithIds.put(R.id.ll_pay_view, 1);
        sViewsWithIds.put(R.id.tvDiscount, 2);
        sViewsWithIds.put(R.id.tvGiveCoin, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvVipPrice, 5);
    }

    @NonNull
    public final LinearLayout llPayView;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvGiveCoin;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVipPrice;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the highest slot, 5, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // llPayView and mboundView0 are both LinearLayouts but different views: slot 1 is the view
        // with id ll_pay_view and slot 0 is the root.
        this.llPayView = (LinearLayout) bindings[1];
        this.tvDiscount = (TextView) bindings[2];
        this.tvGiveCoin = (TextView) bindings[3];
        this.tvType = (TextView) bindings[4];
        this.tvVipPrice = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipItemBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view was inflated from another layout.
        return (VipItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_vip);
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

    /**
     * Returns true for any id and does not store the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change is ever reported.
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
