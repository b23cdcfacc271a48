/*
 * Concrete binding for the profile stats layout: mapBindings fills an eight-slot array from the
 * inflated tree, slot 0 being the root LinearLayout kept privately, and the private constructor
 * casts slots 1 to 7 into the parent's seven fields. State is a single dirty flag guarded by the
 * instance lock, written by invalidateAll and executeBindings and read by hasPendingBindings. The
 * layout binds no expressions, so a rebind does nothing else.
 */
package cybevia.lianai.com.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileStatsBindingImpl extends ProfileStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 7 become line, imgGoods, layoutGoods, layoutMember, tvGoodsQuantity,
        // layoutOrder and frameGoodsQuantity through the casts in the private constructor.
        viewIdMap.put(2131362986, 1);
        viewIdMap.put(2131362377, 2);
        viewIdMap.put(2131362532, 3);
        viewIdMap.put(2131362553, 4);
        viewIdMap.put(2131363170, 5);
        viewIdMap.put(2131362567, 6);
        viewIdMap.put(2131362239, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProfileStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven mapped ids, enough for bindings[7].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ProfileStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent constructor, so slot 7 comes first as
        // frameGoodsQuantity and slot 1 sixth as line; the three LinearLayout casts are
        // interchangeable to the compiler.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root; clearing its tag comes before setRootTag stores this binding there.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as the writers of the flag do, so the read sees their latest value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; after it hasPendingBindings returns false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
