/*
 * Gives typed access to the six views of a sub-team member row and binds no data into them.
 * inflate and bind go through the data binding library; the public constructor maps the view tree
 * into a seven-slot array by id, and the private one casts each slot to its field. One dirty flag
 * then marks a rebind as owed until executeBindings clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

/**
 * Sub-team member row (cybevia_item_sub_team).
 */
public class SubTeamItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6 because slot 0 holds the root; every slot must stay below the
        // count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.ivSex, 2);
        sViewsWithIds.put(R.id.tvBindTime, 3);
        sViewsWithIds.put(R.id.tvCoins, 4);
        sViewsWithIds.put(R.id.tvId, 5);
        sViewsWithIds.put(R.id.tvNickname, 6);
    }

    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final TextView tvBindTime;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvNickname;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SubTeamItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SubTeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts follow the slot map: tvCoins is slot 4, so bindings[4] must be a TextView, or the
        // cast throws.
        this.ivHead = (ShapeableImageView) bindings[1];
        this.ivSex = (ImageView) bindings[2];
        this.tvBindTime = (TextView) bindings[3];
        this.tvCoins = (TextView) bindings[4];
        this.tvId = (TextView) bindings[5];
        this.tvNickname = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SubTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return type of inflateInternal supplies the cast to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_sub_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubTeamItemBinding bind(@NonNull View view) {
        return (SubTeamItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_sub_team);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; it replaces the all-ones start value during construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No fields are observed, as the 0 passed to super says, so nothing here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
