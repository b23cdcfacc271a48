/*
 * Abstract binding for a screen with title, subtitle and count text views, a TabLayout with three
 * TabItem references, a RecyclerView and a StateLayout. The constructor takes all nine from a
 * subclass and stores them as final public fields.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The subclass fills this from the slot keyed by R.id.staticLayout rather than by a literal id.
   */
  public final StateLayout staticLayout;

  public final TabLayout tabLayout;

  public final TabItem tabFirst;

  public final TabItem tabSecond;

  public final TabItem tabThird;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * The nine views are stored in parameter order, which differs from the subclass's slot order.
   */
  protected TabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView recyclerView, StateLayout staticLayout, TabLayout tabLayout, TabItem tabFirst,
                           TabItem tabSecond, TabItem tabThird, TextView titleText, TextView subtitleText,
                           TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.staticLayout = staticLayout;
    this.tabLayout = tabLayout;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
