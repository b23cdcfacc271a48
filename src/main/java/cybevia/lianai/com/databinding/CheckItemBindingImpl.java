/*
 * Concrete binding for a checkable list item that stores no binding variables. The public
 * constructor has mapBindings collect the root and three id-tagged views into an array, and the
 * private constructor hands them to the base class by slot. The dirty-flag methods only track
 * whether the first, empty bind pass has run.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckItemBindingImpl extends CheckItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;

    public CheckItemBindingImpl(DataBindingComponent component, View view) {
        // 4 slots: the root at 0, plus the three ids registered in the static block at 1, 2 and 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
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
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }

    static {
        // Static initializers run in textual order, so the array created at its declaration exists
        // before these puts run, and class initialization finishes before any constructor calls
        // mapBindings.
        sViewsWithIds.put(2131362011, 1);
        sViewsWithIds.put(2131363116, 2);
        sViewsWithIds.put(2131363104, 3);
    }

    private CheckItemBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 0, the root, is passed as the LinearLayout. The CheckBox comes from slot 1, and the
        // two TextViews come from slots 3 and 2, in that order.
        super(component, view, 0, (CheckBox) objArr[1],
                (LinearLayout) objArr[0], (TextView) objArr[3]
                , (TextView) objArr[2]);
        this.layoutItemBack.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
