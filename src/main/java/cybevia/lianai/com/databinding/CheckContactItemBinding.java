/*
 * Maps the thirteen id'd views of the contact audit row into public fields and tracks, through one
 * dirty flag, whether a rebind is pending. The public constructor lets mapBindings walk the
 * inflated tree once, filling a 14-slot array where slot 0 is the root and slots 1 to 13 come from
 * the id table in the static block; the private constructor then casts each slot into its field.
 * The layout has no variables or expressions, so the rebind cycle of invalidateAll followed by
 * executeBindings only sets and clears the flag.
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

import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

/**
 * Contact audit row (cybevia_item_check_contact): the applicant, the member asked for, the contact,
 * its status with the pass and reject buttons, and the audit message.
 */
public class CheckContactItemBinding extends ViewDataBinding {

    /**
     * Null because the row includes no other layouts, so mapBindings matches views only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and the numbers must match the casts in
        // the private constructor: tvStatus is put at slot 12 and read back as bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPass, 1);
        sViewsWithIds.put(R.id.btnReject, 2);
        sViewsWithIds.put(R.id.ivApplyHead, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.llAuditMsg, 5);
        sViewsWithIds.put(R.id.tvAuditMsg, 6);
        sViewsWithIds.put(R.id.tvContact, 7);
        sViewsWithIds.put(R.id.tvId, 8);
        sViewsWithIds.put(R.id.tvMId, 9);
        sViewsWithIds.put(R.id.tvMName, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.tvUpdateDate, 13);
    }

    @NonNull
    public final TextView btnPass;
    @NonNull
    public final TextView btnReject;
    @NonNull
    public final ShapeableImageView ivApplyHead;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final LinearLayout llAuditMsg;
    @NonNull
    public final TextView tvAuditMsg;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvMId;
    @NonNull
    public final TextView tvMName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUpdateDate;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CheckContactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot, 13, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CheckContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the row is observed.
        super(bindingComponent, root, 0);
        this.btnPass = (TextView) bindings[1];
        this.btnReject = (TextView) bindings[2];
        this.ivApplyHead = (ShapeableImageView) bindings[3];
        this.ivHead = (ShapeableImageView) bindings[4];
        this.llAuditMsg = (LinearLayout) bindings[5];
        this.tvAuditMsg = (TextView) bindings[6];
        this.tvContact = (TextView) bindings[7];
        this.tvId = (TextView) bindings[8];
        this.tvMId = (TextView) bindings[9];
        this.tvMName = (TextView) bindings[10];
        this.tvName = (TextView) bindings[11];
        this.tvStatus = (TextView) bindings[12];
        this.tvUpdateDate = (TextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker left on it by the layout; setRootTag then
        // records this binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags declared at the end of the class, run right
        // after super returns, so the flag is all ones here; invalidateAll narrows it to 0x1 and
        // requests a rebind, and hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static CheckContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_check_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckContactItemBinding bind(@NonNull View view) {
        return (CheckContactItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_check_contact);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty, and 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag, so a check
            // from another thread sees either the set or the cleared value.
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
        // Returning false tells the base class that no observed field changed, so no rebind is
        // scheduled from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holding the lock keeps this clear from interleaving with invalidateAll setting the flag.
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
