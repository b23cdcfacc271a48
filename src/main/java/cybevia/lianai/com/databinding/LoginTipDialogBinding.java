/*
 * Binds a prompt dialog layout with two text views and two buttons. mapBindings fills five slots,
 * the root plus four id-bearing views, and the private constructor assigns them to public fields
 * by index. Instances come from inflate or bind. After construction the binding only tracks a
 * dirty flag: set in invalidateAll, read in hasPendingBindings and cleared in executeBindings,
 * each inside this object's lock.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Binds the login agreement prompt: the tip, the agreement links and the agree and disagree
 * buttons.
 */
public class LoginTipDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 4 in alphabetical order; the private constructor reads them back by
     * these numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 5 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAgree, 1);
        sViewsWithIds.put(R.id.btnDisagree, 2);
        sViewsWithIds.put(R.id.tvAgreement, 3);
        // tvAgreement and tvTip are found by id only, so the layout must keep these exact ids for
        // the fields to be set.
        sViewsWithIds.put(R.id.tvTip, 4);
    }

    @NonNull
    public final AppCompatButton btnAgree;
    @NonNull
    public final AppCompatButton btnDisagree;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvTip;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginTipDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginTipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        // The two buttons must be AppCompatButton and the texts TextView in the layout, or these
        // casts throw.
        this.btnAgree = (AppCompatButton) bindings[1];
        this.btnDisagree = (AppCompatButton) bindings[2];
        this.tvAgreement = (TextView) bindings[3];
        this.tvTip = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the rebind it schedules sees every field already assigned.
        invalidateAll();
    }

    @NonNull
    public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates cybevia_dialog_login_tip with or without a parent, as the caller chooses.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_dialog_login_tip, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginTipDialogBinding bind(@NonNull View view) {
        // Only the root of the same layout yields this binding type.
        return (LoginTipDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_dialog_login_tip);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit this binding uses; it stays set until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the all-ones start value, means bindings are still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always returns false.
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
