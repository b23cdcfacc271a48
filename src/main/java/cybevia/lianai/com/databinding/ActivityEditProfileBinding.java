/*
 * Declares the typed fields of the create-profile layout as an abstract base. The constructor only
 * stores views it is given, and the concrete subclass that the library picks for
 * cybevia_activity_create_user_info finds those views and handles rebinding. Both inflate and bind
 * resolve that subclass from the layout id, so callers get this type without naming the subclass.
 * Each field is final and assigned exactly once in the constructor.
 */
package cybevia.lianai.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

/**
 * The create-profile screen: the title bar include, the avatar in its frame, the nickname input with
 * its count, the male and female choices and the address row above the next button. The parameter
 * order is the one FragmentSettingsBinding passes.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final TitlebarBinding titleBar;
    @NonNull
    public final AppCompatButton btnRight;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivMan;
    @NonNull
    public final ImageView ivWoman;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final FrameLayout llHead;
    @NonNull
    public final LinearLayout llMan;
    @NonNull
    public final LinearLayout llWoman;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;
    @NonNull
    public final TextView tvNameCount;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and tells the base class how many
     * observable fields the subclass tracks. The views are positional, so a caller must pass them
     * in the declared order; swapping two of the same type, such as tvFemale and tvMale, would
     * compile but leave the fields on the wrong views.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TitlebarBinding titleBar, AppCompatButton btnRight,
            AppCompatEditText etName, ShapeableImageView ivHead, ImageView ivMan, ImageView ivWoman,
            LinearLayout llAddress, FrameLayout llHead, LinearLayout llMan, LinearLayout llWoman,
            TextView tvAddress, TextView tvFemale, TextView tvMale, TextView tvNameCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // The included title bar arrives as its own binding, not a view, so its views are reached
        // through titleBar.
        this.titleBar = titleBar;
        this.btnRight = btnRight;
        this.etName = etName;
        this.ivHead = ivHead;
        this.ivMan = ivMan;
        this.ivWoman = ivWoman;
        this.llAddress = llAddress;
        this.llHead = llHead;
        this.llMan = llMan;
        this.llWoman = llWoman;
        this.tvAddress = tvAddress;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvNameCount = tvNameCount;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding the library maps to this layout id. The same id must
        // be used in bind, or the two entry points would disagree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_create_user_info,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is not attached and gets no layout
        // params from a container, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // The library picks the binding class from this layout id. The cast fails if the view
        // belongs to a different layout.
        return (ActivityEditProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.cybevia_activity_create_user_info);
    }
}
