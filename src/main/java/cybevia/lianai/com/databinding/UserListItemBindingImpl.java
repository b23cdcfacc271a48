/*
 * Binds a seven-slot list item. Its LinearLayout root in slot 0 and six id-mapped views in slots 1
 * to 6 are all passed to the parent: a CardAvatarView, a ShapeableImageView, three TextViews and a
 * UserStatusView. Construction clears the root's tag, tags the root with this binding and sets the
 * dirty bit. After that only this bit changes, since the item binds no variables or observed
 * fields.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserListItemBindingImpl extends UserStatusCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings uses these pairs to put each found view in its slot; the 7 passed below is
        // six slots plus slot 0 for the root.
        sViewsWithIds.put(2131362394, 1);
        sViewsWithIds.put(2131363168, 2);
        sViewsWithIds.put(2131363270, 3);
        sViewsWithIds.put(2131362303, 4);
        sViewsWithIds.put(2131363198, 5);
        sViewsWithIds.put(2131363096, 6);
    }

    public UserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes third, cast to LinearLayout, and the rest follow the parent's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (app.shared.CardAvatarView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.UserStatusView) bindings[3]
            );
        this.infoContainer.setTag(null);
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


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
