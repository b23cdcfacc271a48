/*
 * Concrete binding for a profile page built on ToolbarListBinding, with the title bar layout
 * included as a nested binding plus ten more id-tagged views. The public constructor collects
 * twelve slots, and the private one hands eleven of them to the base class and keeps the root. The
 * overridden lifecycle methods forward to the title bar child, so the two bind, invalidate and
 * follow a lifecycle owner together.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import cybevia.lianai.com.R;

public class ProfileBindingImpl extends ToolbarListBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1}, new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363207, 2);
        sViewsWithIds.put(2131363208, 3);
        sViewsWithIds.put(2131362980, 4);
        sViewsWithIds.put(2131362837, 5);
        sViewsWithIds.put(2131362514, 6);
        sViewsWithIds.put(2131363117, 7);
        sViewsWithIds.put(2131362513, 8);
        sViewsWithIds.put(2131363167, 9);
        sViewsWithIds.put(2131363193, 10);
        sViewsWithIds.put(2131361984, 11);
    }

    public ProfileBindingImpl(DataBindingComponent component, View view) {
        // 12 slots: the root at 0, the included title bar at 1, and the ten ids from the static
        // block at 2 through 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12,
                sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar alone is enough to report this binding as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so whatever it observes follows the page's
        // lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private ProfileBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot order differs from argument order. After the title bar come the button from 11, the
        // LinearLayouts from 8 and 6, the RecyclerView from 5, the StateLayout from 4 and the
        // TextViews from 7, 9, 10, 2 and 3.
        super(component, view, 1
                , (TitlebarBinding) objArr[1], (AppCompatButton) objArr[11]
                , (LinearLayout) objArr[8], (LinearLayout) objArr[6]
                , (RecyclerView) objArr[5], (StateLayout) objArr[4]
                , (TextView) objArr[7], (TextView) objArr[9]
                , (TextView) objArr[10], (TextView) objArr[2], (TextView) objArr[3]);
        setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
