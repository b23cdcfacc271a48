/*
 * Builds the concrete binding for a tab pager screen with a header, four icon buttons, two side
 * layouts, a tab bar, a DslTabLayout, a ViewPager2 and an overlay. The tree is mapped once into
 * twelve slots and cast into the AbstractTabPagerBinding fields, while the root LinearLayout stays
 * private. Dirty tracking is a single flag, with no included bindings to forward to.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import app.shared.TabIndicatorView;
import app.shared.TabHeaderView;

public class TabPagerBinding2 extends AbstractTabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // 根布局
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids for mapBindings and values are array slots; for example, the id paired
        // with 11 fills bindings[11], the ViewPager2.
        sViewsWithIds.put(2131362986, 1);
        sViewsWithIds.put(2131362475, 2);
        sViewsWithIds.put(2131362375, 3);
        sViewsWithIds.put(2131362407, 4);
        sViewsWithIds.put(2131362369, 5);
        sViewsWithIds.put(2131362428, 6);
        sViewsWithIds.put(2131362571, 7);
        sViewsWithIds.put(2131362238, 8);
        sViewsWithIds.put(2131362999, 9);
        sViewsWithIds.put(2131362710, 10);
        sViewsWithIds.put(2131363292, 11);
    }

    public TabPagerBinding2(DataBindingComponent component, View view) {
        // Uses 12 slots: the root at 0 plus slots 1 through 11 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数，用于初始化绑定对象
     *
     * @param component 数据绑定组件
     * @param view      绑定对象所绑定的视图
     * @param bindings  绑定对象数组，包含绑定对象所需的视图
     */
    private TabPagerBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass order, in which the overlay precedes the tab layout.
        // Thus slot 1 goes in before slot 9, and slot 8, the header, comes first of all.
        super(
                // 调用super构造函数，初始化绑定对象
                component, view, 0,
                (TabHeaderView) bindings[8],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[7],
                (TabIndicatorView) bindings[10],
                (View) bindings[1],
                (DslTabLayout) bindings[9],
                (ViewPager2) bindings[11]
        );

        // Slot 0 is the root, kept here because the base class has no field for it.
        rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);

        setRootTag(view);

        // Replaces the initial -1L with 0x1 and requests a rebind.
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
        // Reports only this binding's own flag, since there is no included binding to ask.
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
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
