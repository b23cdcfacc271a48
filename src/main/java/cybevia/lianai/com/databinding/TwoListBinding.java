/*
 * Typed handles to two RecyclerViews plus an icon and two texts; the constructor stores them as
 * given, and TwoListBindingImpl supplies each from its slot array.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final RecyclerView bottomList;

  /**
   * emptyTitle and emptyHint are both TextView, so swapping them compiles; the same holds for
   * topList and bottomList.
   */
  protected TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topList, ImageView emptyIcon, TextView emptyTitle, TextView emptyHint,
      RecyclerView bottomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topList = topList;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.emptyHint = emptyHint;
    this.bottomList = bottomList;
  }
}
