/*
 * Holds typed references to the reset-password screen's views, found once when the layout is
 * inflated or bound. The static tables tell mapBindings which slot each id or include lands in.
 * The constructor casts those slots into the public fields, links the title bar binding as a child
 * and schedules a first rebind. The layout has no expressions, so each rebind only clears
 * mDirtyFlags and forwards to the title bar. Pending state, invalidation and the lifecycle owner
 * are passed on to the title bar as well.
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

import cybevia.lianai.com.R;

/**
 * Binds the reset-password page: SMS code, the new password twice with their visibility toggles
 * and the submit button under the title bar include.
 */
public class ResetPwdActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots: slot 0 is the root, slot 1 the title bar included under it, and the
        // views found by id fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1},
                new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: seven ids take slots 2 to 8, which
        // with the root and the include gives the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.btnRight, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.etPwd, 4);
        sViewsWithIds.put(R.id.etRightPwd, 5);
        sViewsWithIds.put(R.id.ivPwd, 6);
        sViewsWithIds.put(R.id.ivRightPwd, 7);
        sViewsWithIds.put(R.id.tvCode, 8);
    }

    @NonNull
    public final TitlebarBinding titleLayout;
    @NonNull
    public final AppCompatButton btnRight;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etRightPwd;
    @NonNull
    public final ImageView ivPwd;
    @NonNull
    public final ImageView ivRightPwd;
    @NonNull
    public final TextView tvCode;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ResetPwdActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 9 entries indexed by
        // the slots set up in the static block; the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ResetPwdActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar; slot 1 holds its binding, not a view.
        super(bindingComponent, root, 1);
        // Every field is assigned before invalidateAll runs at the end of the constructor, because
        // invalidateAll dereferences titleLayout.
        this.titleLayout = (TitlebarBinding) bindings[1];
        this.btnRight = (AppCompatButton) bindings[2];
        this.etCode = (EditText) bindings[3];
        this.etPwd = (EditText) bindings[4];
        this.etRightPwd = (EditText) bindings[5];
        this.ivPwd = (ImageView) bindings[6];
        this.ivRightPwd = (ImageView) bindings[7];
        this.tvCode = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_reset_pwd, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPwdActivityBinding bind(@NonNull View view) {
        return (ResetPwdActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_reset_pwd);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 belongs to local field 0, the title bar, so the whole-layout flag is the
            // next bit, 0x2; it replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both rebind in the same pass.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's own flags are clear; pending work in the title bar
        // still counts as pending here.
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with this screen's lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title bar is refreshed.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
}
