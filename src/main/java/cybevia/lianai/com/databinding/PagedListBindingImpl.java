/*
 * Binds a four-slot page: the LinearLayout root in slot 0, an included title bar in slot 1, and a
 * refresh layout and a RecyclerView found by id in slots 2 and 3. The title bar is a child
 * binding, so invalidating, checking for pending work, executing and setting the lifecycle owner
 * all reach it after this binding's own dirty flag. Nothing else is bound, so a rebind clears the
 * flag and then runs the child.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cybevia.lianai.com.R;

public class PagedListBindingImpl extends ListPageBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 4 matches the slot count. setIncludes on slot 0 says the root holds the
        // "cybevia_titlebar" layout, bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"cybevia_titlebar"},
            new int[] {1},
            new int[] {R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow slot 0 for the root and slot 1 for the include.
        sViewsWithIds.put(2131362840, 2);
        sViewsWithIds.put(2131362837, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PagedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the RecyclerView and slot 2 to the refresh layout; they are passed in
        // reverse slot order to match the parent's parameters.
        super(bindingComponent, root, 1
            , (cybevia.lianai.com.databinding.TitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            );
        // Routes the title bar's rebind requests through this binding. It is placed after super
        // because titleBar comes from there.
        this.setContainedBinding(titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L marks a full refresh with one local field, one bit above where 1L sits for zero
            // fields; the child is invalidated as well before the pass is scheduled.
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
