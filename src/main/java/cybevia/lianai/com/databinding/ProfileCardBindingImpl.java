/*
 * Binds a nine-slot card. Its RelativeLayout root in slot 0 is kept privately, and its eight other
 * views, in slots 1 to 8, are found by id and cast into the parent. The constructor clears the
 * root's tag, tags the root with this binding and sets the single dirty bit. executeBindings only
 * clears that bit again because no variables or fields are observed, and setVariable stores
 * nothing.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileCardBindingImpl extends ProfileCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with each key as its id into the slot given as the value. The
        // 9 in the constructor is the 8 mapped slots plus the root.
        sViewsWithIds.put(2131362517, 1);
        sViewsWithIds.put(2131362394, 2);
        sViewsWithIds.put(2131362551, 3);
        sViewsWithIds.put(2131363168, 4);
        sViewsWithIds.put(2131362303, 5);
        sViewsWithIds.put(2131363198, 6);
        sViewsWithIds.put(2131361982, 7);
        sViewsWithIds.put(2131362378, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 7 goes first and slot 1, a
        // ConstraintLayout, comes fifth. A view of another type in any slot makes its cast throw.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (app.shared.CardAvatarView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Always false, since no observable field is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
