/*
 * Gives typed access to the gift grid of a profile's gift tab and binds no data into it. inflate
 * and bind go through the library; the public constructor maps two slots by id, and the private
 * one keeps the list and the root in fields. A single dirty flag records the pending first rebind
 * until executeBindings clears it.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Binding of cybevia_fg_user_gift (the gift wall tab of a profile): a LinearLayout root holding
 * the gift grid.
 */
public class UserGiftFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // recyclerView takes slot 1 because the root owns slot 0; the count of 2 in the
        // constructor covers both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UserGiftFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserGiftFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static UserGiftFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cybevia_fg_user_gift with the default component; the generic return type
        // supplies the cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_fg_user_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserGiftFragmentBinding bind(@NonNull View view) {
        // The view must come from cybevia_fg_user_gift, and the cast narrows the library's result
        // to this class.
        return (UserGiftFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_fg_user_gift);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; it overwrites the all-ones start value at construction.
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
