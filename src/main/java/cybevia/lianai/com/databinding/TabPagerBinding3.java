/*
 * Abstract binding base that pairs an included title bar binding with a DslTabLayout and a
 * ViewPager2, each stored once by the constructor. The title bar is a child binding, not a view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final DslTabLayout tabLayout;
    public final TitlebarBinding titlebar;
    public final ViewPager2 viewPager;

    protected TabPagerBinding3(Object obj, View view, int i, TitlebarBinding titlebarBinding, DslTabLayout dslTabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.titlebar = titlebarBinding;
        this.tabLayout = dslTabLayout;
        this.viewPager = viewPager2;
    }
}
