/*
 * Typed handles to a RecyclerView and a StateLayout; the constructor stores both as given and
 * passes the component, root and observed-field count on to ViewDataBinding.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class ListStateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final StateLayout stateLayout;

  protected ListStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.stateLayout = stateLayout;
  }
}
