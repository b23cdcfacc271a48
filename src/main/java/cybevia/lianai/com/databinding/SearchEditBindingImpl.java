/*
 * Concrete binding for the search screen with an included title bar: slot 1 of the seventeen-slot
 * array holds a nested TitlebarBinding, and slots 2 to 16 are views found by id. The nested
 * binding follows this one through each step: invalidateAll invalidates it, hasPendingBindings
 * asks it, setLifecycleOwner passes the owner on, and executeBindings runs it. This binding's own
 * dirty flag, under the instance lock, only marks whether a rebind is pending.
 */
package cybevia.lianai.com.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SearchEditBindingImpl extends SearchEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Seventeen matches the slot count passed to mapBindings. The include sits under slot 0,
        // the root, and its binding lands in slot 1; the last array gives the included layout's
        // id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, 
            new String[] {"cybevia_titlebar"},
            new int[] {1},
            new int[] {2131558919});
        // Slot 1 is taken by the include, so the id mapping starts at 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362980, 2);
        viewIdMap.put(2131363143, 3);
        viewIdMap.put(2131363102, 4);
        viewIdMap.put(2131363169, 5);
        viewIdMap.put(2131362571, 6);
        viewIdMap.put(2131363206, 7);
        viewIdMap.put(2131362168, 8);
        viewIdMap.put(2131363162, 9);
        viewIdMap.put(2131363090, 10);
        viewIdMap.put(2131361869, 11);
        viewIdMap.put(2131362837, 12);
        viewIdMap.put(2131362498, 13);
        viewIdMap.put(2131363086, 14);
        viewIdMap.put(2131363178, 15);
        viewIdMap.put(2131361974, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SearchEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root, the include and fifteen mapped ids; bindings[16] is the highest index
        // read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private SearchEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the superclass; casts follow the parent's
        // parameter order, so slot 11 is stateLayoutBottom, slot 1 the title bar binding and slot
        // 2 stateLayoutTop.
        super(bindingComponent, root, 1
            , (com.drake.statelayout.StateLayout) bindings[11]
            , (TitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Marks this binding as the title bar binding's container, tying the nested binding's
        // rebinds to this one.
        setContainedBinding(this.viewTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll here also invalidates the title bar, so both start with work pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Even with this flag clear, a pending rebind in the title bar makes the whole binding
        // report work pending.
        if (viewTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag value here is 2 rather than 1; any nonzero value counts as pending.
                mDirtyFlags = 0b10L;
        }
        // Invalidates the title bar before requesting this binding's rebind, so both are dirty
        // when it runs.
        viewTitleBar.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first, then the title bar gets the same owner so both
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the nested binding runs.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so executing the title bar's pending
        // bindings is the only work.
        ViewDataBinding.executeBindingsOn(viewTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
