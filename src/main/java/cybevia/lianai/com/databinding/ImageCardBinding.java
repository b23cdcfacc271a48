/*
 * Binds a layout whose constraint-layout root is also exposed as the card layout field, beside one
 * image view, with no variables. mapBindings fills a two-slot array: slot 1 becomes the image and
 * slot 0 the root. The dirty-flag methods only track whether invalidateAll has run since the last
 * executeBindings.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ImageCardBinding extends AbstractImageCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view's id goes to slot 1, matching the cast of bindings[1] to ImageView below.
        sViewsWithIds.put(2131362363, 1);
    }
    private long mDirtyFlags = -1L;

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // cardLayout is bindings[0], which is the root itself. So this clears the root's tag
        // before setRootTag attaches the binding to it.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll() sets the initial flags and requests a rebind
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
            return  mDirtyFlags != 0;
        }
    }

    /**
     * Setting a nonzero flag and calling requestRebind schedules executeBindings, which sets the
     * flags back to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
