/*
 * Concrete binding for a layout under a RelativeLayout root with a button, an icon, a progress
 * bar, two linear layouts and five text views, and no binding variables. mapBindings fills eleven
 * slots, and the private constructor passes ten of them to ProgressButtonBinding by slot and keeps
 * the root. executeBindings has nothing to bind and only clears the dirty flag that construction
 * set.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressButtonBindingImpl extends ProgressButtonBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public ProgressButtonBindingImpl(DataBindingComponent component, View view) {
        // 11 slots: the root at 0, plus the ten ids registered in the static block at 1 through
        // 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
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
        sViewsWithIds.put(2131362517, 1);
        sViewsWithIds.put(2131363210, 2);
        sViewsWithIds.put(2131363116, 3);
        sViewsWithIds.put(2131362558, 4);
        sViewsWithIds.put(2131362796, 5);
        sViewsWithIds.put(2131363245, 6);
        sViewsWithIds.put(2131363251, 7);
        sViewsWithIds.put(2131361988, 8);
        sViewsWithIds.put(2131363148, 9);
        sViewsWithIds.put(2131362378, 10);
    }

    private ProgressButtonBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Traced through the base constructor: btnUpdate is slot 8, iconImage 10, contentLayout 1,
        // footerLayout 4, progressBar 5, titleText 3, tvIgnore 9, priceText 6, countText 7 and
        // detailText 2.
        super(component, view, 0, (AppCompatButton) objArr[8]
                , (ImageView) objArr[10]
                , (LinearLayout) objArr[1]
                , (LinearLayout) objArr[4]
                , (ProgressBar) objArr[5]
                , (TextView) objArr[3]
                , (TextView) objArr[9]
                , (TextView) objArr[6]
                , (TextView) objArr[7]
                , (TextView) objArr[2]);
        // The root is not passed to the base class, so it is kept here, where its tag is cleared.
        this.rootLayout = (RelativeLayout) objArr[0];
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
