/*
 * Abstract binding for a container LinearLayout and one content text view, with static helpers
 * that bind an existing view under a fixed layout id and return it as this type.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView contentText;

  /**
   * Stores both views as final public references, so a subclass passes container first and then
   * contentText.
   */
  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout container, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
  }

  public static ItemTextBinding inflate(View view) {
    return inflateWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding inflateWithComponent(View view,
      Object component) {
    return (ItemTextBinding) bind(component, view, 2131558793);
  }
}
