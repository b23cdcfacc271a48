/*
 * Gives typed access to the four views of an inflated gold package tile and runs the data binding
 * dirty-flag cycle for a layout with no expressions. inflate or bind ends in the public
 * constructor, where mapBindings fills a four-slot array that the private constructor casts into
 * fields. The constructor then calls invalidateAll, so each instance starts with a rebind
 * requested. executeBindings later only clears mDirtyFlags, which hasPendingBindings reads.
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
 * Gold package tile (cybevia_item_recharge_gold). layout is the root at slot 0; the three texts are
 * found by id.
 */
public class RechargeGoldItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and mapBindings stores the view
        // found with that id at that slot. For example, priceText lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.giveMoreText, 1);
        sViewsWithIds.put(R.id.giveText, 2);
        sViewsWithIds.put(R.id.priceText, 3);
    }

    @NonNull
    public final TextView giveMoreText;
    @NonNull
    public final TextView giveText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView priceText;

    public RechargeGoldItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slot 0 for the root plus slots 1 to 3 from sViewsWithIds. The layout
        // has no includes, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RechargeGoldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are registered, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0);
        this.giveMoreText = (TextView) bindings[1];
        this.giveText = (TextView) bindings[2];
        this.layout = (LinearLayout) bindings[0];
        this.priceText = (TextView) bindings[3];
        this.layout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RechargeGoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_recharge_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeGoldItemBinding bind(@NonNull View view) {
        return (RechargeGoldItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_recharge_gold);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough here because the layout has no variables or fields to track
            // separately.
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
