/*
 * Holds typed references to the rows, price texts and state layout of a page whose only binding
 * work is an included title bar. The constructor maps the view tree into nine slots, places the
 * title bar binding in its field, registers it as a contained binding, tags the root and marks
 * everything dirty. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handles this binding's own dirty flag and then passes the call to the title bar
 * binding, so the two stay in step. The flag is set and cleared under this binding's lock.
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

import com.drake.statelayout.StateLayout;

import cybevia.lianai.com.R;

/**
 * Binds the price settings page: one row and one price text each for messages, voice calls and
 * video calls, with a state layout under the title bar include.
 */
public class PriceSettingActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots: slot 0 is the root, slot 1 the title bar included under it, and the
        // views found by id fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Entry for root slot 0: an include of the cybevia_titlebar layout fills slot 1, so
        // mapBindings stores that include's binding object there rather than a view.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1},
                new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 belongs to the include; the highest index, 8, must
        // stay below the size of 9.
        sViewsWithIds.put(R.id.llMsgPriceSet, 2);
        sViewsWithIds.put(R.id.llVideoCallPriceSet, 3);
        sViewsWithIds.put(R.id.llVoiceCallPriceSet, 4);
        sViewsWithIds.put(R.id.stateLayout, 5);
        sViewsWithIds.put(R.id.tvMsgPrice, 6);
        sViewsWithIds.put(R.id.tvVideoCallPrice, 7);
        sViewsWithIds.put(R.id.tvVoiceCallPrice, 8);
    }

    /**
     * Its own views are reached through this binding, not through fields of this class.
     */
    @NonNull
    public final TitlebarBinding includeTitle;
    @NonNull
    public final LinearLayout llMsgPriceSet;
    @NonNull
    public final LinearLayout llVideoCallPriceSet;
    @NonNull
    public final LinearLayout llVoiceCallPriceSet;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView tvMsgPrice;
    @NonNull
    public final TextView tvVideoCallPrice;
    @NonNull
    public final TextView tvVoiceCallPrice;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PriceSettingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, the same count passed to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PriceSettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar; slot 1 holds its binding, not a view.
        super(bindingComponent, root, 1);
        // The cast holds only while slot 1 is the cybevia_titlebar include.
        this.includeTitle = (TitlebarBinding) bindings[1];
        this.llMsgPriceSet = (LinearLayout) bindings[2];
        this.llVideoCallPriceSet = (LinearLayout) bindings[3];
        this.llVoiceCallPriceSet = (LinearLayout) bindings[4];
        // Each view cast throws ClassCastException if the layout's view at that id has another
        // type.
        this.stateLayout = (StateLayout) bindings[5];
        this.tvMsgPrice = (TextView) bindings[6];
        this.tvVideoCallPrice = (TextView) bindings[7];
        this.tvVoiceCallPrice = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so a rebind the title bar
        // requests is routed through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Must come last, because invalidateAll dereferences includeTitle, which would still be
        // null earlier in the constructor.
        invalidateAll();
    }

    @NonNull
    public static PriceSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_price_setting, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns views attached to no parent; the caller attaches the root, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceSettingActivityBinding bind(@NonNull View view) {
        return (PriceSettingActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_price_setting);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // This binding's own flag is clear here, so any pending work can only be in the title bar.
        return this.includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores every id and value yet reports success, as the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the title bar binding observes under this page's lifecycle.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the title bar runs, so an invalidateAll that arrives
            // during that run sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title bar is refreshed.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }
}
