/*
 * Builds the concrete binding for a layout whose root LinearLayout holds an included title bar and
 * thirteen other views, all stored through the ActivityEditProfileBinding constructor.
 * Construction maps the tree once, links the title bar binding, attaches this binding to the root
 * and schedules a rebind. Rebinds, pending checks, invalidation and lifecycle owner changes are
 * all forwarded to the title bar binding, so the two stay in step.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

public class FragmentSettingsBinding extends ActivityEditProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares one include under slot 0, the root, named cybevia_titlebar, whose binding lands
        // in slot 1; that is why bindings[1] is cast to TitlebarBinding.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1}, new int[]{2131558919});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362537, 2);
        sViewsWithIds.put(2131362394, 3);
        sViewsWithIds.put(2131362166, 4);
        sViewsWithIds.put(2131363117, 5);
        sViewsWithIds.put(2131362549, 6);
        sViewsWithIds.put(2131362403, 7);
        sViewsWithIds.put(2131363160, 8);
        sViewsWithIds.put(2131362582, 9);
        sViewsWithIds.put(2131362434, 10);
        sViewsWithIds.put(2131363227, 11);
        sViewsWithIds.put(2131362499, 12);
        sViewsWithIds.put(2131363087, 13);
        sViewsWithIds.put(2131361982, 14);
    }

    public FragmentSettingsBinding(DataBindingComponent component, View view) {
        // Uses 15 slots: the root at 0, the included title bar at 1, and slots 2 through 14 from
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 1 as the local field count, where DialogBinding passes 0. Arguments follow the
        // superclass parameter order, not slot order, so slot 14 is the second view argument.
        super(component, view, 1, (TitlebarBinding) bindings[1], (AppCompatButton) bindings[14],
                (AppCompatEditText) bindings[4], (ShapeableImageView) bindings[3], (ImageView) bindings[7],
                (ImageView) bindings[10], (LinearLayout) bindings[12], (FrameLayout) bindings[2],
                (LinearLayout) bindings[6], (LinearLayout) bindings[9], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11]);
        // Links the included binding to this one as its container before invalidateAll reaches it.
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
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no work of its own pending, the answer comes from the title bar, so a pending
        // change there keeps this binding pending too.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field registered, the flag set here is 0x2 rather than the 0x1 used
            // by bindings with none.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
