/*
 * Gives typed access to an input form's views: an included title-bar binding, an action button,
 * three EditTexts, two ShapeableImageViews, a LinearLayout and a title text. A subclass passes
 * every view in through the protected constructor, which first hands component, root and local
 * field count to ViewDataBinding and then stores each view in its public final field.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class InputDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TitlebarBinding titleBar;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final ShapeableImageView backgroundView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;


    /**
     * Parameter order matches field order. Swapping two arguments of the same type, such as the
     * three EditTexts, still compiles but binds the wrong view.
     */
    protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitlebarBinding titleBar
        , AppCompatButton actionButton
        , EditText firstInput
        , EditText secondInput
        , EditText thirdInput
        , ShapeableImageView avatarView
        , ShapeableImageView backgroundView
        , LinearLayout contentLayout
        , AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.actionButton = actionButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.avatarView = avatarView;
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}
