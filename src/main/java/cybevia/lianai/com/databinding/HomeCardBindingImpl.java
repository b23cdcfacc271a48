/*
 * Concrete binding for the home card layout: mapBindings collects the root and thirteen views
 * found by id into a fourteen-slot array, and the private constructor casts each slot into the
 * matching parameter of HomeCardBinding. The layout binds no expressions, so the only state is one
 * dirty flag guarded by the instance lock. invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package cybevia.lianai.com.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.CardAvatarView;

public class HomeCardBindingImpl extends HomeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Slots 1 to 13 become ivAvatar, ivLocation, tvTime, imgAvatar, ivGender, tvTitle,
        // tvSubtitle, imgRecyclerView, llBottom, ivDot, tvTag, imgCover and tvGoodQuantity.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362394, 1);
        viewIdMap.put(2131362431, 2);
        viewIdMap.put(2131363167, 3);
        viewIdMap.put(2131362303, 4);
        viewIdMap.put(2131362404, 5);
        viewIdMap.put(2131363204, 6);
        viewIdMap.put(2131363116, 7);
        viewIdMap.put(2131362346, 8);
        viewIdMap.put(2131362473, 9);
        viewIdMap.put(2131362401, 10);
        viewIdMap.put(2131363156, 11);
        viewIdMap.put(2131362379, 12);
        viewIdMap.put(2131363112, 13);
    }

    public HomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen mapped ids; the largest index read is bindings[13].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private HomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 4 goes first as
        // imgAvatar, slot 8 second as imgRecyclerView, and slot 0, the root, lands in layoutCard.
        // Runs of ImageView and TextView parameters mean a swapped slot still compiles and only
        // shows as the wrong view at run time.
        super(bindingComponent, root, 0
            , (CardAvatarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // layoutCard is the root, so clearing its tag comes before setRootTag records this binding
        // on the root view.
        this.layoutCard.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits; this narrows them to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as invalidateAll and executeBindings do, so the read sees their latest
        // write.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
        }
            requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
