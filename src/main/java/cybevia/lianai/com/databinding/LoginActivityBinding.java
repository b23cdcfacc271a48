/*
 * Binds a screen layout with an included title bar and fourteen id-bearing views. mapBindings
 * fills sixteen slots: the root, the nested TitlebarBinding for the include and the views. The
 * private constructor casts them into public fields and registers the title bar binding as
 * contained. It also tags the root and invalidates. This binding has no expressions, but the
 * include is kept in step with it: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to includeTitle, so the outer and nested bindings are
 * invalidated, checked and executed together.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.angcyo.tablayout.DslTabLayout;

import cybevia.lianai.com.R;

/**
 * Binds the login page: the password and SMS login forms behind a tab layout, the agreement check
 * box and the links under the title bar include.
 */
public class LoginActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 to 15; slot 1 is filled by the include from sIncludes, not by an id
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots: slot 0 is the root, slot 1 the title bar included under it, and the
        // views found by id fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Attaches the include to the root (index 0) and places its binding in slot 1, built from
        // the cybevia_titlebar layout.
        sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1},
                new int[]{R.layout.cybevia_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLogin, 2);
        sViewsWithIds.put(R.id.cbAgreement, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        // Slot numbers follow alphabetical order of the ids; inserting a new id means shifting
        // later slots and their casts together.
        sViewsWithIds.put(R.id.ivPwdToggle, 7);
        sViewsWithIds.put(R.id.ivWxLogin, 8);
        sViewsWithIds.put(R.id.llPwdLogin, 9);
        sViewsWithIds.put(R.id.llSmsLogin, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.tvCode, 12);
        sViewsWithIds.put(R.id.tvForgetPwd, 13);
        sViewsWithIds.put(R.id.tvProtocol, 14);
        sViewsWithIds.put(R.id.tvRegister, 15);
    }

    @NonNull
    public final TitlebarBinding includeTitle;
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivPwdToggle;
    @NonNull
    public final ImageView ivWxLogin;
    @NonNull
    public final LinearLayout llPwdLogin;
    @NonNull
    public final LinearLayout llSmsLogin;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvRegister;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root at 0, the include at 1, and 14 ids at 2 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar; slot 1 holds its binding, not a view.
        super(bindingComponent, root, 1);
        // This slot holds a TitlebarBinding created for the include, not a View.
        this.includeTitle = (TitlebarBinding) bindings[1];
        this.btnLogin = (AppCompatButton) bindings[2];
        this.cbAgreement = (CheckBox) bindings[3];
        this.etCode = (EditText) bindings[4];
        this.etPassword = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[6];
        this.ivPwdToggle = (ImageView) bindings[7];
        this.ivWxLogin = (ImageView) bindings[8];
        this.llPwdLogin = (LinearLayout) bindings[9];
        this.llSmsLogin = (LinearLayout) bindings[10];
        // The tab view must be a DslTabLayout in the layout for this cast to succeed.
        this.tabLayout = (DslTabLayout) bindings[11];
        this.tvCode = (TextView) bindings[12];
        this.tvForgetPwd = (TextView) bindings[13];
        this.tvProtocol = (TextView) bindings[14];
        this.tvRegister = (TextView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar binding as nested in this one, so the library treats
        // includeTitle as part of this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Runs after includeTitle is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The root comes out of the inflater with this binding already made by the data binding
        // library.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_login, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View view) {
        // The view must be the root of the login layout.
        return (LoginActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_login);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than the 0x1 used by bindings with no local field; super was told of one
            // local field here, and 0x2 sits just above that field's bit.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both rebind in the same pass.
        this.includeTitle.invalidateAll();
        // Requested after both bindings are invalidated, so the one pass covers both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, pending work in the title bar alone still counts as pending.
        return this.includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so both bindings follow one lifecycle.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The single local field is never reported as changed, so only invalidateAll triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears this flag before running the title bar's bindings, so the outer binding is
            // clean while the nested one executes.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the title bar is refreshed.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }
}
