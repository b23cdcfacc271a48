/*
 * Concrete binding for the avatar item layout: mapBindings walks the inflated tree into a
 * four-slot array, and the private constructor casts those slots into the parent's four typed
 * fields. The layout binds no variables or observables, so the only state is one dirty flag
 * guarded by the instance lock. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package cybevia.lianai.com.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AvatarItemBindingImpl extends AvatarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root LinearLayout; slots 1, 2 and 3 become ivAvatar, tvTitle and
        // tvItemStatus through the casts in the private constructor.
        viewIdMap.put(2131362394, 1);
        viewIdMap.put(2131363168, 2);
        viewIdMap.put(2131363147, 3);
    }

    public AvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root slot plus three mapped ids; any smaller size would make
        // bindings[3] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // layoutRoot is slot 0, the root; its tag is cleared before setRootTag stores this binding
        // on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits; this narrows them to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
        }
            requestRebind();
    }

    /**
     * Ignores the id and value and always returns true, since this class keeps no variable fields.
     */
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        synchronized(this) {
                // Clearing to 0 is the whole rebind, as no view is updated; hasPendingBindings
                // then returns false until invalidateAll runs again.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
