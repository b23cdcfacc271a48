/*
 * Binds a layout with two lists: mapBindings fills a 6-slot array, slot 0 being the root
 * LinearLayout and slots 1 to 5 the ids in the static block, and the constructor hands them to
 * TwoListBinding. With no variables, only a dirty flag marks a pending rebind.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwoListBindingImpl extends TwoListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sNoBindingHolder;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mRootLayout;

  // runtime
  private long mDirtyFlags = -1;

  // view ids mapped to their slots in the bindings array
  static {
    sNoBindingHolder = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362378, 1);
    sViewsWithIds.put(2131363192, 2);
    sViewsWithIds.put(2131363255, 3);
    sViewsWithIds.put(2131363216, 4);
    sViewsWithIds.put(2131362113, 5);
  }
  public TwoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is slot 0 plus the five id entries.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sNoBindingHolder, sViewsWithIds
    ));
  }
  private TwoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // topList takes slot 5 and bottomList slot 3, the slots of the ids listed last and third.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set while storing nothing.
    return true;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means pending; executeBindings sets it back to 0, which is the only change it
        // makes since nothing is bound to the views.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields or variables, so no change needs a rebind.
    return false;
  }
}
