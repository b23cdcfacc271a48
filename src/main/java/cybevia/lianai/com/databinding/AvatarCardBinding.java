/*
 * Abstract view-binding base for an avatar card: an avatar view, a shapeable image, a badge image,
 * two linear layouts and four text views, each held as a public final field and set once by the
 * constructor. A generated subclass passes in the views it found. The static bind methods turn an
 * already inflated view into this typed binding: ViewDataBinding.bind checks the view against the
 * given layout id before the cast, and the one-argument form uses DataBindingUtil's default
 * component.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.shared.CardAvatarView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final ShapeableImageView avatarImage;
    public final CardAvatarView avatarView;
    public final ImageView badgeImage;
    public final TextView bioText;
    public final TextView countText;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView timeText;

    /**
     * Same-typed arguments are assigned by position. The first LinearLayout becomes infoLayout and
     * the second actionLayout, and the four TextViews fill name, bio, count and time in that
     * order.
     */
    protected AvatarCardBinding(Object obj, View view, int i,
                                CardAvatarView cardAvatarView,
                                ShapeableImageView shapeableImageView,
                                ImageView imageView,
                                LinearLayout linearLayout,
                                LinearLayout linearLayout2,
                                TextView textView,
                                TextView textView2,
                                TextView textView3,
                                TextView textView4) {
        super(obj, view, i);
        this.avatarView = cardAvatarView;
        this.avatarImage = shapeableImageView;
        this.badgeImage = imageView;
        this.infoLayout = linearLayout;
        this.actionLayout = linearLayout2;
        this.nameText = textView;
        this.bioText = textView2;
        this.countText = textView3;
        this.timeText = textView4;
    }

    public static AvatarCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarCardBinding bind(View view, Object obj) {
        return (AvatarCardBinding) ViewDataBinding.bind(obj, view, 2131558801);
    }
}
