/*
 * Base binding for a profile card that keeps a button, a card avatar view, two image views, an
 * info container, a row container and two text views as public final fields. The constructor
 * forwards the root and local field count to ViewDataBinding and stores each view; subclasses pick
 * which views to pass.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class ProfileCardBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final app.shared.CardAvatarView profileHeader;
    public final android.widget.ImageView imageView;
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final androidx.constraintlayout.widget.ConstraintLayout infoContainer;
    public final android.widget.LinearLayout rowContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    /**
     * Parameter order fixes which view reaches which field. The two text views share a type, so
     * swapping them compiles but shows each text in the other's place.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , app.shared.CardAvatarView profileHeader
        , android.widget.ImageView imageView
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout infoContainer
        , android.widget.LinearLayout rowContainer
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.profileHeader = profileHeader;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.infoContainer = infoContainer;
        this.rowContainer = rowContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
