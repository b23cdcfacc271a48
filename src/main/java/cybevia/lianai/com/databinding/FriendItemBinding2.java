/*
 * Holds direct references to the views of one friend row, so callers never search the tree again.
 * The public constructor walks the inflated views once through mapBindings, and the private one
 * casts each slot into a final field. The dirty flag and requestRebind drive the library's rebind
 * cycle. With no expressions or variables bound, every rebind ends with only the flag cleared.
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

import app.shared.CardAvatarView;
import cybevia.lianai.com.R;

/**
 * Friend row (cybevia_item_friend). The name text carries the id remark_txt, which the screen also
 * clicks.
 */
public class FriendItemBinding2 extends ViewDataBinding {

    /**
     * Null because the row includes no other layouts, so mapBindings has only the id table to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heartView, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.remark_txt, 3);
        sViewsWithIds.put(R.id.statusTxt, 4);
    }

    @NonNull
    public final CardAvatarView heartView;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final TextView remarkTxt;
    @NonNull
    public final TextView statusTxt;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FriendItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids above. For example, the view with id remark_txt
        // lands in slot 3 and becomes remarkTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FriendItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so no observed change can ever
        // reach onFieldChange.
        super(bindingComponent, root, 0);
        this.heartView = (CardAvatarView) bindings[1];
        this.ivHead = (ShapeableImageView) bindings[2];
        this.remarkTxt = (TextView) bindings[3];
        this.statusTxt = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag; setRootTag below then records this binding on that same
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run as soon as super() returns, so the all-ones value declared at the
        // bottom is already set here. This call narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @NonNull
    public static FriendItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendItemBinding2 bind(@NonNull View view) {
        // Resolves the binding for this layout id. A view inflated from another layout makes the
        // cast fail with ClassCastException.
        return (FriendItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_friend);
    }

    @Override
    public void invalidateAll() {
        // Synchronized because hasPendingBindings reads the flag and executeBindings clears it,
        // possibly from another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the scheduled rebind has run executeBindings.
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
        // No fields are observed, so no change is ever reported as needing a rebind.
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
