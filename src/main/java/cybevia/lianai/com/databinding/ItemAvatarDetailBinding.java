/*
 * Abstract binding with an avatar image, a LinearLayout and name and sub text views, plus a
 * timeText view. The constructor stores the five views it is given. The static helpers bind an
 * existing view under a fixed layout id using the default component and return the result as this
 * type.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAvatarDetailBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final LinearLayout infoLayout;

  public final TextView nameText;

  public final TextView subText;

  public final TextView timeText;

  protected ItemAvatarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ShapeableImageView avatarImage, LinearLayout infoLayout,
                                    TextView nameText, TextView subText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.subText = subText;
    this.timeText = timeText;
  }

  /**
   * Binds the passed view rather than inflating it, using DataBindingUtil's default component.
   */
  public static ItemAvatarDetailBinding inflate(View view) {
    return inflateWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarDetailBinding inflateWithComponent(View view,
      Object component) {
    // The layout id here differs from the one ItemAvatarBinding uses, so each class resolves its
    // own layout.
    return (ItemAvatarDetailBinding) bind(component, view, 2131558819);
  }
}
