/*
 * Concrete binding for the date picker layout, storing no binding variables. mapBindings gathers
 * the root and four id-tagged views into slots, and the private constructor distributes them. The
 * invalidateAll call at the end of construction schedules one binding pass, which only clears the
 * dirty flags.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zyyoona7.picker.DatePickerView;

public class DatePickerBindingImpl extends DatePickerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public DatePickerBindingImpl(DataBindingComponent component, View view) {
        // 5 slots: the root at 0 and the four ids from the static block at 1 through 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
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

    static {
        sViewsWithIds.put(2131363103, 1);
        sViewsWithIds.put(2131363210, 2);
        sViewsWithIds.put(2131363194, 3);
        sViewsWithIds.put(2131363312, 4);
    }

    private DatePickerBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 1 becomes startText, slot 3 endText, slot 2 centerText and slot 4 the picker. The
        // slot numbers come from the static block, not from the argument order.
        super(component, view, 0, (TextView) objArr[1]
                , (TextView) objArr[3]
                , (TextView) objArr[2]
                , (DatePickerView) objArr[4]);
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
