/*
 * Binds the page-refresh layout: mapBindings fills a 29-slot array, slot 0 being the root
 * FrameLayout and slots 1 to 28 the views whose ids the static block lists, and the private
 * constructor hands each slot to PageRefreshBinding. With no includes, variables or observed
 * fields, the only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageRefreshBindingImpl extends PageRefreshBinding {
  /**
   * Always null, so mapBindings is given no include table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sNoBindingHolder;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final FrameLayout mRootLayout;

  // runtime
  private long mDirtyFlags = -1;

  // view ids mapped to their slots in the bindings array
  static {
    sNoBindingHolder = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362840, 1);
    sViewsWithIds.put(2131362560, 2);
    sViewsWithIds.put(2131362363, 3);
    sViewsWithIds.put(2131363207, 4);
    sViewsWithIds.put(2131362380, 5);
    sViewsWithIds.put(2131362418, 6);
    sViewsWithIds.put(2131362413, 7);
    sViewsWithIds.put(2131363208, 8);
    sViewsWithIds.put(2131363157, 9);
    sViewsWithIds.put(2131362518, 10);
    sViewsWithIds.put(2131363125, 11);
    sViewsWithIds.put(2131363213, 12);
    sViewsWithIds.put(2131363119, 13);
    sViewsWithIds.put(2131363223, 14);
    sViewsWithIds.put(2131363163, 15);
    sViewsWithIds.put(2131362519, 16);
    sViewsWithIds.put(2131363126, 17);
    sViewsWithIds.put(2131363214, 18);
    sViewsWithIds.put(2131363120, 19);
    sViewsWithIds.put(2131363224, 20);
    sViewsWithIds.put(2131363164, 21);
    sViewsWithIds.put(2131362520, 22);
    sViewsWithIds.put(2131363127, 23);
    sViewsWithIds.put(2131363215, 24);
    sViewsWithIds.put(2131363121, 25);
    sViewsWithIds.put(2131363225, 26);
    sViewsWithIds.put(2131363165, 27);
    sViewsWithIds.put(2131362371, 28);
  }
  public PageRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 covers slot 0 for the root plus the 28 id entries; adding an id entry means raising this
    // count along with the new slot index.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 29, sNoBindingHolder, sViewsWithIds
    ));
  }
  private PageRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so nothing is registered for onFieldChange to report.
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[2]
      , (com.drake.brv.PageRefreshLayout) bindings[1]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[26]
      );
    // Slot 0 is the root FrameLayout; its tag is cleared after mapping, and then the binding
    // itself is stored on root.
    this.mRootLayout = (android.widget.FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind at once, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set while storing nothing; this binding has no variable fields.
    return true;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. For example, invalidateAll sets 1 and
        // hasPendingBindings returns true; executeBindings then writes 0 and it returns false.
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
    // Nothing is bound to the views, so clearing the flag is the whole rebind.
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
