/*
 * Gives a lost-guard record row typed access to its avatar, coin, nickname and time views.
 * mapBindings walks the inflated row into a five-slot array, and the private constructor casts
 * each slot into its field, keeps the root in mboundView0, stores this binding on the root and
 * schedules a first rebind. The one dirty bit is guarded by synchronizing on the binding;
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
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

import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

/**
 * Guard record row of a lost guard (cybevia_item_my_guard_fail).
 */
public class MyGuardFailItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices 1 to 4 must match the casts in the private constructor; a missing id leaves
        // its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvCoin, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTime;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyGuardFailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyGuardFailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivHead = (ShapeableImageView) bindings[1];
        this.tvCoin = (TextView) bindings[2];
        this.tvNickname = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        // Slot 0 always holds the root; the cast throws if the row's top element is not a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding there for bind to
        // return.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1, so the row reports a pending rebind until
        // executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static MyGuardFailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_my_guard_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyGuardFailItemBinding bind(@NonNull View view) {
        return (MyGuardFailItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_my_guard_fail);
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
            // Nonzero means invalidateAll ran and no rebind has cleared it since.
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
        // The row observes nothing, so a change to any field is never acted on.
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
