/*
 * Concrete list screen binding that includes a title bar layout. Given sIncludes, mapBindings
 * builds the nested TitlebarBinding into slot 1 and places the other views in slot 0 and slots 2
 * to 8. The constructor registers the nested binding as a child, and each lifecycle method then
 * covers both: invalidateAll marks both dirty, hasPendingBindings reports pending work in either,
 * executeBindings runs the child's bindings, and setLifecycleOwner passes the owner down.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ListStateBindingImpl extends ListStateBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root, the included title bar and seven id-tagged views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The include inside the view at slot 0 tagged cybevia_titlebar is bound into slot 1 using the
    // given layout id.
    sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1}, new int[]{2131558919});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363143, 2);
    sViewsWithIds.put(2131362980, 3);
    sViewsWithIds.put(2131362837, 4);
    sViewsWithIds.put(R.id.llBottom, 5);
    sViewsWithIds.put(2131362015, 6);
    sViewsWithIds.put(2131363178, 7);
    sViewsWithIds.put(2131361974, 8);
  }

  // views
  private final LinearLayout mboundView0;

  public ListStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // The local field count is 1 here, against 0 in the bindings without an include; the title bar
    // binding comes from slot 1 and the rest follow the parent's parameter order.
    super(bindingComponent, root, 1
        , (TitlebarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.drake.statelayout.StateLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Must come after the super call, which is where includedTitleBar is assigned; it links the
    // child to this binding.
    setContainedBinding(this.includedTitleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending work, and executeBindings later resets this 0x2 to 0.
        mDirtyFlags = 0x2L;
    }
    // Relies on mapBindings having filled slot 1; invalidating the child here keeps parent and
    // child dirty together.
    includedTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the lock is released, so the child is queried without holding this binding's
    // monitor.
    if (includedTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included layout follows the same lifecycle as this binding.
    includedTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings after this binding's own flags are cleared.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields or variables, so no change needs a rebind.
    return false;
  }
}
