/*
 * Holds the Square tab's tab strip, page pager and publish button as public fields, mapped from a
 * four-slot array with the LinearLayout root at slot 0. Callers get an instance from inflate,
 * which inflates cybevia_fg_dynamic, or from bind on a view already inflated from that layout;
 * both use the default binding component. The layout has no variables or expressions, so the dirty
 * flag set by invalidateAll is the only state, and executeBindings just clears it.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.angcyo.tablayout.DslTabLayout;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Binding of cybevia_fg_dynamic, the Square tab: the post-type tabs, their pages and the publish button.
 */
public class DynamicFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the casts in the private constructor: tabLayout at 1,
        // viewPager at 2, ivPublish at 3. The count of 4 passed to mapBindings adds the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.ivPublish, 3);
    }

    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ImageView ivPublish;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DynamicFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DynamicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, matching an onFieldChange that reports no
        // change.
        super(bindingComponent, root, 0);
        this.tabLayout = (DslTabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.ivPublish = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_fg_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicFragmentBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build for this view.
        return (DynamicFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_fg_dynamic);
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, which can run later from the posted
        // rebind, so the set and the clear of the flag do not interleave.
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
