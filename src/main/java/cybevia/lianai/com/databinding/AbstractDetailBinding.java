/*
 * Declares the base binding for a detail screen. It holds one final reference per view, so screen
 * code reaches each view without searching the hierarchy. A subclass resolves every view and
 * passes them all to the single constructor in one call. Unlike several sibling bases, it has no
 * static bind helpers.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.shared.CardAvatarView;

/**
 * Abstract, so instances come only from a subclass that knows which array slot holds each view.
 */
public abstract class AbstractDetailBinding extends ViewDataBinding {

    // 标题栏
    public final TitlebarBinding titleBar;
    public final AppBarLayout appBar;
    public final AppCompatButton actionButton;
    public final RecyclerView topList;
    public final CardAvatarView statusView;
    public final RecyclerView bottomList;
    // 封面图
    public final ImageView coverImage;
    // 头像
    public final ShapeableImageView avatar;
    public final ImageView closeIcon;
    // 分享图标
    public final ImageView shareIcon;
    // 更多图标
    public final ImageView moreIcon;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final PageRefreshLayout refreshLayout;
    public final StateLayout stateLayout;

    /**
     * All seven texts share the TextView type, so only the constructor's parameter order tells
     * them apart.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView dateText;
    public final TextView descText;
    public final TextView tagText;

    /**
     * Stores each argument in its field as given, with no null check, so a view missing from the
     * layout leaves its field null. Several parameters share a type, such as three ImageView icons
     * and two RecyclerView lists. Swapping two of them would still compile but would wire the
     * wrong view.
     */
    protected AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TitlebarBinding titleBar, AppBarLayout appBar, AppCompatButton actionButton,
                                    RecyclerView topList, CardAvatarView statusView,
                                    RecyclerView bottomList, ImageView coverImage, ShapeableImageView avatar,
                                    ImageView closeIcon, ImageView shareIcon, ImageView moreIcon,
                                    ConstraintLayout contentLayout, LinearLayout footerLayout,
                                    PageRefreshLayout refreshLayout, StateLayout stateLayout,
                                    TextView titleText, TextView subtitleText,
                                    TextView priceText, TextView oldPriceText, TextView dateText,
                                    TextView descText, TextView tagText) {
        // Hands the component, root and local field count to ViewDataBinding first, as Java
        // requires before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.titleBar = titleBar;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.topList = topList;
        this.statusView = statusView;
        this.bottomList = bottomList;
        this.coverImage = coverImage;
        this.avatar = avatar;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.dateText = dateText;
        this.descText = descText;
        this.tagText = tagText;
    }
}
