/*
 * Binds a screen layout with a linear-layout root, an included title bar and twenty-one views with
 * ids, none tied to variables. The static tables reserve slot 0 for the root, slot 1 for the
 * included title bar and slots 2 to 22 for the views. mapBindings fills a 23-slot array from these
 * tables, and the private constructor casts each slot to the type AbstractDetailBinding expects.
 * The title bar is registered as a contained binding. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to it, so the nested binding is refreshed
 * and queried along with this one.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class MainActivityBinding2 extends AbstractDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 is the total slot count: the root, the include and the 21 ids. It matches the
        // size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Declares that the view at slot 0 includes one layout named cybevia_titlebar, whose
        // binding goes to slot 1. The last array gives that layout's id.
        sIncludes.setIncludes(0
            , new String[] {"cybevia_titlebar"}
            , new int[] {1}
            , new int[] {2131558919});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362980, 2);
        sViewsWithIds.put(2131361904, 3);
        sViewsWithIds.put(2131362466, 4);
        sViewsWithIds.put(2131362394, 5);
        sViewsWithIds.put(2131362430, 6);
        sViewsWithIds.put(2131363167, 7);
        sViewsWithIds.put(2131362303, 8);
        sViewsWithIds.put(2131362404, 9);
        sViewsWithIds.put(2131363204, 10);
        sViewsWithIds.put(2131363116, 11);
        sViewsWithIds.put(2131362346, 12);
        sViewsWithIds.put(2131362473, 13);
        sViewsWithIds.put(2131362401, 14);
        sViewsWithIds.put(2131363156, 15);
        sViewsWithIds.put(2131362379, 16);
        sViewsWithIds.put(2131363112, 17);
        sViewsWithIds.put(2131363113, 18);
        sViewsWithIds.put(2131362840, 19);
        sViewsWithIds.put(2131362055, 20);
        sViewsWithIds.put(2131363099, 21);
        sViewsWithIds.put(2131361973, 22);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, unlike the bindings without an include, which pass 0.
        // Arguments follow the superclass parameter order, not slot order: the title bar is slot
        // 1, the app bar slot 3 and the button slot 22. A change in either list needs every cast
        // rechecked.
        super(bindingComponent, root, 1
            , (cybevia.lianai.com.databinding.TitlebarBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (app.shared.CardAvatarView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.drake.brv.PageRefreshLayout) bindings[19]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registering the title bar as a contained binding links it to this binding. This must run
        // after super has stored titleBar.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll() sets the initial flags and requests a rebind
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right after this binding clears its own, so both
        // settle in one pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the synchronized block, so the nested binding is queried without
        // this binding's lock held.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, and any nonzero value counts as pending. Invalidating the title bar as
            // well means both rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to the title bar too lets the nested binding observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
