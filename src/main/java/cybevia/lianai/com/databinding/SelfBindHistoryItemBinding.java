/*
 * Gives typed access to the eight views of an inflated self-bind audit history row. These are text
 * views, a content LinearLayout, and a FrameLayout around the image list with its RecyclerView.
 * inflate or bind reaches the public constructor, where mapBindings fills a nine-slot array, and
 * the private constructor casts each slot into its field. The binding has no expressions, so the
 * rebind cycle only changes mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports which state it is in.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cybevia.lianai.com.R;

/**
 * Self-bind audit history row (cybevia_item_self_bind_history): the texts, the audit status and the
 * image grid.
 */
public class SelfBindHistoryItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 8, from auditMsgText at 1 to statusText at 8. Slot 0
        // is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auditMsgText, 1);
        sViewsWithIds.put(R.id.childIdText, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.createDateText, 4);
        sViewsWithIds.put(R.id.imageContainer, 5);
        sViewsWithIds.put(R.id.imgRecyclerView, 6);
        sViewsWithIds.put(R.id.reasonText, 7);
        sViewsWithIds.put(R.id.statusText, 8);
    }

    @NonNull
    public final TextView auditMsgText;
    @NonNull
    public final TextView childIdText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView createDateText;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView statusText;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SelfBindHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at 0 and the eight views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SelfBindHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.auditMsgText = (TextView) bindings[1];
        this.childIdText = (TextView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.createDateText = (TextView) bindings[4];
        this.imageContainer = (FrameLayout) bindings[5];
        this.imgRecyclerView = (RecyclerView) bindings[6];
        this.reasonText = (TextView) bindings[7];
        this.statusText = (TextView) bindings[8];
        // The root must be a LinearLayout. contentLayout at slot 3 is a separate LinearLayout
        // found below it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SelfBindHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_self_bind_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfBindHistoryItemBinding bind(@NonNull View view) {
        return (SelfBindHistoryItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_self_bind_history);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll, executeBindings and hasPendingBindings all take the same lock, so
            // they see one consistent value. A long write is not guaranteed atomic without it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any invalidateAll until the next executeBindings, whatever the
            // views currently show.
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
        // No observables are registered, so there is never a field change to handle.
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
