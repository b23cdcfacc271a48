/*
 * Abstract binding for five text views named by position, first to fifth. A subclass supplies them
 * to the constructor in that order. The static helpers bind an already inflated view by layout id
 * and cast the result to this type.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  /**
   * Parameter order matches field order, so a subclass must pass the first to fifth views in
   * sequence.
   */
  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
                             TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * Uses the default component from DataBindingUtil; inflateWithComponent takes an explicit one
   * instead.
   */
  public static ItemStatsBinding inflate(View view) {
    return inflateWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatsBinding inflateWithComponent(View view,
      Object component) {
    return (ItemStatsBinding) bind(component, view, 2131558845);
  }
}
