/*
 * Holds the views of the Mine tab so a screen can fill them in directly: the avatar, name, VIP and
 * auth icons, the follow, fan and visit counters, the gold text and the two RecyclerViews.
 * mapBindings walks the inflated tree into an eleven-slot array, and the private constructor casts
 * each slot into its public field before tagging the root and scheduling a rebind. The binding
 * owns no data of its own; its only state is the dirty flag, changed under the binding's lock by
 * invalidateAll and executeBindings. Callers fill the counters and set adapters on centerList and
 * bottomList themselves.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Binding of cybevia_fg_mine, the Mine tab: the user header, counters, gold and the two entry lists.
 */
public class MineFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices 1 to 10 follow the order of the casts in the private constructor; adding a
        // view means adding an id here, raising the slot count and casting the new slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivVip, 3);
        sViewsWithIds.put(R.id.ivAuth, 4);
        sViewsWithIds.put(R.id.tvFocusNum, 5);
        sViewsWithIds.put(R.id.tvFansNum, 6);
        sViewsWithIds.put(R.id.tvVisitNum, 7);
        sViewsWithIds.put(R.id.tvGold, 8);
        sViewsWithIds.put(R.id.centerList, 9);
        sViewsWithIds.put(R.id.bottomList, 10);
    }

    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final TextView tvFocusNum;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvVisitNum;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final RecyclerView centerList;
    @NonNull
    public final RecyclerView bottomList;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 and the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivHead = (ShapeableImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.ivVip = (ImageView) bindings[3];
        this.ivAuth = (ImageView) bindings[4];
        this.tvFocusNum = (TextView) bindings[5];
        this.tvFansNum = (TextView) bindings[6];
        this.tvVisitNum = (TextView) bindings[7];
        this.tvGold = (TextView) bindings[8];
        // The two lists arrive with no adapter or layout manager set by this binding.
        this.centerList = (RecyclerView) bindings[9];
        this.bottomList = (RecyclerView) bindings[10];
        // Slot 0 is always the root, so a top element other than a LinearLayout makes this cast
        // throw.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag on the next line stores this binding on the
        // root so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_fg_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View view) {
        return (MineFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_fg_mine);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; the all-ones starting value is replaced here during
            // construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
        // No observable fields exist, so no outside change ever triggers a rebind.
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
