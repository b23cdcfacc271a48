/*
 * Concrete binding for the scroll dialog layout: mapBindings fills a five-slot array, slot 0 being
 * the root RelativeLayout kept privately, and the private constructor casts slots 4, 2, 3 and 1
 * into btnOk, scrollView, tvContent and tvTitle. A single dirty flag under the instance lock is
 * all the state, set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports whether it is nonzero.
 */
package cybevia.lianai.com.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollDialogBindingImpl extends ScrollDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 4 become tvTitle, scrollView, tvContent and btnOk.
        viewIdMap.put(2131363206, 1);
        viewIdMap.put(2131362888, 2);
        viewIdMap.put(2131363116, 3);
        viewIdMap.put(2131361982, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ScrollDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus four ids, enough for bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ScrollDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot 4 comes first as btnOk and slot 1
        // last as tvTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The parent has no root field, so the RelativeLayout is held here; its tag is cleared
        // before setRootTag records this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag alone decides, as there are no nested bindings to ask.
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

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag to 0.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
