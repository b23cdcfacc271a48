/*
 * Holds typed references to the inputs, image views, row containers, state layout, tip text and
 * button of a page whose only binding work is an included title bar. The constructor maps the view
 * tree into eighteen slots, with the title bar binding in slot 1 and views in slots 2 to 17, casts
 * each into its field, registers the title bar as a contained binding, tags the root and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding's flag and then on the title bar, so one pass over the page also covers the
 * include.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drake.statelayout.StateLayout;

import cybevia.lianai.com.R;

/**
 * Binds the real-name page: the name and ID inputs, the photo, video and two ID card pickers with
 * their previews, the rejection tip and the submit button under the title bar include. Only one of
 * layoutMan and layoutWoman is shown.
 */
public class RealNameAuthActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: slot 0 is the root, slot 1 the title bar included under it, and the
        // views found by id fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Entry for root slot 0: an include of the cybevia_titlebar layout fills slot 1, so
        // mapBindings stores its binding object there rather than a view.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1},
                new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 through 17; each number must match the index the constructor reads
        // for the same field.
        sViewsWithIds.put(R.id.btnCommit, 2);
        sViewsWithIds.put(R.id.etCardId, 3);
        sViewsWithIds.put(R.id.etCardName, 4);
        sViewsWithIds.put(R.id.ivCardBack, 5);
        sViewsWithIds.put(R.id.ivCardFront, 6);
        sViewsWithIds.put(R.id.ivPhoto, 7);
        sViewsWithIds.put(R.id.ivVideo, 8);
        sViewsWithIds.put(R.id.layoutMan, 9);
        sViewsWithIds.put(R.id.layoutWoman, 10);
        sViewsWithIds.put(R.id.llCardBack, 11);
        sViewsWithIds.put(R.id.llCardFront, 12);
        sViewsWithIds.put(R.id.llPhoto, 13);
        sViewsWithIds.put(R.id.llVideo, 14);
        sViewsWithIds.put(R.id.llTip, 15);
        sViewsWithIds.put(R.id.stateLayout, 16);
        sViewsWithIds.put(R.id.tvTip, 17);
    }

    @NonNull
    public final TitlebarBinding includeTitle;
    @NonNull
    public final AppCompatButton btnCommit;
    @NonNull
    public final EditText etCardId;
    @NonNull
    public final EditText etCardName;
    @NonNull
    public final ImageView ivCardBack;
    @NonNull
    public final ImageView ivCardFront;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final LinearLayout layoutMan;
    @NonNull
    public final LinearLayout layoutWoman;
    @NonNull
    public final LinearLayout llCardBack;
    @NonNull
    public final LinearLayout llCardFront;
    @NonNull
    public final LinearLayout llPhoto;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView tvTip;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RealNameAuthActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, 0 to 17; adding a mapped view means raising this count and the
        // IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RealNameAuthActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar; slot 1 holds its binding, not a view.
        super(bindingComponent, root, 1);
        // The cast holds only while slot 1 is the cybevia_titlebar include.
        this.includeTitle = (TitlebarBinding) bindings[1];
        // Each view cast throws ClassCastException if the layout's view at that id has another
        // type, for example a plain Button at btnCommit.
        this.btnCommit = (AppCompatButton) bindings[2];
        this.etCardId = (EditText) bindings[3];
        this.etCardName = (EditText) bindings[4];
        this.ivCardBack = (ImageView) bindings[5];
        this.ivCardFront = (ImageView) bindings[6];
        this.ivPhoto = (ImageView) bindings[7];
        this.ivVideo = (ImageView) bindings[8];
        this.layoutMan = (LinearLayout) bindings[9];
        this.layoutWoman = (LinearLayout) bindings[10];
        this.llCardBack = (LinearLayout) bindings[11];
        this.llCardFront = (LinearLayout) bindings[12];
        this.llPhoto = (LinearLayout) bindings[13];
        this.llVideo = (LinearLayout) bindings[14];
        this.llTip = (LinearLayout) bindings[15];
        this.stateLayout = (StateLayout) bindings[16];
        this.tvTip = (TextView) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so a rebind the title bar
        // requests is routed through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Must run after every field is set, because invalidateAll dereferences includeTitle,
        // which is null until assigned above.
        invalidateAll();
    }

    @NonNull
    public static RealNameAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_real_name_auth, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RealNameAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns views with no parent; the caller attaches the root, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealNameAuthActivityBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout.
        return (RealNameAuthActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_real_name_auth);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This value differs from the 0x1 used by layouts without includes, but only zero
            // versus nonzero is ever tested.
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
        // This binding's own flag is zero here, so pending work can only be in the title bar.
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
            // Cleared before the title bar runs, so an invalidateAll arriving during that run sets
            // the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title bar is refreshed.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }
}
