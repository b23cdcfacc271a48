/*
 * Typed handles to an avatar image and its badge icon; bind passes the default binding component
 * to bindInternal, which looks up the binding for a fixed layout id.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView badgeIcon;

  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.badgeIcon = badgeIcon;
  }

  public static AvatarBinding bind(@NonNull View view) {
    return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The result is cast to AvatarBinding, so the view given must come from the layout this id
    // names.
    return (AvatarBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558802);
  }
}
