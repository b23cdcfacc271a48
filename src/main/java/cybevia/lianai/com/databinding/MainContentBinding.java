/*
 * Base binding for a content screen that keeps many views as public final fields. These include a
 * nested title bar, an IncludeSectionBinding field, a button, a frame container, two image views,
 * a state layout, seventeen row layouts and eighteen text views. The constructor passes the root
 * and local field count up to ViewDataBinding. It then copies each argument into the field of the
 * same name, in declaration order. The class holds no flags or binding logic of its own; the
 * subclass that builds it decides which mapped views arrive in which parameter.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class MainContentBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final cybevia.lianai.com.databinding.TitlebarBinding titleBar;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.FrameLayout frameContainer;
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final android.widget.ImageView imageView;
    /**
     * The seventeen row layouts are assigned one to one from the matching parameters. Adding a row
     * means adding a field, a parameter and an assignment, each in the same position.
     */
    public final android.widget.LinearLayout rowLayout1;
    public final android.widget.LinearLayout rowLayout2;
    public final android.widget.LinearLayout rowLayout3;
    public final android.widget.LinearLayout rowLayout4;
    public final android.widget.LinearLayout rowLayout5;
    public final android.widget.LinearLayout rowLayout6;
    public final android.widget.LinearLayout rowLayout7;
    public final android.widget.LinearLayout rowLayout8;
    public final android.widget.LinearLayout rowLayout9;
    public final android.widget.LinearLayout rowLayout10;
    public final android.widget.LinearLayout rowLayout11;
    public final android.widget.LinearLayout rowLayout12;
    public final android.widget.LinearLayout rowLayout13;
    public final android.widget.LinearLayout rowLayout14;
    public final android.widget.LinearLayout rowLayout15;
    public final android.widget.LinearLayout rowLayout16;
    public final android.widget.LinearLayout rowLayout17;
    /**
     * This field has the IncludeSectionBinding type rather than a view type, so callers reach its
     * contents through that type's own members.
     */
    public final app.shared.IncludeSectionBinding playRecordingView;
    public final com.drake.statelayout.StateLayout stateLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView captionText;
    /**
     * detailText1 to detailText15 follow the same scheme as the rows. The field, its parameter and
     * its assignment must stay in matching order for the subclass's arguments to land correctly.
     */
    public final android.widget.TextView detailText1;
    public final android.widget.TextView detailText2;
    public final android.widget.TextView detailText3;
    public final android.widget.TextView detailText4;
    public final android.widget.TextView detailText5;
    public final android.widget.TextView detailText6;
    public final android.widget.TextView detailText7;
    public final android.widget.TextView detailText8;
    public final android.widget.TextView detailText9;
    public final android.widget.TextView detailText10;
    public final android.widget.TextView detailText11;
    public final android.widget.TextView detailText12;
    public final android.widget.TextView detailText13;
    public final android.widget.TextView detailText14;
    public final android.widget.TextView detailText15;

    /**
     * Takes forty-two values after the base arguments. Callers pass them by position, and many
     * neighbouring parameters share a type, so swapping two of them still compiles but fills the
     * wrong fields.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cybevia.lianai.com.databinding.TitlebarBinding titleBar
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.FrameLayout frameContainer
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , android.widget.ImageView imageView
        , android.widget.LinearLayout rowLayout1
        , android.widget.LinearLayout rowLayout2
        , android.widget.LinearLayout rowLayout3
        , android.widget.LinearLayout rowLayout4
        , android.widget.LinearLayout rowLayout5
        , android.widget.LinearLayout rowLayout6
        , android.widget.LinearLayout rowLayout7
        , android.widget.LinearLayout rowLayout8
        , android.widget.LinearLayout rowLayout9
        , android.widget.LinearLayout rowLayout10
        , android.widget.LinearLayout rowLayout11
        , android.widget.LinearLayout rowLayout12
        , android.widget.LinearLayout rowLayout13
        , android.widget.LinearLayout rowLayout14
        , android.widget.LinearLayout rowLayout15
        , android.widget.LinearLayout rowLayout16
        , android.widget.LinearLayout rowLayout17
        , app.shared.IncludeSectionBinding playRecordingView
        , com.drake.statelayout.StateLayout stateLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView captionText
        , android.widget.TextView detailText1
        , android.widget.TextView detailText2
        , android.widget.TextView detailText3
        , android.widget.TextView detailText4
        , android.widget.TextView detailText5
        , android.widget.TextView detailText6
        , android.widget.TextView detailText7
        , android.widget.TextView detailText8
        , android.widget.TextView detailText9
        , android.widget.TextView detailText10
        , android.widget.TextView detailText11
        , android.widget.TextView detailText12
        , android.widget.TextView detailText13
        , android.widget.TextView detailText14
        , android.widget.TextView detailText15
    ) {
        // Runs before any field is set, so ViewDataBinding is set up with the root and field count
        // first. The fields are final and are each assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        // titleBar is a nested binding, not a view, so its views are reached through it.
        this.titleBar = titleBar;
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.rowLayout12 = rowLayout12;
        this.rowLayout13 = rowLayout13;
        this.rowLayout14 = rowLayout14;
        this.rowLayout15 = rowLayout15;
        this.rowLayout16 = rowLayout16;
        this.rowLayout17 = rowLayout17;
        this.playRecordingView = playRecordingView;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
    }

}
