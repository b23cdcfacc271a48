/*
 * Binds a layout with a ConstraintLayout root and sixteen id-tagged child views: two checkboxes,
 * four image views, a ShapeableImageView, a nested ConstraintLayout, a LinearLayout, a Space and
 * six text views. mapBindings fills a seventeen-slot array from sViewsWithIds, and the private
 * constructor passes slots 1 to 16 to the parent constructor in the parent's parameter order.
 * Nothing is bound from data, so invalidateAll, hasPendingBindings and executeBindings only raise,
 * test and clear mDirtyFlags.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ChatLayoutBindingImpl extends ChatLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array; the root always
        // takes slot 0, so these indexes start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362477, 1);
        sViewsWithIds.put(2131362387, 2);
        sViewsWithIds.put(2131362394, 3);
        sViewsWithIds.put(2131363167, 4);
        sViewsWithIds.put(2131363222, 5);
        sViewsWithIds.put(2131363205, 6);
        sViewsWithIds.put(2131363177, 7);
        sViewsWithIds.put(2131362014, 8);
        sViewsWithIds.put(2131363161, 9);
        sViewsWithIds.put(2131362391, 10);
        sViewsWithIds.put(2131362013, 11);
        sViewsWithIds.put(2131363159, 12);
        // Slot 13 is keyed by R.id.llBottom instead of a literal number, and the constructor below
        // expects a LinearLayout in that slot.
        sViewsWithIds.put(com.tencent.qcloud.tuikit.tuichat.R.id.llBottom, 13);
        sViewsWithIds.put(2131362414, 14);
        sViewsWithIds.put(2131362955, 15);
        sViewsWithIds.put(2131362364, 16);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 17 is the root plus the sixteen entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, and the slots go in the parent constructor's order
        // rather than slot order: slot 11 goes first, slot 8 second, slot 16 third.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as the super call returns, so invalidateAll
        // here replaces its all-ones value with 0x1, and requestRebind schedules the pass that
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
