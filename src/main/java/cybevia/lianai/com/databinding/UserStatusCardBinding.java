/*
 * Base binding for a user card that keeps a card avatar view, a shapeable avatar image, an info
 * container, three text views and a UserStatusView as public final fields. bindRoot takes the
 * default binding component and hands it to bindRootWithComponent. That method calls
 * ViewDataBinding.bind on root with a fixed layout id and casts the result.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class UserStatusCardBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final app.shared.CardAvatarView headerInclude;
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final android.widget.LinearLayout infoContainer;
    public final android.widget.TextView nameText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView countText;
    public final com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.UserStatusView statusView;

    /**
     * nameText, subtitleText and countText share a type, so swapping their arguments compiles but
     * puts each text in the wrong view.
     */
    protected UserStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.shared.CardAvatarView headerInclude
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , android.widget.LinearLayout infoContainer
        , android.widget.TextView nameText
        , android.widget.TextView subtitleText
        , android.widget.TextView countText
        , com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.UserStatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.avatarImage = avatarImage;
        this.infoContainer = infoContainer;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusView = statusView;
    }

    public static UserStatusCardBinding bindRoot(android.view.View root) {
        return bindRootWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; callers without their own component can use bindRoot, which supplies the default
     * one. The cast holds only when root was inflated from the layout the id names.
     */
    @Deprecated
    public static UserStatusCardBinding bindRootWithComponent(android.view.View root, Object bindingComponent) {
        return (UserStatusCardBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, root, 2131558824);
    }}
