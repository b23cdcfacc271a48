/*
 * Gives typed access to the four texts of a violation row, found by id once under a LinearLayout
 * root. mapBindings fills five slots, the constructor casts them into fields, and inflate or bind
 * produce an instance. Nothing is bound from data, so a rebind only clears the dirty flag.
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
 * Violation record row (cybevia_item_violation).
 */
public class ViolationItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 index the array read in the constructor; the array holds 5 entries because
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvReason, 3);
        sViewsWithIds.put(R.id.tvType, 4);
    }

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvType;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViolationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViolationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDate = (TextView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvReason = (TextView) bindings[3];
        this.tvType = (TextView) bindings[4];
        // The root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its all-ones initializer runs right
        // after super returns and before this body, so invalidateAll leaves it at 1 and is not
        // overwritten.
        invalidateAll();
    }

    /**
     * Pass the parent with attachToRoot false so the row gets the parent's layout params without
     * being added to it.
     */
    @NonNull
    public static ViolationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_violation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViolationItemBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view was inflated from another layout.
        return (ViolationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_violation);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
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
        // The super call registered no local fields, so nothing is observed and false is returned.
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
