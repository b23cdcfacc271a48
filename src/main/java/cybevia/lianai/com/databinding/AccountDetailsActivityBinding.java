/*
 * Wraps the inflated account details layout and exposes its views as fields: the included title
 * bar's own binding, the list, the statistics text and the PageRefreshLayout, with the root
 * LinearLayout kept privately. The two static tables tell mapBindings which array slot each found
 * view goes into, and the private constructor casts each slot into its field. The layout has no
 * variables or expressions of its own. So invalidation, pending checks, the lifecycle owner and
 * each binding pass are only passed on to the title bar binding.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import cybevia.lianai.com.R;

/**
 * Binds the account details page (AccountDetailsActivity): the title bar include, the statistics
 * line and the paged list of entries.
 */
public class AccountDetailsActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 slots: slot 0 is the root, slot 1 the title bar included under it, and the
        // views found by id fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 holds one include tagged cybevia_titlebar, whose binding is put in
        // slot 1 and whose layout is cybevia_titlebar.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1},
                new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot number. The constructor reads slots 2 to 4 by these same
        // numbers, so a change here must match the casts below.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.statisticsText, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    @NonNull
    public final TitlebarBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statisticsText;
    @NonNull
    public final PageRefreshLayout refreshLayout;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountDetailsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 5-element array filled
        // according to the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar; slot 1 holds its binding, not a view.
        super(bindingComponent, root, 1);
        this.titleBar = (TitlebarBinding) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.statisticsText = (TextView) bindings[3];
        this.refreshLayout = (PageRefreshLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag data binding used to find the root view. setRootTag then stores this
        // binding on root, so DataBindingUtil.getBinding can return it later.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // title bar go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @NonNull
    public static AccountDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_account_details, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDetailsActivityBinding bind(@NonNull View view) {
        return (AccountDetailsActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_account_details);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets it back
            // to 0.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both rebind in the same pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits here, pending work can still be waiting in the title bar binding.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change on a local field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title bar is refreshed.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
