/*
 * Wraps the inflated pay-type dialog layout and exposes seven views as fields: the close icon, the
 * pay button, the two check-mark images, the two row layouts and the price text. The static id
 * table gives them slots 1 to 7 in the result of mapBindings, and the root LinearLayout takes slot
 * 0. The private constructor casts each slot into its field. With no variables, includes or
 * expressions, a binding pass only clears the dirty flag, so whoever holds the binding fills in
 * the views.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binds the pay-type sheet: the price, the WeChat and Alipay rows with their check marks, the pay
 * button and the close icon.
 */
public class ChoosePayTypeDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 8 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are listed in alphabetical order, and slot 0 is kept for the root. Each number
        // must match the index cast in the private constructor, or a field gets the wrong view
        // type and the cast fails.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnPay, 2);
        sViewsWithIds.put(R.id.ivAliPaySelect, 3);
        sViewsWithIds.put(R.id.ivWxPaySelect, 4);
        sViewsWithIds.put(R.id.layoutAliPay, 5);
        sViewsWithIds.put(R.id.layoutWxPay, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
    }

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final AppCompatButton btnPay;
    @NonNull
    public final ImageView ivAliPaySelect;
    @NonNull
    public final ImageView ivWxPaySelect;
    @NonNull
    public final LinearLayout layoutAliPay;
    @NonNull
    public final LinearLayout layoutWxPay;
    @NonNull
    public final TextView tvPrice;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChoosePayTypeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChoosePayTypeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        this.btnClose = (ImageView) bindings[1];
        this.btnPay = (AppCompatButton) bindings[2];
        this.ivAliPaySelect = (ImageView) bindings[3];
        this.ivWxPaySelect = (ImageView) bindings[4];
        this.layoutAliPay = (LinearLayout) bindings[5];
        this.layoutWxPay = (LinearLayout) bindings[6];
        this.tvPrice = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag data binding used to find the root. setRootTag then stores this binding
        // on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChoosePayTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates cybevia_dialog_fg_choose_pay_type and returns its binding, attaching it to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_dialog_fg_choose_pay_type, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChoosePayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and no parent layout params are
        // applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoosePayTypeDialogBinding bind(@NonNull View view) {
        return (ChoosePayTypeDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_dialog_fg_choose_pay_type);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // With no included bindings, only this binding's own flag can hold pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever marks this binding dirty.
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
