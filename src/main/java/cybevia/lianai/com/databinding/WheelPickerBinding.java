/*
 * Builds the concrete binding for a wheel picker with cancel, confirm and title texts above a
 * WheelView. The tree is mapped into five slots, the four named views are cast into the
 * AbstractWheelPickerBinding fields, and the root LinearLayout is kept privately. A single dirty
 * flag tracks the one pending rebind.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zyyoona7.wheel.WheelView;

public class WheelPickerBinding extends AbstractWheelPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // 根布局
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids found by mapBindings and values are array slots; for example, the id
        // paired with 4 fills bindings[4], the WheelView.
        sViewsWithIds.put(2131363103, 1);
        sViewsWithIds.put(2131363210, 2);
        sViewsWithIds.put(2131363194, 3);
        sViewsWithIds.put(2131363312, 4);
    }

    public WheelPickerBinding(DataBindingComponent component, View view) {
        // Uses 5 slots: the root at 0 plus slots 1 through 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数，用于初始化绑定对象
     *
     * @param component 数据绑定组件
     * @param view      绑定对象所绑定的视图
     * @param bindings  绑定对象数组，包含绑定对象所需的视图
     */
    private WheelPickerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 goes to confirmText and slot 2 to titleText, matching the superclass parameter
        // order rather than slot order.
        super(
                // 调用super构造函数，初始化绑定对象
                component, view, 0,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (WheelView) bindings[4]
        );

        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag attaches this
        // binding to the view.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with 0x1, then asks for a rebind, so a pending check made
            // before it runs still reports true.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
