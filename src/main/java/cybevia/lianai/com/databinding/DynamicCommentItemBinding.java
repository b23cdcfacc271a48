/*
 * Maps the nine views of a post's comment row into the fields that AvatarCardBinding declares, and
 * keeps a one-bit dirty flag because the layout has nothing to bind. The public constructor runs
 * mapBindings to fill a nine-slot array. The private one hands those slots to the parent and
 * schedules a first rebind. After that, invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear the flag under the object's lock.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.shared.CardAvatarView;
import cybevia.lianai.com.R;

/**
 * Comment row of a post (cybevia_item_dynamic_comment). infoLayout is the root at slot 0. The name
 * text carries the id name_text, which the screen also clicks.
 */
public class DynamicCommentItemBinding extends AvatarCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index; the count of 9 passed to mapBindings is these eight ids
        // plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.badgeImage, 3);
        sViewsWithIds.put(R.id.actionLayout, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.bioText, 6);
        sViewsWithIds.put(R.id.countText, 7);
        sViewsWithIds.put(R.id.timeText, 8);
    }

    public DynamicCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DynamicCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its constructor's order, not in slot order, so the root,
        // bindings[0], comes fourth, between the badge and the action layout. The 0 is the number
        // of observed local fields, which matches an onFieldChange that has nothing to handle.
        super(bindingComponent, root, 0
            , (CardAvatarView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is all ones at this point;
        // this call lowers it to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
