/*
 * Declares the views of the audio call layout as public final fields that a subclass fills through
 * the protected constructor. Because the class is abstract, inflate and bind never create it
 * directly: they return whichever subclass the data binding library maps to the layout
 * cybevia_activity_audio_call. The two inflate overloads differ only in the parent: the short one
 * inflates with no parent and no attachment, so the caller must add the root view itself. bind
 * wraps a view already inflated from the same layout instead of inflating a new one.
 */
package cybevia.lianai.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

/**
 * The voice call screen: speaker and mic switches with their labels, the accept, reject, float and
 * gift icons, the peer's avatar and name, and the call state, duration and cost texts. The
 * parameter order is the one ChatLayoutBindingImpl passes.
 */
public abstract class ChatLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSpeaker;
    @NonNull
    public final CheckBox cbMic;
    @NonNull
    public final ImageView ivAccept;
    @NonNull
    public final ImageView ivFloat;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivReject;
    @NonNull
    public final ConstraintLayout layoutCalling;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Shown and hidden together with ivAccept.
     */
    @NonNull
    public final Space spaceAccept;
    @NonNull
    public final TextView tvSpeaker;
    @NonNull
    public final TextView tvMic;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvCallState;

    /**
     * Each view is stored exactly as passed, with no check, so the arguments must come in this
     * order; swapping two of the same type, such as tvName and tvCost, still compiles but binds
     * the wrong view.
     */
    protected ChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSpeaker, CheckBox cbMic, ImageView ivAccept, ImageView ivFloat,
            ImageView ivGift, ShapeableImageView ivHead, ImageView ivReject,
            ConstraintLayout layoutCalling, LinearLayout llBottom, Space spaceAccept,
            TextView tvSpeaker, TextView tvMic, TextView tvName, TextView tvCost,
            TextView tvDuration, TextView tvCallState) {
        // The base constructor runs before any field below is assigned, so every view field is
        // still null while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSpeaker = cbSpeaker;
        this.cbMic = cbMic;
        this.ivAccept = ivAccept;
        this.ivFloat = ivFloat;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.ivReject = ivReject;
        this.layoutCalling = layoutCalling;
        this.llBottom = llBottom;
        this.spaceAccept = spaceAccept;
        this.tvSpeaker = tvSpeaker;
        this.tvMic = tvMic;
        this.tvName = tvName;
        this.tvCost = tvCost;
        this.tvDuration = tvDuration;
        this.tvCallState = tvCallState;
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies the layout params for the top view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_audio_call, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root, LayoutInflater has no parent to build the root's layout params from,
        // so the XML layout attributes on the top view are not applied until the caller adds it to
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutBinding bind(@NonNull View view) {
        // The library picks the binding class from this layout id. The cast fails if the view
        // belongs to a different layout.
        return (ChatLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_audio_call);
    }
}
