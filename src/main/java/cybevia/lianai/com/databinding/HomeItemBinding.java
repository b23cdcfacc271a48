/*
 * Binds the views of one home-list user card: avatar, VIP and accost icons, online status view,
 * nickname, info and description. The public constructor hands the root to mapBindings with the id
 * table. The private constructor then reads each of the eight slots into a final field, with the
 * ConstraintLayout root in slot 0. Rebinding only tracks one dirty bit, since the layout binds no
 * data. Callers fill the views themselves through the public fields.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.UserStatusView;

import cybevia.lianai.com.R;

/**
 * User card of the home lists and the search results (cybevia_item_home_item), on a
 * ConstraintLayout root.
 */
public class HomeItemBinding extends ViewDataBinding {

    /**
     * No include tags in this layout, so there are no nested bindings to create or rebind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7 after the root. Adding a view with an id means a new slot, a
        // larger count in the constructor and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAccost, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.ivVip, 3);
        sViewsWithIds.put(R.id.statusView, 4);
        sViewsWithIds.put(R.id.tvDescribe, 5);
        sViewsWithIds.put(R.id.tvInfo, 6);
        sViewsWithIds.put(R.id.tvNickname, 7);
    }

    @NonNull
    public final ImageView ivAccost;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final UserStatusView statusView;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNickname;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids. tvNickname, for example, comes from slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the library registers no listeners for this card.
        super(bindingComponent, root, 0);
        this.ivAccost = (ImageView) bindings[1];
        this.ivHead = (ShapeableImageView) bindings[2];
        this.ivVip = (ImageView) bindings[3];
        this.statusView = (UserStatusView) bindings[4];
        this.tvDescribe = (TextView) bindings[5];
        this.tvInfo = (TextView) bindings[6];
        this.tvNickname = (TextView) bindings[7];
        // The root must be a ConstraintLayout; if the layout's root type changes, this cast
        // throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so bind called again with the same card's root finds
        // it.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, overriding the all-ones initial value
        // declared at the end of the class.
        invalidateAll();
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_home_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemBinding bind(@NonNull View view) {
        // Casts the binding the library finds for this layout id. It fails if the view came from a
        // different layout.
        return (HomeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_home_item);
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the constructor's invalidateAll until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields whose change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the lock, so a concurrent invalidateAll either lands before it
        // and is consumed, or after it and stays pending.
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
