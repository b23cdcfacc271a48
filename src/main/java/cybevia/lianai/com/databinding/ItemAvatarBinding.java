/*
 * Abstract binding that holds an avatar ShapeableImageView, a LinearLayout and two text views.
 * Besides the constructor that assigns the fields, it has static helpers that attach a binding to
 * a view that is already inflated, using a fixed layout id and the default component, rather than
 * inflating a new one.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final LinearLayout infoLayout;

  public final TextView nameText;

  public final TextView subText;

  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ShapeableImageView avatarImage, LinearLayout infoLayout, TextView nameText,
                              TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.subText = subText;
  }

  /**
   * Despite its name this does not inflate; it passes the given view and DataBindingUtil's default
   * component to inflateWithComponent.
   */
  public static ItemAvatarBinding inflate(View view) {
    return inflateWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarBinding inflateWithComponent(View view,
      Object component) {
    // The cast assumes that the binding bind returns for this layout id is an ItemAvatarBinding.
    return (ItemAvatarBinding) bind(component, view, 2131558806);
  }
}
