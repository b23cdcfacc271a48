/*
 * Typed handles to two buttons, two icons, a divider View, a LinearLayout, a NestedScrollView and
 * four texts; the constructor stores each as given and passes the component, root and
 * observed-field count on to ViewDataBinding.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public abstract class ScrollButtonsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * The two Button, two ImageView and four TextView parameters share types, so out-of-order
   * arguments compile and land in the wrong fields.
   */
  protected ScrollButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, ImageView firstIcon, ImageView secondIcon,
      View divider, LinearLayout buttonLayout, NestedScrollView scrollView, TextView titleText,
      TextView bodyText, TextView noteText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.divider = divider;
    this.buttonLayout = buttonLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}
