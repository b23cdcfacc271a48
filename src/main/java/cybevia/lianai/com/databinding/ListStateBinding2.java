/*
 * Abstract binding for a list screen that holds an included title bar binding, a button, a
 * checkbox, a content LinearLayout, a RecyclerView, a StateLayout and two text views. The
 * constructor stores each reference as given. The title bar is a nested binding rather than a
 * view, so its views are reached through it.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class ListStateBinding2 extends ViewDataBinding {
  /**
   * Nested binding for the included title bar layout; the subclass forwards invalidation, binding
   * execution and the lifecycle owner to it.
   */
  public final TitlebarBinding includedTitleBar;

  public final androidx.appcompat.widget.AppCompatButton button;

  public final AppCompatCheckBox checkBox;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public final TextView emptyText;

  public final androidx.appcompat.widget.AppCompatTextView hintText;

  /**
   * The eight references follow the three ViewDataBinding arguments in field order.
   */
  protected ListStateBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              TitlebarBinding includedTitleBar,
                              androidx.appcompat.widget.AppCompatButton button, AppCompatCheckBox checkBox,
                              LinearLayout contentLayout, RecyclerView recyclerView, StateLayout stateLayout,
                              TextView emptyText, androidx.appcompat.widget.AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    this.button = button;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.emptyText = emptyText;
    this.hintText = hintText;
  }
}
