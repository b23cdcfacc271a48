/*
 * Abstract binding base that keeps final references to one AppCompatButton and two TextViews; a
 * subclass finds those views and passes them in, and the constructor forwards the component, root
 * and local field count to ViewDataBinding.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatButton confirmButton;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Views are stored in parameter order, so a subclass must pass the button first and then the two
   * text views.
   */
  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              androidx.appcompat.widget.AppCompatButton confirmButton, TextView titleText,
                              TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
