/*
 * Binds a layout made of a constraint-layout root and one shapeable image view, with no variables
 * or observable fields. The constructor has mapBindings fill a two-slot array. It hands slot 1 to
 * the superclass as the image view and keeps slot 0 as the root. Then it sets the dirty flags.
 * executeBindings only clears those flags, and hasPendingBindings reports whether they are
 * nonzero.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class AvatarBinding2 extends AbstractAvatarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the image view's id to slot 1. Slot 0 is kept for the root, so the size passed to
        // mapBindings must stay 2.
        sViewsWithIds.put(2131362363, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AvatarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AvatarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag on the root layout. setRootTag then attaches this binding to root, so it
        // can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll() sets the initial flags and requests a rebind
        invalidateAll();
    }

    /**
     * Nothing is bound, so a rebind only resets the flags under the lock. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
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

    /**
     * Accepts any id and value without storing either, so callers always get true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no field is observed whose change would schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
