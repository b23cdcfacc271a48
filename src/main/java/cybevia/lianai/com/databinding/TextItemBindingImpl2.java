/*
 * Concrete binding for a text item built on TripleTextBinding, with a LinearLayout root, three
 * id-tagged text views and no binding variables. The public constructor maps four slots and the
 * private one passes them to the base class. The dirty flag only tracks the initial empty binding
 * pass.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBindingImpl2 extends TripleTextBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    public TextItemBindingImpl2(DataBindingComponent component, View view) {
        // 4 slots: the root at 0 and the static block's three ids at 1, 2 and 3.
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
        sViewsWithIds.put(2131363210, 1);
        sViewsWithIds.put(2131363116, 2);
        sViewsWithIds.put(2131363204, 3);
    }

    private TextItemBindingImpl2(DataBindingComponent component, View view, Object[] objArr) {
        // The root from slot 0 is passed first, then the TextViews from slots 2, 3 and 1 in that
        // order.
        super(component, view, 0, (LinearLayout) objArr[0]
                , (TextView) objArr[2]
                , (TextView) objArr[3]
                , (TextView) objArr[1]);
        this.layoutItemText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
