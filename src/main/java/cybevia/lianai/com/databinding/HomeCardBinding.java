/*
 * Declares typed handles for a card layout rooted at a ConstraintLayout, holding a cover image,
 * two avatar views, gender, location and dot icons, a bottom LinearLayout, five text labels and a
 * nested RecyclerView. A subclass passes fourteen views through the protected constructor, and the
 * static bind methods attach a binding to a view that is already inflated. All fourteen fields are
 * final and set once, so a binding never points at a different view after it is built.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.shared.CardAvatarView;

public abstract class HomeCardBinding extends ViewDataBinding {

    /**
     * A custom view type from app.shared; the subclass casts slot 4 to it, so the view at that id
     * must be a CardAvatarView or construction throws ClassCastException.
     */
    @NonNull
    public final CardAvatarView imgAvatar;
    
    @NonNull
    public final ImageView imgCover;
    
    @NonNull
    public final ShapeableImageView ivAvatar;
    
    @NonNull
    public final ImageView ivDot;
    
    @NonNull
    public final ImageView ivGender;
    
    @NonNull
    public final ImageView ivLocation;
    
    /**
     * The card's root view; the subclass fills it from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;
    
    @NonNull
    public final LinearLayout llBottom;
    
    @NonNull
    public final TextView tvGoodQuantity;
    
    @NonNull
    public final TextView tvSubtitle;
    
    @NonNull
    public final TextView tvTag;
    
    @NonNull
    public final TextView tvTime;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Declared last among the fields but passed second to the constructor.
     */
    @NonNull
    public final RecyclerView imgRecyclerView;
    
    /**
     * The argument order differs from the field order: imgAvatar and imgRecyclerView come before
     * imgCover. Several ImageView and TextView parameters sit next to others of the same type, so
     * a misordered call still compiles.
     */
    protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardAvatarView imgAvatar, RecyclerView imgRecyclerView,
            ImageView imgCover, ShapeableImageView ivAvatar, ImageView ivDot,
            ImageView ivGender, ImageView ivLocation,
            androidx.constraintlayout.widget.ConstraintLayout layoutCard, LinearLayout llBottom,
            TextView tvGoodQuantity, TextView tvSubtitle, TextView tvTag, TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        // Assignments follow the parameter order; since each writes a distinct final field, their
        // order has no effect.
        this.imgRecyclerView = imgRecyclerView;
        this.imgCover = imgCover;
        this.ivAvatar = ivAvatar;
        this.ivDot = ivDot;
        this.ivGender = ivGender;
        this.ivLocation = ivLocation;
        this.layoutCard = layoutCard;
        this.llBottom = llBottom;
        this.tvGoodQuantity = tvGoodQuantity;
        this.tvSubtitle = tvSubtitle;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static HomeCardBinding bind(@NonNull View view) {
        // Resolves the default component from DataBindingUtil and delegates to the two-argument
        // form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static HomeCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The integer is the layout id handed to the library; the cast holds only when the
        // returned binding is a HomeCardBinding.
        return (HomeCardBinding) ViewDataBinding.bind(component, view, 2131558800);
    }
}
