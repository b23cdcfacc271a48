/*
 * Wraps the common settings page, exposing its four switch rows, four switch icons and state
 * layout together with the binding of the included title bar. An include table and an id-to-slot
 * table feed mapBindings, which returns a TitlebarBinding in slot 1 and views in the other slots.
 * The page keeps that child binding in step with itself: invalidation, the pending check, the
 * lifecycle owner and execution are each passed on to the title bar after the page handles its own
 * flag, so the page counts as pending while either side is.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drake.statelayout.StateLayout;

import cybevia.lianai.com.R;

/**
 * Binds the common settings page: four switch rows, the four switch icons and a state layout under
 * the title bar include.
 */
public class CommonSettingActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots: slot 0 is the root, slot 1 the title bar included under it, and the
        // views found by id fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the root, index 0, includes the title bar layout at slot 1, so mapBindings
        // places that layout's binding in slot 1 instead of a view.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1},
                new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 are taken by the root and the include; R.id.ivStealth,
        // for example, lands in slot 5 and is cast to ImageView.
        sViewsWithIds.put(R.id.ivCity, 2);
        sViewsWithIds.put(R.id.ivGift, 3);
        sViewsWithIds.put(R.id.ivRingtones, 4);
        sViewsWithIds.put(R.id.ivStealth, 5);
        sViewsWithIds.put(R.id.llAddressSwitch, 6);
        sViewsWithIds.put(R.id.llGiftSwitch, 7);
        sViewsWithIds.put(R.id.llNoDisturbSwitch, 8);
        sViewsWithIds.put(R.id.llVoiceSwitch, 9);
        sViewsWithIds.put(R.id.stateLayout, 10);
    }

    @NonNull
    public final TitlebarBinding includeTitle;
    @NonNull
    public final ImageView ivCity;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivRingtones;
    @NonNull
    public final ImageView ivStealth;
    @NonNull
    public final LinearLayout llAddressSwitch;
    @NonNull
    public final LinearLayout llGiftSwitch;
    @NonNull
    public final LinearLayout llNoDisturbSwitch;
    @NonNull
    public final LinearLayout llVoiceSwitch;
    @NonNull
    public final StateLayout stateLayout;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonSettingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the included title bar and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CommonSettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar; slot 1 holds its binding, not a view.
        super(bindingComponent, root, 1);
        this.includeTitle = (TitlebarBinding) bindings[1];
        this.ivCity = (ImageView) bindings[2];
        this.ivGift = (ImageView) bindings[3];
        this.ivRingtones = (ImageView) bindings[4];
        this.ivStealth = (ImageView) bindings[5];
        this.llAddressSwitch = (LinearLayout) bindings[6];
        this.llGiftSwitch = (LinearLayout) bindings[7];
        this.llNoDisturbSwitch = (LinearLayout) bindings[8];
        this.llVoiceSwitch = (LinearLayout) bindings[9];
        this.stateLayout = (StateLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the title bar as contained in this binding, so its rebind requests go through this
        // page.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CommonSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_common_setting, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSettingActivityBinding bind(@NonNull View view) {
        return (CommonSettingActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_common_setting);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the flag is 0x2 rather than 0x1; any nonzero value marks a pending rebind,
            // which is all that hasPendingBindings and executeBindings test.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both rebind in the same pass.
        this.includeTitle.invalidateAll();
        // The request comes after both flags are set, so one pass covers the page and its title
        // bar.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When the page's own flag is zero the answer falls to the title bar, so a title bar
        // awaiting a rebind keeps the whole page pending.
        return this.includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base call sets the owner on this binding only; the title bar gets the same owner
        // here.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The page's flag is cleared before the title bar runs, under the same lock as the
            // other flag updates.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title bar is refreshed.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }
}
