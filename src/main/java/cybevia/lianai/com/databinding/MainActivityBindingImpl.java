/*
 * Binds a 43-slot layout. mapBindings fills the array with the LinearLayout root, one included
 * title-bar binding and 41 views found by id, and the private constructor casts those slots into
 * the parent's fields. This binding owns a child binding, so invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass along to the title bar as well. There are no
 * variables or observed fields, so a rebind clears the dirty flag and then runs the child's
 * pending bindings.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cybevia.lianai.com.R;

public class MainActivityBindingImpl extends MainContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 43 equals the slot count. setIncludes on slot 0 puts the "cybevia_titlebar"
        // layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, new String[] {"cybevia_titlebar"},
            new int[] {1},
            new int[] {R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // mapBindings searches the tree for these keys as view ids, and the values are their
        // slots. The slots run from 2 to 42 because slot 0 is the root and slot 1 the included
        // title bar, giving 1 + 1 + 41 = 43 slots.
        sViewsWithIds.put(2131362980, 2);
        sViewsWithIds.put(2131362270, 3);
        sViewsWithIds.put(2131362394, 4);
        sViewsWithIds.put(2131362579, 5);
        sViewsWithIds.put(2131362422, 6);
        sViewsWithIds.put(2131362771, 7);
        sViewsWithIds.put(2131363109, 8);
        sViewsWithIds.put(2131362569, 9);
        sViewsWithIds.put(2131363198, 10);
        sViewsWithIds.put(2131362501, 11);
        sViewsWithIds.put(2131363089, 12);
        sViewsWithIds.put(2131362551, 13);
        sViewsWithIds.put(2131363168, 14);
        sViewsWithIds.put(2131362505, 15);
        sViewsWithIds.put(2131363095, 16);
        sViewsWithIds.put(2131362538, 17);
        sViewsWithIds.put(2131363145, 18);
        sViewsWithIds.put(2131362581, 19);
        sViewsWithIds.put(2131363226, 20);
        sViewsWithIds.put(2131363107, 21);
        sViewsWithIds.put(2131362506, 22);
        sViewsWithIds.put(2131363097, 23);
        sViewsWithIds.put(2131362554, 24);
        sViewsWithIds.put(2131363171, 25);
        sViewsWithIds.put(2131362523, 26);
        sViewsWithIds.put(2131363122, 27);
        sViewsWithIds.put(2131362536, 28);
        sViewsWithIds.put(2131363144, 29);
        sViewsWithIds.put(2131362503, 30);
        sViewsWithIds.put(2131363091, 31);
        sViewsWithIds.put(2131362547, 32);
        sViewsWithIds.put(2131363154, 33);
        sViewsWithIds.put(2131362546, 34);
        sViewsWithIds.put(2131363153, 35);
        sViewsWithIds.put(2131362527, 36);
        sViewsWithIds.put(2131363128, 37);
        sViewsWithIds.put(2131362516, 38);
        sViewsWithIds.put(2131363114, 39);
        sViewsWithIds.put(2131362539, 40);
        sViewsWithIds.put(2131363146, 41);
        sViewsWithIds.put(2131361983, 42);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 must equal the IncludedLayouts size and cover the highest slot index, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. The casts take slots in the parent's parameter order rather
        // than slot order: slot 1 (the title bar) comes first, slot 42 second, and slot 2 after
        // slot 7.
        super(bindingComponent, root, 1
            , (cybevia.lianai.com.databinding.TitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (app.shared.IncludeSectionBinding) bindings[7]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        // Makes this binding the title bar's container, so rebind requests from the title bar are
        // routed through here. This line runs after super because titleBar is read from the
        // parent.
        this.setContainedBinding(titleBar);
        // Slot 0 is kept privately because it is not among the views passed to super.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child runs, so an invalidate arriving
            // during executeBindingsOn sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here too, even when this binding's own
        // flag is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the bit just above the one local field, as 1L is for bindings with none. The
            // title bar is invalidated too, so a full refresh reaches it before requestRebind
            // schedules the pass.
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the title-bar binding observes with it as well.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
