/*
 * Binds the chat home layout: one mapBindings pass collects the root, a FrameLayout, the included
 * title bar and 31 id-mapped views into a 34-slot array, and the private constructor hands each
 * slot to ChatHomeBinding. There are no data variables or expressions, so the only work is a dirty
 * flag marking a pending rebind, plus forwarding invalidation, lifecycle owner, pending checks and
 * execution to the title bar binding. Because invalidateAll runs at the end of construction, a
 * rebind is requested as soon as the object exists.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatHomeBindingImpl extends ChatHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout mRootLayout;

    // runtime
    private long mDirtyFlags = -1;

    /**
     * Passes the same owner on to the title bar binding, so the nested binding observes with the
     * same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // included title bar layout, then view ids mapped to their slots in the bindings array
    static {
        // 34 is the slot count, matching the size given to mapBindings: slot 0 stateLayout, slot 1
        // the FrameLayout, slot 2 the title bar, and slots 3 to 33 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Views inside slot 1 that include the cybevia_titlebar layout get their binding placed in
        // slot 2, which the constructor casts to TitlebarBinding.
        sIncludes.setIncludes(1, new String[] {"cybevia_titlebar"}, new int[] {2}, new int[] {2131558919});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361904, 3);
        sViewsWithIds.put(2131362052, 4);
        sViewsWithIds.put(2131362477, 5);
        sViewsWithIds.put(2131362372, 6);
        sViewsWithIds.put(2131362468, 7);
        // Two ids come from the tuichat library's R class instead of numeric constants; slots 8
        // and 9 feed userAvatar and bottomBar.
        sViewsWithIds.put(com.tencent.qcloud.tuikit.tuichat.R.id.ivGuard, 8);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.tuichat.R.id.llBottom, 9);
        sViewsWithIds.put(2131362551, 10);
        sViewsWithIds.put(2131363168, 11);
        sViewsWithIds.put(2131362370, 12);
        sViewsWithIds.put(2131363155, 13);
        sViewsWithIds.put(2131363150, 14);
        sViewsWithIds.put(2131363116, 15);
        sViewsWithIds.put(2131362394, 16);
        sViewsWithIds.put(2131363270, 17);
        sViewsWithIds.put(2131362430, 18);
        sViewsWithIds.put(2131362530, 19);
        sViewsWithIds.put(2131362388, 20);
        sViewsWithIds.put(2131363133, 21);
        sViewsWithIds.put(2131362572, 22);
        sViewsWithIds.put(2131362425, 23);
        sViewsWithIds.put(2131363212, 24);
        sViewsWithIds.put(2131362771, 25);
        sViewsWithIds.put(2131363066, 26);
        sViewsWithIds.put(2131362999, 27);
        sViewsWithIds.put(2131363292, 28);
        sViewsWithIds.put(2131362511, 29);
        sViewsWithIds.put(2131362532, 30);
        sViewsWithIds.put(2131362389, 31);
        sViewsWithIds.put(2131363137, 32);
        sViewsWithIds.put(2131362373, 33);
    }
    public ChatHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array that the private
        // constructor consumes.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds
        ));
    }
    private ChatHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (cybevia.lianai.com.databinding.TitlebarBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (app.shared.IncludeSectionBinding) bindings[25]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (com.angcyo.tablayout.DslTabLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.UserStatusView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            );
        // Makes this binding the title bar's container, so the title bar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (FrameLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.stateLayout.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set while storing nothing; this binding has no
        // variable fields.
        return true;
    }
    @Override
    public void invalidateAll() {
        // 2 is nonzero, so hasPendingBindings reports true until executeBindings writes 0.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flag clear, a pending change in the title bar counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work runs, so an invalidateAll
            // arriving during the run leaves a fresh nonzero flag instead of being lost.
            mDirtyFlags = 0L;
        }
        // All bound content lives in the title bar, so running its pending bindings is the whole
        // rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or variables, so no change needs a rebind.
        return false;
    }
}
