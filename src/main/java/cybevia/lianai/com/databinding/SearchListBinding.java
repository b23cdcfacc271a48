/*
 * Abstract binding for a search screen that holds an EditText, two icons, a RecyclerView, a
 * PageRefreshLayout and a text view named emptyText. The constructor keeps each reference it
 * receives from a subclass.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class SearchListBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RecyclerView listView;

  public final PageRefreshLayout refreshLayout;

  public final TextView emptyText;

  /**
   * The six views follow the ViewDataBinding arguments and are stored as final public references
   * in the same order.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText searchInput, ImageView leftIcon, ImageView rightIcon, RecyclerView listView,
                              PageRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
