/*
 * Typed handles to a chat home screen: an AppBarLayout with a CollapsingToolbarLayout, image and
 * avatar views, containers, tab and pager views, a StateLayout and two nested bindings.
 * ChatHomeBindingImpl looks each view up by its slot and passes it to the constructor, which only
 * stores it in a final field. titleBar and includeSection are binding objects, not views, so their
 * own views are reached through them.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.UserStatusView;

import app.shared.IncludeSectionBinding;

public abstract class ChatHomeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Nested binding of the included title bar; ChatHomeBindingImpl passes the lifecycle owner,
   * invalidation, pending checks and rebinds on to it.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView guardIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Filled in ChatHomeBindingImpl from the slot mapped to the tuichat ivGuard id, while guardIcon
   * comes from a separate slot.
   */
  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final ShapeableImageView friendAvatar;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  /**
   * Filled from the slot mapped to the tuichat llBottom id.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LinearLayout tabLeftLayout;

  @NonNull
  public final LinearLayout tabRightLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as a binding object, unlike the plain view fields around it.
   */
  @NonNull
  public final IncludeSectionBinding includeSection;

  /**
   * ChatHomeBindingImpl fills this from slot 0 of its mapped bindings.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final UserStatusView userStatusView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Arguments are stored strictly by position; the seven ImageView, seven TextView and five
   * LinearLayout parameters share types, so passing two of one kind in the wrong order compiles
   * and silently swaps the fields.
   */
  protected ChatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBinding titleBar, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      ImageView coverImage, ImageView guardIcon, ImageView backIcon, ImageView shareIcon,
      ImageView moreIcon, ShapeableImageView userAvatar, ShapeableImageView friendAvatar,
      ImageView badgeIcon, ImageView levelIcon, FrameLayout leftContainer,
      FrameLayout rightContainer, ConstraintLayout bottomBar, LinearLayout tabLeftLayout,
      LinearLayout tabRightLayout, LinearLayout actionLayout, LinearLayout centerLayout,
      LinearLayout headerLayout, IncludeSectionBinding includeSection, StateLayout stateLayout,
      DslTabLayout tabLayout, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView nickText, TextView countText, TextView tagText, TextView statusText,
      TextView hintText, UserStatusView userStatusView, ViewPager2 pager) {
    // ChatHomeBindingImpl passes 1 here and registers titleBar as its contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.guardIcon = guardIcon;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.userAvatar = userAvatar;
    this.friendAvatar = friendAvatar;
    this.badgeIcon = badgeIcon;
    this.levelIcon = levelIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.bottomBar = bottomBar;
    this.tabLeftLayout = tabLeftLayout;
    this.tabRightLayout = tabRightLayout;
    this.actionLayout = actionLayout;
    this.centerLayout = centerLayout;
    this.headerLayout = headerLayout;
    this.includeSection = includeSection;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nickText = nickText;
    this.countText = countText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.userStatusView = userStatusView;
    this.pager = pager;
  }
}
