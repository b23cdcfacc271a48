/*
 * Concrete tab list binding with a private LinearLayout root. mapBindings fills a ten-slot array,
 * with slot 0 for the root and slots 1 to 9 for the views in sViewsWithIds, one of them keyed
 * through R.id.staticLayout. The private constructor casts those slots into the parent's nine
 * fields. Nothing is bound from data, so the dirty flag is the only state and executeBindings only
 * resets it.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.luck.picture.lib.R;

public class TabListBindingImpl extends TabListBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363103, 1);
    sViewsWithIds.put(2131363210, 2);
    sViewsWithIds.put(2131363194, 3);
    sViewsWithIds.put(2131362999, 4);
    sViewsWithIds.put(2131363050, 5);
    sViewsWithIds.put(2131363051, 6);
    sViewsWithIds.put(2131363052, 7);
    // This is the only key not written as a number; it comes from R.id.staticLayout.
    sViewsWithIds.put(R.id.staticLayout, 8);
    sViewsWithIds.put(2131362837, 9);
  }

  // views
  private final LinearLayout mboundView0;

  public TabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    // Slot to field: 9 is recyclerView, 8 is staticLayout, 4 is tabLayout, 5 to 7 are the three
    // tabs, 1 is titleText, 3 is subtitleText and 2 is countText.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.drake.statelayout.StateLayout) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.google.android.material.tabs.TabItem) bindings[5]
        , (com.google.android.material.tabs.TabItem) bindings[6]
        , (com.google.android.material.tabs.TabItem) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the starting all-ones value is replaced with 0x1
    // before the first rebind.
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
    // No variables exist, yet true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all pending work in one step and writes no view.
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
