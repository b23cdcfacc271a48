/*
 * Supplies RecyclerPageBinding with the list, its refresh layout and two texts of a team list
 * page, found once by id. The superclass takes only those four views, so the LinearLayout root is
 * kept here in its own field. The page binds no data: the dirty flag set at construction is
 * cleared by the first rebind and is set again only by invalidateAll.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import cybevia.lianai.com.R;

/**
 * Team list page (cybevia_fg_team_item). The LinearLayout root holds the two count texts and the
 * refresh layout around the list.
 */
public class TeamItemFragmentBinding extends RecyclerPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the root at slot 0; the count of 5 passed to mapBindings must cover
        // the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.errorText, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TeamItemFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TeamItemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four slots go to the superclass in its parameter order; each cast must match the
        // view declared for that id, or it throws.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (PageRefreshLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, so only the binding that setRootTag
        // stores stays on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
