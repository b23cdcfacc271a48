/*
 * Concrete tab pager binding that includes a title bar layout as a nested binding. Through
 * sIncludes, mapBindings builds that binding into slot 1 and puts the tab layout and pager in
 * slots 2 and 3. After setContainedBinding registers the child, invalidation, pending checks,
 * binding execution and lifecycle owner changes are all passed on to it, keeping parent and child
 * in step.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class TabPagerBindingImpl extends TabPagerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root, the included title bar, the tab layout and the pager.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The include inside the slot 0 view tagged cybevia_titlebar becomes the binding in slot 1,
    // built for the given layout id.
    sIncludes.setIncludes(0, new String[]{"cybevia_titlebar"}, new int[]{1}, new int[]{2131558919});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362999, 2);
    sViewsWithIds.put(2131363292, 3);
  }

  // views
  private final LinearLayout mboundView0;

  public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // The local field count is 1 here, against 0 in the bindings without an include; slot 1 is the
    // nested title bar binding.
    super(bindingComponent, root, 1
        , (TitlebarBinding) bindings[1]
        , (com.angcyo.tablayout.DslTabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includedTitleBar);
    setRootTag(root);
    // invalidateAll dereferences includedTitleBar, so the super call and setContainedBinding must
    // run first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
    // Consulted only when this binding's own flags are clear, so pending work on either side gives
    // true.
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
    // Keeps the child's lifecycle owner the same as the parent's.
    includedTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the child's pending bindings as part of this pass.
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
