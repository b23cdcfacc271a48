/*
 * Concrete binding for the image-in-scroll layout: mapBindings fills a three-slot array whose slot
 * 0 is the root FrameLayout, and the private constructor casts slots 2 and 1 into
 * imageProductDetail and scrollContainer. The root is kept in a private field because the parent
 * has none for it. A single dirty flag under the instance lock is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it because nothing is bound.
 */
package cybevia.lianai.com.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.auth.R;

public class ImageScrollBindingImpl extends ImageScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 1 is keyed by R.id.scrollView from the imported R class and becomes
        // scrollContainer; slot 2, keyed by a literal id, becomes imageProductDetail.
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(2131362372, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ImageScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus two ids; index 2 is the highest read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ImageScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order matches the parent: the image from slot 2 first, then the scroll view
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // The root is held here since the parent has no field for it; its tag is cleared before
        // setRootTag stores this binding on it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first rebind.
        invalidateAll();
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
        // Resets the flag so hasPendingBindings turns false; no views are touched.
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
