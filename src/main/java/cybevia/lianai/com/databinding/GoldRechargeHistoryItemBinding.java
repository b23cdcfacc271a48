/*
 * Gives a recharge history row typed access to its date, detail and gold text views, found once
 * when the row is inflated or bound. The id table fixes each view's slot, and the private
 * constructor reads those slots into fields. invalidateAll, hasPendingBindings and executeBindings
 * share a single dirty flag under the object's lock.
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
 * Gold recharge history row (cybevia_item_gold_recharge_history): date, bought and bonus detail,
 * and the gold received.
 */
public class GoldRechargeHistoryItemBinding extends ViewDataBinding {

    /**
     * Null: the row has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes must match the casts in the private constructor. createDate goes to 1,
        // detail to 2 and gold to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createDate, 1);
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.gold, 3);
    }

    @NonNull
    public final TextView createDate;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView gold;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GoldRechargeHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers the root and the three ids. A smaller count would leave no slot for
        // gold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoldRechargeHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout holds no variables to observe.
        super(bindingComponent, root, 0);
        this.createDate = (TextView) bindings[1];
        this.detail = (TextView) bindings[2];
        this.gold = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The layout id tells inflateInternal which binding class to build; the result is attached to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static GoldRechargeHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_gold_recharge_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoldRechargeHistoryItemBinding bind(@NonNull View view) {
        return (GoldRechargeHistoryItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_gold_recharge_history);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind pass, which ends in executeBindings clearing the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, since the constructor calls invalidateAll.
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
        // The lock pairs with the reads in hasPendingBindings, so a pending check never sees a
        // half-finished update.
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
