/*
 * Typed handles to an avatar image, a cover icon and a ConstraintLayout; bind passes the default
 * binding component to bindInternal, which looks up the binding for a fixed layout id.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardAvatarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected CardAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ImageView coverIcon, ConstraintLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.coverIcon = coverIcon;
    this.cardLayout = cardLayout;
  }

  public static CardAvatarBinding bind(@NonNull View view) {
    return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAvatarBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The result is cast to CardAvatarBinding, so the view given must come from the layout this id
    // names.
    return (CardAvatarBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558841);
  }
}
