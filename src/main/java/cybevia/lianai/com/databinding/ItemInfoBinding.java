/*
 * Typed handles to an included panel binding, a LinearLayout and three texts. bind passes the
 * default binding component to bindInternal, which looks up the binding for a fixed layout id and
 * casts it.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.swipe.InfoPanelBinding;

public abstract class ItemInfoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A binding object from app.swipe, not a view; the panel's own views are reached through it.
   */
  @NonNull
  public final InfoPanelBinding sectionInclude;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoPanelBinding sectionInclude, LinearLayout infoLayout, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionInclude = sectionInclude;
    this.infoLayout = infoLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static ItemInfoBinding bind(@NonNull View view) {
    return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The cast to ItemInfoBinding requires the view to come from the layout this id names.
    return (ItemInfoBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131558828);
  }
}
