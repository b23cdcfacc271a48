/*
 * Abstract binding base for an avatar info layout: an image, a badge, one linear layout and six
 * text views, stored once by the constructor. The static bind methods cast the result of
 * ViewDataBinding.bind, which checks an inflated view against this layout's id, and the
 * one-argument form uses DataBindingUtil's default component.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarInfoBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView bioText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView genderText;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView tagText;

    /**
     * The six TextViews fill name, gender, age, city, bio and tag in that order. Swapping two of
     * them still compiles, so the caller's argument order decides which view each field refers to.
     */
    protected AvatarInfoBinding(Object obj, View view, int i,
                                ShapeableImageView shapeableImageView,
                                ImageView imageView,
                                LinearLayout linearLayout,
                                TextView textView,
                                TextView textView2,
                                TextView textView3,
                                TextView textView4,
                                TextView textView5,
                                TextView textView6) {
        super(obj, view, i);
        this.avatarImage = shapeableImageView;
        this.badgeImage = imageView;
        this.infoLayout = linearLayout;
        this.nameText = textView;
        this.genderText = textView2;
        this.ageText = textView3;
        this.cityText = textView4;
        this.bioText = textView5;
        this.tagText = textView6;
    }

    public static AvatarInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarInfoBinding bind(View view, Object obj) {
        return (AvatarInfoBinding) ViewDataBinding.bind(obj, view, 2131558840);
    }
}
