/*
 * Holds typed references to five id-bearing views of a layout with no binding expressions,
 * variables or includes. An instance comes from either inflate overload or from bind. The
 * constructor maps the view tree into six slots, casts each into its field, tags the root and
 * marks the binding dirty. Its only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the binding's lock.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds the publish-post page: the text input, its character count and the picked media list.
 */
public class PushDynamicActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 6 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes need not follow field order; the constructor reads each view by the index
        // set here, for example ivBack from slot 4.
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.imgRecyclerView, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvPush, 5);
    }

    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvPush;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PushDynamicActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5; an index of 6 or more placed in sViewsWithIds would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PushDynamicActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        // Fields are read by slot, not in declaration order, and each cast throws
        // ClassCastException if the view at that id has another type.
        this.ivBack = (ImageView) bindings[4];
        this.tvPush = (TextView) bindings[5];
        this.etContent = (EditText) bindings[1];
        this.imgRecyclerView = (RecyclerView) bindings[2];
        this.tvCount = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with one pending bit and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static PushDynamicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_push_dynamic, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PushDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns views with no parent; the caller must attach the root, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushDynamicActivityBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout.
        return (PushDynamicActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_push_dynamic);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; the exact bit is never tested.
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
        // Nothing is contained, so a zero flag means no work is left.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores every id and value and reports it as set, since no variable exists to receive
        // it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can trigger a rebind.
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
