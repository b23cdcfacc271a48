/*
 * Concrete binding for a FrameLayout-rooted layout holding a list, a state layout, two images, a
 * linear layout and a text view, with no binding variables. Construction maps seven slots, passes
 * six of them to the base class and keeps the FrameLayout root privately. The dirty flag only
 * records whether the initial empty bind has run.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public class FrameStateBindingImpl extends ListPageBinding3 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public FrameStateBindingImpl(DataBindingComponent component, View view) {
        // 7 slots: the FrameLayout root at 0, plus six id-tagged views at 1 through 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(2131362321, 1);
        sViewsWithIds.put(2131362574, 2);
        sViewsWithIds.put(2131363217, 3);
        sViewsWithIds.put(2131362427, 4);
        sViewsWithIds.put(2131362381, 5);
        sViewsWithIds.put(2131362320, 6);
    }

    private FrameStateBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Arguments are taken out of slot order: the RecyclerView from 6, the StateLayout from 1,
        // the two ImageViews from 5 then 4, the LinearLayout from 2 and the TextView from 3.
        super(component, view, 0, (RecyclerView) objArr[6]
                , (StateLayout) objArr[1]
                , (ImageView) objArr[5]
                , (ImageView) objArr[4]
                , (LinearLayout) objArr[2]
                , (TextView) objArr[3]);
        this.rootLayout = (FrameLayout) objArr[0];
        // Clearing the mapping tag and then calling setRootTag leaves the root view tagged with
        // this binding object, so the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
