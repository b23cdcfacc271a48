/*
 * Concrete search screen binding that keeps its LinearLayout root private. mapBindings fills a
 * seven-slot array from sViewsWithIds, and the private constructor passes slots 1 to 6 to the
 * parent in its parameter order. No variables or observables exist, so mDirtyFlags is the only
 * state and the binding pass only clears it.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SearchListBindingImpl extends SearchListBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each pair maps a view id to a slot, and slot 0 is left for the root.
    sViewsWithIds.put(2131362172, 1);
    sViewsWithIds.put(2131362377, 2);
    sViewsWithIds.put(2131363195, 3);
    sViewsWithIds.put(2131362378, 4);
    sViewsWithIds.put(2131362840, 5);
    sViewsWithIds.put(2131362837, 6);
  }

  // views
  private final LinearLayout mboundView0;

  public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                               View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // Slot to field: 1 is searchInput, 2 is leftIcon, 4 is rightIcon, 6 is listView, 5 is
    // refreshLayout and 3 is emptyText.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.drake.brv.PageRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag under the lock is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields or variables, so no change needs a rebind.
    return false;
  }
}
