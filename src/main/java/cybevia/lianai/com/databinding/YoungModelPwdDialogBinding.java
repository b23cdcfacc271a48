/*
 * Data binding for the dialog layout. The public constructor maps the inflated view tree into an
 * array of four views, and the private constructor casts them into the fields. inflate and bind
 * obtain instances through ViewDataBinding. The layout has no variables, so the dirty flag only
 * records that a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Binds the teen-mode password dialog: the password input and the confirm and cancel buttons.
 */
public class YoungModelPwdDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 4 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are indexes into the array that mapBindings fills, and the private
        // constructor reads the same indexes back, so changing one means changing both.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
    }

    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final EditText etPassword;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public YoungModelPwdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three views with ids, so a view added to
        // sViewsWithIds needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YoungModelPwdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        this.btnCancel = (AppCompatButton) bindings[1];
        this.btnConfirm = (AppCompatButton) bindings[2];
        this.etPassword = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @NonNull
    public static YoungModelPwdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_dialog_young_model_pwd, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YoungModelPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungModelPwdDialogBinding bind(@NonNull View view) {
        // The view must be the root of cybevia_dialog_young_model_pwd.
        return (YoungModelPwdDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_dialog_young_model_pwd);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because there are no variables; any non-zero value means a rebind
            // is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial all-ones value also counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is answered with true, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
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
