/*
 * Concrete binding whose root view is itself the LinearLayout exposed as infoLayout, so slot 0 of
 * the four-slot array fills a public field rather than a private root reference. The avatar image
 * and the two text views come from slots 1 to 3 through sViewsWithIds. With no variables, each
 * rebind only clears mDirtyFlags.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemAvatarBindingImpl extends ItemAvatarBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362363, 1);
    sViewsWithIds.put(2131363210, 2);
    sViewsWithIds.put(2131363143, 3);
  }

  public ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // Slot 3 becomes nameText and slot 2 becomes subText, the reverse of their order in
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared through infoLayout, which is the same view as slot 0, and
    // setRootTag then tags root with this binding.
    this.infoLayout.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing here is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
