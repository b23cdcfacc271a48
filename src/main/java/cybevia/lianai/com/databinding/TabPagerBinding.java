/*
 * Abstract binding for a tabbed pager screen that holds an included title bar binding, a
 * DslTabLayout and a ViewPager2; the constructor stores the three references after passing the
 * component, root and local field count to ViewDataBinding.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final TitlebarBinding includedTitleBar;

  public final DslTabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TitlebarBinding includedTitleBar, DslTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
