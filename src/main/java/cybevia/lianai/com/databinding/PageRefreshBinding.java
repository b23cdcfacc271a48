/*
 * Typed handles to an avatar, four icons, four LinearLayouts, a PageRefreshLayout and eighteen
 * texts. PageRefreshBindingImpl pulls each view from its slot array and passes it here, and the
 * constructor stores them as final fields without touching them.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PageRefreshBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView firstIcon;

  /**
   * Declared before secondIcon, but the constructor takes secondIcon, thirdIcon and then
   * fourthIcon; callers follow the parameter order, not this field order.
   */
  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * topLayout, middleLayout and bottomLayout come from slots 10, 16 and 22, each six apart, with
   * footerLayout at slot 2.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * In PageRefreshBindingImpl this comes from slot 1, the first id-mapped slot after the root.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView lifestyleText;

  @NonNull
  public final TextView hobbyText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * The eighteen TextView parameters share one type, so arguments given out of order compile and
   * land in the wrong fields; the slots follow no simple sequence, for example nameText takes slot
   * 13 and ageText slot 19.
   */
  protected PageRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, LinearLayout topLayout, LinearLayout middleLayout,
      LinearLayout bottomLayout, LinearLayout footerLayout, PageRefreshLayout refreshLayout,
      TextView nameText, TextView ageText, TextView cityText, TextView heightText,
      TextView weightText, TextView jobText, TextView incomeText, TextView educationText,
      TextView lifestyleText, TextView hobbyText, TextView signText, TextView tagText,
      TextView countText, TextView priceText, TextView timeText, TextView dateText,
      TextView statusText, TextView actionText) {
    // PageRefreshBindingImpl passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.jobText = jobText;
    this.incomeText = incomeText;
    this.educationText = educationText;
    this.lifestyleText = lifestyleText;
    this.hobbyText = hobbyText;
    this.signText = signText;
    this.tagText = tagText;
    this.countText = countText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
  }
}
