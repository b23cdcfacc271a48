/*
 * Binds the title-bar edit layout: mapBindings fills a 10-slot array with the root LinearLayout,
 * the included title bar and eight id-mapped views, and the private constructor hands the slots to
 * TitleBarEditBinding. There are no variables, so its methods only manage a dirty flag and pass
 * invalidation, lifecycle owner, pending checks and execution on to the title bar binding.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarEditBindingImpl extends TitleBarEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // runtime
    private long mDirtyFlags = -1;

    /**
     * Gives the nested title bar the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // included title bar layout, then view ids mapped to their slots in the bindings array
    static {
        // 10 slots: 0 the root, 1 the title bar, and 2 to 9 the eight ids below; the same count is
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Unlike in ChatHomeBindingImpl, the include sits directly under slot 0, the root, and its
        // binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"cybevia_titlebar"}, new int[] {1}, new int[] {2131558919});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362980, 2);
        sViewsWithIds.put(2131362173, 3);
        sViewsWithIds.put(2131362771, 4);
        sViewsWithIds.put(2131363199, 5);
        sViewsWithIds.put(2131363108, 6);
        sViewsWithIds.put(2131362365, 7);
        sViewsWithIds.put(2131362377, 8);
        sViewsWithIds.put(2131361983, 9);
    }
    public TitleBarEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds
        ));
    }
    private TitleBarEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observed field, matching the single contained binding registered below. Slot 1 is a
        // binding object, so it is cast to TitlebarBinding rather than to a view.
        super(bindingComponent, root, 1
            , (cybevia.lianai.com.databinding.TitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (app.shared.IncludeSectionBinding) bindings[4]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Links the title bar to this binding as its container before invalidateAll below reaches
        // into it.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is nonzero, so hasPendingBindings reports true until executeBindings writes 0.
                mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flag
        // is clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock before the run means an invalidateAll arriving during the run
        // leaves a fresh nonzero flag instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
