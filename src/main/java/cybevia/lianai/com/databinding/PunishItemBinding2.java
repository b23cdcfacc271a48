/*
 * Binds the punishment option row and exposes its check box and option text. Construction maps the
 * root and two ids into a three-slot array, tags the root and marks one pending rebind. No
 * variables are declared, so executeBindings only clears that flag, after which hasPendingBindings
 * returns false until the next invalidateAll.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Punishment option row (cybevia_item_punish): a check box and its text.
 */
public class PunishItemBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // checkBox goes to slot 1 and optionText to slot 2, matching the casts in the constructor.
        // Slot 0 is the root, which is why mapBindings is given a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.optionText, 2);
    }

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView optionText;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PunishItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PunishItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has a
        // field to react to and always returns false.
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[1];
        this.optionText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PunishItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated row is also
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_punish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PunishItemBinding2 bind(@NonNull View view) {
        // The cast fails if the view was inflated from another layout.
        return (PunishItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_punish);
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
