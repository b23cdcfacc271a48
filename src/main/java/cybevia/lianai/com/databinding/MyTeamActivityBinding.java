/*
 * Holds the team page's search input and clear icon, the avatar, the sex icon and several text
 * views, the filter row, the state layout, and the tab bar with its pager, plus the included title
 * bar's binding. mapBindings fills a 15-slot array from the id table and the include entry, and
 * the private constructor casts the slots into fields in slot order. The title bar is registered
 * as a contained binding. It receives each invalidation, pending check, lifecycle owner and
 * binding pass that this parent gets.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

/**
 * Binds the team page: the search box, the leader's card and totals, the date filter and the tabbed
 * team lists under the title bar include.
 */
public class MyTeamActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 slots: slot 0 is the root, slot 1 the title bar included under it, and the
        // views found by id fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include inside the root (index 0) becomes slot 1, so the id table starts at slot 2.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1},
                new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 follow this table. To add a view, give it the next free slot, raise the
        // count passed to IncludedLayouts and mapBindings to match, and add its cast in the
        // private constructor.
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.ivSex, 5);
        sViewsWithIds.put(R.id.llFilter, 6);
        sViewsWithIds.put(R.id.stateLayout, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tvNickname, 9);
        sViewsWithIds.put(R.id.tvSearch, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvRecharge, 12);
        sViewsWithIds.put(R.id.tvChat, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }

    @NonNull
    public final TitlebarBinding includeTitle;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final ViewPager2 viewPager;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyTeamActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, which is 14 for viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MyTeamActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar; slot 1 holds its binding, not a view.
        super(bindingComponent, root, 1);
        this.includeTitle = (TitlebarBinding) bindings[1];
        this.etSearch = (EditText) bindings[2];
        this.ivClear = (ImageView) bindings[3];
        this.ivHead = (ShapeableImageView) bindings[4];
        this.ivSex = (ImageView) bindings[5];
        this.llFilter = (LinearLayout) bindings[6];
        this.stateLayout = (StateLayout) bindings[7];
        this.tabLayout = (DslTabLayout) bindings[8];
        this.tvNickname = (TextView) bindings[9];
        this.tvSearch = (TextView) bindings[10];
        this.tvTime = (TextView) bindings[11];
        this.tvRecharge = (TextView) bindings[12];
        this.tvChat = (TextView) bindings[13];
        // Each cast relies on the view with that id in the layout being of this type; a mismatch
        // fails here with a ClassCastException when the binding is built.
        this.viewPager = (ViewPager2) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered after includeTitle is assigned, so the title bar's rebind requests go through
        // this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MyTeamActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_my_team, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root with no parent and not attached to any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTeamActivityBinding bind(@NonNull View view) {
        return (MyTeamActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_my_team);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, while includeTitle.invalidateAll and requestRebind
            // run outside it.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both rebind in the same pass.
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this flag or the title bar still has pending work.
        return this.includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, though no variable is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same owner as this page for anything it observes.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no change notice marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title bar is refreshed.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }
}
