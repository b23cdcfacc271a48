/*
 * Wraps the inflated main layout and exposes its tab bar and pager as typed fields. The static id
 * table tells mapBindings which slot each view goes to. The private constructor casts those slots
 * into fields and then calls invalidateAll, so one binding pass is queued before the object is
 * returned. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings touch no view.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import cybevia.lianai.com.R;

/**
 * Binds the main page: the pager of the four main tabs and the tab bar. No screen uses it yet.
 */
public class MainActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 3 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        // Maps each view id to its slot; for example R.id.viewPager goes to slot 2, which the
        // private constructor reads back as bindings[2] and casts to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must exceed every slot index used in the id table, which here runs
        // up to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        this.tabLayout = (DslTabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried, after mapBindings has used it to place the root
        // in slot 0; setRootTag then stores this binding on the root so the binding can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates cybevia_activity_main with the default component; when attachToRoot is false
        // the root view comes back without being added to the given parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_main, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return (MainActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_main);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value, so after construction the flag is only ever 1
            // (pending) or 0 (bound); requestRebind runs outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
