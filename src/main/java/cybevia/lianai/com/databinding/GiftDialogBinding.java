/*
 * Wraps the inflated gift sheet, exposing the gold and points tabs with the view behind them, the
 * gift grid inside its state layout, the balance text, the recharge text and the give button as
 * typed fields. A table of view ids tells mapBindings where to put each view in a nine-slot array,
 * and the private constructor casts each slot into its field while keeping the root linear layout
 * private. With no variables or includes, the dirty flag only records a pending rebind between
 * invalidateAll and executeBindings.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import cybevia.lianai.com.R;

/**
 * Binds the gift sheet: the gold and points tabs over their background, the gift grid in a state
 * layout, the balance, the recharge link and the give button.
 */
public class GiftDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 9 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of the id names; each index must match the one the
        // constructor reads, such as btnGive in slot 2 cast to AppCompatButton.
        sViewsWithIds.put(R.id.balanceText, 1);
        sViewsWithIds.put(R.id.btnGive, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.tabBackground, 5);
        sViewsWithIds.put(R.id.tabGold, 6);
        sViewsWithIds.put(R.id.tabIntegral, 7);
        sViewsWithIds.put(R.id.tvRecharge, 8);
    }

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final AppCompatButton btnGive;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;
    /**
     * Typed as a plain View, so any widget carrying the tabBackground id passes the cast.
     */
    @NonNull
    public final View tabBackground;
    @NonNull
    public final TextView tabGold;
    @NonNull
    public final TextView tabIntegral;
    @NonNull
    public final TextView tvRecharge;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GiftDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        this.balanceText = (TextView) bindings[1];
        this.btnGive = (AppCompatButton) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.stateLayout = (StateLayout) bindings[4];
        this.tabBackground = (View) bindings[5];
        this.tabGold = (TextView) bindings[6];
        this.tabIntegral = (TextView) bindings[7];
        this.tvRecharge = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last schedules the first rebind once every field is set.
        invalidateAll();
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is passed, so inflation uses whatever DataBindingUtil has
        // registered as the default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_dialog_fg_gift, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is returned unattached, and its layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDialogBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of the gift sheet layout.
        return (GiftDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_dialog_fg_gift);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks the binding as pending until executeBindings resets it to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is done under the same lock that invalidateAll and executeBindings use when
            // writing the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
