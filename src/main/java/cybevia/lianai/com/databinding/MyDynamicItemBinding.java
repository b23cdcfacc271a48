/*
 * Exposes the views of one own-post row so an adapter can fill in the text, date, like and comment
 * counts and the image grid. mapBindings collects the root and seven id'd views into an eight-slot
 * array; the private constructor casts them into public fields, keeps the root as touchTarget and
 * schedules a rebind. Unlike the other rows, the root is public, so callers can attach click
 * handling to the whole row. The dirty flag is the only mutable state and is accessed while
 * holding this binding's lock.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cybevia.lianai.com.R;

/**
 * Own post row (cybevia_item_my_dynamic). touchTarget is the root at slot 0. The image grid and the
 * more icon carry the ids img_recycler_view and iv_more, which the screen also looks up.
 */
public class MyDynamicItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids appear in alphabetical order and slots 1 to 7 follow it; the ids img_recycler_view
        // and iv_more surface as the fields imgRecyclerView and ivMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentCountText, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.dateText, 3);
        sViewsWithIds.put(R.id.img_recycler_view, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.likeCountText, 6);
        sViewsWithIds.put(R.id.likeIcon, 7);
    }

    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final LinearLayout touchTarget;

    public MyDynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.commentCountText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        // The nested grid comes without an adapter; the row's owner must supply one.
        this.imgRecyclerView = (RecyclerView) bindings[4];
        this.ivMore = (ImageView) bindings[5];
        this.likeCountText = (TextView) bindings[6];
        this.likeIcon = (ImageView) bindings[7];
        // Slot 0 is the root; the cast throws if the row's top element is not a LinearLayout.
        this.touchTarget = (LinearLayout) bindings[0];
        // Clearing the layout tag here and then calling setRootTag leaves this binding stored on
        // touchTarget for bind to find.
        this.touchTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MyDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cybevia_item_my_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDynamicItemBinding bind(@NonNull View view) {
        return (MyDynamicItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cybevia_item_my_dynamic);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with the one flag bit; executeBindings resets
            // it to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a rebind has run since the last invalidateAll.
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
        // Nothing is observed, so every field change is ignored.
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
