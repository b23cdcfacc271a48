/*
 * Concrete binding for the image list page, which embeds the title bar layout as a nested binding.
 * Each lifecycle call is forwarded to that child: executeBindings runs it, hasPendingBindings
 * consults it, invalidateAll invalidates it and setLifecycleOwner passes the owner on. As a
 * result, the page and its title bar rebind together.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

public class ImageListBindingImpl extends ImageListBinding2 {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // The root at slot 0 includes the title bar layout, and mapBindings puts that layout's
        // binding in slot 1. The ids below therefore start at slot 2.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1}, new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362394, 2);
        sViewsWithIds.put(2131362417, 3);
        sViewsWithIds.put(2131363168, 4);
        sViewsWithIds.put(2131363180, 5);
        sViewsWithIds.put(2131362840, 6);
        sViewsWithIds.put(2131362837, 7);
    }

    public ImageListBindingImpl(DataBindingComponent component, View view) {
        // 8 slots: the root at 0, the included title bar at 1, and six id-tagged views at 2
        // through 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titlebar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the synchronized block is left. Pending work on either side
        // makes the whole binding pending.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private ImageListBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 reserves one local field slot for the included title bar. Slot 2 becomes
        // avatarImage, 3 iconImage, 7 list, 6 refreshLayout, 4 titleText and 5 subtitleText.
        super(component, view, 1
                , (TitlebarBinding) objArr[1], (ShapeableImageView) objArr[2]
                , (ImageView) objArr[3], (RecyclerView) objArr[7]
                , (PageRefreshLayout) objArr[6], (TextView) objArr[4]
                , (TextView) objArr[5]);
        // Registers this binding as the title bar's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(titlebar);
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
