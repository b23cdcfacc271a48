/*
 * Builds the concrete binding for the list page layout. Its root LinearLayout contains an included
 * title bar plus eleven other views, which are handed to AbstractListPageBinding. The included
 * binding is linked at construction, and from then on every rebind, invalidation, pending check
 * and lifecycle owner is passed down to it alongside this binding's own flag.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ListPageBinding extends AbstractListPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // One include under the root slot 0, named cybevia_titlebar, placed into slot 1, which the
        // constructor casts to TitlebarBinding.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1}, new int[]{2131558919});

        sViewsWithIds = new SparseIntArray();
        // Each key is a view id for mapBindings to find; its value is the array slot the view
        // fills. For example, the id paired with 8 becomes listView.
        sViewsWithIds.put(2131362394, 2);
        sViewsWithIds.put(2131363167, 3);
        sViewsWithIds.put(2131363204, 4);
        sViewsWithIds.put(2131362385, 5);
        sViewsWithIds.put(2131363057, 6);
        sViewsWithIds.put(2131362980, 7);
        sViewsWithIds.put(2131362837, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(2131362015, 10);
        sViewsWithIds.put(2131363178, 11);
        sViewsWithIds.put(2131361974, 12);
    }

    public ListPageBinding(DataBindingComponent component, View view) {
        // Uses 13 slots: root 0, included title bar 1, and ids 2 through 12.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are read in the superclass parameter order. Slot 12 comes right after the title
        // bar as the button, slot 10 is the check box, and slot 11 is the AppCompatTextView title.
        super(component, view, 1, (TitlebarBinding) bindings[1], (AppCompatButton) bindings[12],
                (AppCompatCheckBox) bindings[10], (ImageView) bindings[5], (ShapeableImageView) bindings[2],
                (LinearLayout) bindings[9], (RecyclerView) bindings[8], (StateLayout) bindings[7],
                (RecyclerView) bindings[6], (TextView) bindings[3], (AppCompatTextView) bindings[11], (TextView) bindings[4]);
        // Registers this binding as the title bar's container so the included layout is driven
        // from here.
        setContainedBinding(titleBar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags under the lock, then runs any pending work of the included
        // title bar outside it.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 and then invalidates the title bar too, so both are pending before
            // requestRebind runs.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding follows the same lifecycle as this
        // one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
