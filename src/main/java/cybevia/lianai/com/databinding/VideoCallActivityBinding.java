/*
 * Holds typed references to the 22 views of the video call layout and its ConstraintLayout root,
 * found once when the binding is built. The static table maps each view id to a slot, mapBindings
 * fills a slot array from the inflated tree, and the constructor casts each slot into its field.
 * Callers get an instance from inflate or bind; both go through the library with the default
 * component and this layout id. The layout has no variables, so the dirty flag only records that a
 * rebind is due and executeBindings just clears it.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cybevia.lianai.com.R;

/**
 * Binds the video call page: the big and small video frames, the incoming, calling and connected
 * panels, their buttons, switches and texts.
 */
public class VideoCallActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. 23 slots: slot 0 is the root and the views found by id
        // fill the rest.
        sIncludes = null;
        // Keys are R.id values and values are slot numbers, which must match the bindings[]
        // indexes read in the constructor: R.id.ivHead goes to slot 10 and is read back as
        // bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbCamera, 1);
        sViewsWithIds.put(R.id.cbMic, 2);
        sViewsWithIds.put(R.id.cbSpeaker, 3);
        sViewsWithIds.put(R.id.flBig, 4);
        sViewsWithIds.put(R.id.flSmall, 5);
        sViewsWithIds.put(R.id.ivAccept, 6);
        sViewsWithIds.put(R.id.ivDownCall, 7);
        sViewsWithIds.put(R.id.ivFloat, 8);
        sViewsWithIds.put(R.id.ivGift, 9);
        sViewsWithIds.put(R.id.ivHead, 10);
        sViewsWithIds.put(R.id.ivReject, 11);
        sViewsWithIds.put(R.id.ivSwitchCamera, 12);
        sViewsWithIds.put(R.id.layoutCalling, 13);
        sViewsWithIds.put(R.id.layoutConnected, 14);
        sViewsWithIds.put(R.id.layoutIncoming, 15);
        sViewsWithIds.put(R.id.tvCallState, 16);
        sViewsWithIds.put(R.id.tvCamera, 17);
        sViewsWithIds.put(R.id.tvCost, 18);
        sViewsWithIds.put(R.id.tvDuration, 19);
        sViewsWithIds.put(R.id.tvMic, 20);
        sViewsWithIds.put(R.id.tvName, 21);
        sViewsWithIds.put(R.id.tvSpeaker, 22);
    }

    @NonNull
    public final CheckBox cbCamera;
    @NonNull
    public final CheckBox cbMic;
    @NonNull
    public final CheckBox cbSpeaker;
    @NonNull
    public final FrameLayout flBig;
    @NonNull
    public final FrameLayout flSmall;
    @NonNull
    public final ImageView ivAccept;
    @NonNull
    public final ImageView ivDownCall;
    @NonNull
    public final ImageView ivFloat;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivReject;
    @NonNull
    public final ImageView ivSwitchCamera;
    @NonNull
    public final ConstraintLayout layoutCalling;
    @NonNull
    public final ConstraintLayout layoutConnected;
    @NonNull
    public final LinearLayout layoutIncoming;
    @NonNull
    public final TextView tvCallState;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvMic;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSpeaker;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 23 is the array size mapBindings returns, one more than the highest slot 22,
     * because slot 0 holds the root.
     */
    public VideoCallActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast below must agree with the widget type the layout uses for that id, or construction
     * throws ClassCastException; ivHead, for one, must be a ShapeableImageView.
     */
    private VideoCallActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the layout has no variables or includes.
        super(bindingComponent, root, 0);
        this.cbCamera = (CheckBox) bindings[1];
        this.cbMic = (CheckBox) bindings[2];
        this.cbSpeaker = (CheckBox) bindings[3];
        this.flBig = (FrameLayout) bindings[4];
        this.flSmall = (FrameLayout) bindings[5];
        this.ivAccept = (ImageView) bindings[6];
        this.ivDownCall = (ImageView) bindings[7];
        this.ivFloat = (ImageView) bindings[8];
        this.ivGift = (ImageView) bindings[9];
        this.ivHead = (ShapeableImageView) bindings[10];
        this.ivReject = (ImageView) bindings[11];
        this.ivSwitchCamera = (ImageView) bindings[12];
        this.layoutCalling = (ConstraintLayout) bindings[13];
        this.layoutConnected = (ConstraintLayout) bindings[14];
        this.layoutIncoming = (LinearLayout) bindings[15];
        this.tvCallState = (TextView) bindings[16];
        this.tvCamera = (TextView) bindings[17];
        this.tvCost = (TextView) bindings[18];
        this.tvDuration = (TextView) bindings[19];
        this.tvMic = (TextView) bindings[20];
        this.tvName = (TextView) bindings[21];
        this.tvSpeaker = (TextView) bindings[22];
        // The root is read from slot 0 and must be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapBindings has used it; setRootTag then links
        // this binding to the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first rebind is scheduled.
        invalidateAll();
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    public static VideoCallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_activity_video_call, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the caller must place the returned root view itself.
     */
    @NonNull
    public static VideoCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCallActivityBinding bind(@NonNull View view) {
        // The library picks the binding class from this layout id. The cast fails if the view
        // belongs to a different layout.
        return (VideoCallActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.cybevia_activity_video_call);
    }

    /**
     * Sets the flag to exactly 1 rather than adding a bit, then calls requestRebind after the lock
     * is released to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs: the flag starts as all ones,
     * invalidateAll sets it to 1, and only executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The super call registered 0 local fields, so no observable ever reports here and the answer
     * is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
