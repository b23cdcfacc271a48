/*
 * Holds typed references to the four id-bearing views of a dialog layout that has no binding
 * expressions, variables or includes. An instance comes from either inflate overload or from bind.
 * The constructor maps the view tree into a five-slot array, casts each slot into its field, tags
 * the root and marks the binding dirty. The only state is the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cybevia.lianai.com.R;

/**
 * Binds the add-or-edit phrase dialog: the title, the phrase input and the cancel and confirm
 * texts.
 */
public class PhrasesAddOrEditDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings fills; a view
     * whose id is not listed gets no field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 5 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhrasesAddOrEditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of size 5, so every
        // index placed in sViewsWithIds must stay below 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhrasesAddOrEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        // Each cast needs the view with that id to have this type; a view of another type at that
        // id throws ClassCastException here.
        this.etContent = (EditText) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag with a single pending bit and schedules
        // the first pass.
        invalidateAll();
    }

    @NonNull
    public static PhrasesAddOrEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_dialog_fg_phrases_add_or_edit, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhrasesAddOrEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns views that are attached nowhere, so the
        // caller must add the root itself, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhrasesAddOrEditDialogBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this layout.
        return (PhrasesAddOrEditDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_dialog_fg_phrases_add_or_edit);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever tested, so the exact bit does not matter.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores every id and value and still reports the variable as set, as the layout declares
        // none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can ask for a rebind.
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
