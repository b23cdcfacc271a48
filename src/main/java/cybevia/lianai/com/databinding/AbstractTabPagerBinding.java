package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import app.shared.TabIndicatorView;
import app.shared.TabHeaderView;

/**
 * Holds a tab header, four icon buttons, two side layouts, a tab bar, tabs and a pager. Every view
 * is passed in by the subclass.
 */
public abstract class AbstractTabPagerBinding extends ViewDataBinding {

    // 头部视图
    public final TabHeaderView headerView;
    // 返回按钮
    public final ImageView backButton;
    // 分享按钮
    public final ImageView shareButton;
    // 更多操作按钮
    public final ImageView moreButton;
    // 喜爱按钮
    public final ImageView favoriteButton;

    // 左侧布局
    public final LinearLayout leftLayout;
    // 右侧布局
    public final LinearLayout rightLayout;

    // 标签栏指示器
    public final TabIndicatorView tabBar;
    // 标签布局
    public final DslTabLayout tabLayout;
    // 标签对应的页面容器
    public final ViewPager2 viewPager;

    // 覆盖视图
    public final View overlay;

    /**
     * 构造函数，用于初始化绑定对象
     *
     * @param _bindingComponent 数据绑定组件
     * @param _root             根视图
     * @param _localFieldCount  本地字段计数
     * @param headerView        头部视图
     * @param backIcon          返回按钮
     * @param shareIcon         分享按钮
     * @param moreIcon          更多操作按钮
     * @param favoriteIcon      喜爱按钮
     * @param headerLeft        左侧布局
     * @param headerRight       右侧布局
     * @param indicatorBackground 标签栏指示器
     * @param overlay           覆盖视图
     * @param indicatorTabs     标签布局
     * @param indicatorViewPager 标签对应的页面容器
     */
    protected AbstractTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabHeaderView headerView, ImageView backIcon, ImageView
            shareIcon, ImageView moreIcon, ImageView favoriteIcon, LinearLayout headerLeft, LinearLayout headerRight, TabIndicatorView indicatorBackground, View overlay, DslTabLayout indicatorTabs, ViewPager2 indicatorViewPager) {
        // Parameter order differs from field order. overlay comes before indicatorTabs, and
        // indicatorBackground fills tabBar. A positional caller must follow the parameter list,
        // not the field list.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.backButton = backIcon;
        this.shareButton = shareIcon;
        this.moreButton = moreIcon;
        this.favoriteButton = favoriteIcon;
        this.leftLayout = headerLeft;
        this.rightLayout = headerRight;
        this.tabBar = indicatorBackground;
        this.tabLayout = indicatorTabs;
        this.viewPager = indicatorViewPager;
        this.overlay = overlay;
    }
}
