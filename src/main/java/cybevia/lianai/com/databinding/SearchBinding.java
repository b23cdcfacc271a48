/*
 * Builds the concrete binding for a search screen. It maps the inflated tree into nine slots,
 * casts each into the AbstractSearchBinding fields and keeps the root LinearLayout privately.
 * There are no included layouts and no variables, so the dirty flag only records that one rebind
 * is pending.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import app.shared.EmptyStateView;

public class SearchBinding extends AbstractSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids found by mapBindings and values are array slots; for example, the id
     * paired with 3 fills bindings[3], the search input.
     */
    private static final SparseIntArray sViewsWithIds;

    // 根布局
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362986, 1);
        sViewsWithIds.put(2131362371, 2);
        sViewsWithIds.put(2131362172, 3);
        sViewsWithIds.put(2131362377, 4);
        sViewsWithIds.put(2131363195, 5);
        sViewsWithIds.put(2131362840, 6);
        sViewsWithIds.put(2131362837, 7);
        sViewsWithIds.put(2131362890, 8);
    }

    public SearchBinding(DataBindingComponent component, View view) {
        // Uses 9 slots: the root at 0 plus the eight slots from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数，用于初始化绑定对象
     *
     * @param component 数据绑定组件
     * @param view      绑定对象所绑定的视图
     * @param bindings  绑定对象数组，包含绑定对象所需的视图
     */
    private SearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. Slot 7 becomes
        // resultList, slot 6 the refresh layout, and slot 1, cast only to View, becomes the
        // divider.
        super(
                // 调用super构造函数，初始化绑定对象
                component, view, 0,
                // 绑定搜索输入框视图
                (EditText) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RecyclerView) bindings[7],
                (PageRefreshLayout) bindings[6],
                (EmptyStateView) bindings[8],
                (View) bindings[1],
                (TextView) bindings[5]
        );

        // Slot 0 is the inflated root, kept in a private field because the base class has no place
        // for it.
        rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);

        setRootTag(view);

        // mDirtyFlags starts at -1L; this sets 0x1 and requests a rebind right after construction.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; no view property is set because the binding holds
        // no variables.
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
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true for any change without marking anything dirty; zero local fields were
        // registered with the superclass.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
