/*
 * Gives typed access to a page's 25 views as public final fields: two RecyclerViews, a
 * CardAvatarView, a ShapeableImageView, an ImageView, eight LinearLayout rows, a
 * PageRefreshLayout, a divider View and ten TextViews. A subclass maps the inflated views and
 * passes them through the protected constructor. That constructor calls ViewDataBinding's
 * constructor with the component, root and local field count, then stores each view unchanged.
 * Callers reach these views through the fields instead of searching the tree.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.shared.CardAvatarView;

public abstract class ProfilePageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final CardAvatarView badge;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final LinearLayout rowSeven;
    @NonNull
    public final LinearLayout rowEight;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    /**
     * Typed only as View, so callers can change its visibility or layout parameters but need a
     * cast for anything more specific.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final TextView labelTen;


    /**
     * Parameter order mirrors field order. Because many arguments share a type, such as the eight
     * LinearLayouts and ten TextViews, a subclass that passes two of them swapped still compiles
     * but fills the wrong fields.
     */
    protected ProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , RecyclerView gridView
        , CardAvatarView badge
        , ShapeableImageView avatarView
        , ImageView backgroundView
        , LinearLayout rowOne
        , LinearLayout rowTwo
        , LinearLayout rowThree
        , LinearLayout rowFour
        , LinearLayout rowFive
        , LinearLayout rowSix
        , LinearLayout rowSeven
        , LinearLayout rowEight
        , PageRefreshLayout refreshLayout
        , View dividerView
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
        , TextView labelSix
        , TextView labelSeven
        , TextView labelEight
        , TextView labelNine
        , TextView labelTen
        ) {
        // The base binding is set up with the root first, so every view field is assigned only
        // after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.gridView = gridView;
        this.badge = badge;
        this.avatarView = avatarView;
        this.backgroundView = backgroundView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.refreshLayout = refreshLayout;
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }

}
