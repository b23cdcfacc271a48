/*
 * Abstract binding that exposes a single ShapeableImageView; inflate and inflateWithComponent bind
 * an existing view to it under a fixed layout id, with the default component or a given one.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
  public final ShapeableImageView imageView;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static ItemImageBinding inflate(View view) {
    return inflateWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding inflateWithComponent(View view,
      Object component) {
    // If the binding for this layout id is not an ItemImageBinding, this cast throws
    // ClassCastException.
    return (ItemImageBinding) bind(component, view, 2131558832);
  }
}
