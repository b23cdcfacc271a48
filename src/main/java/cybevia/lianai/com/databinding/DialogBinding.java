/*
 * Builds the concrete binding for a dialog with a submit button, an input, a message text and a
 * RelativeLayout root. The public constructor maps the inflated tree into an array once, and the
 * private one casts each slot into the base fields. The dirty-flag methods then track a single
 * pending rebind, with no variables to apply.
 */
package cybevia.lianai.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBinding extends AbstractDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids looked up by mapBindings, and values are the array slot each found view
     * fills. For example, the id paired with 3 ends up in bindings[3], which becomes submitButton.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362162, 1);
        sViewsWithIds.put(2131363111, 2);
        sViewsWithIds.put(2131361985, 3);
    }

    public DialogBinding(DataBindingComponent component, View view) {
        // A count of 4 covers slot 0 plus the three slots named in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数，用于初始化绑定对象
     *
     * @param component 数据绑定组件
     * @param view      绑定对象所绑定的视图
     * @param bindings  绑定对象数组，包含绑定对象所需的视图
     */
    private DialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                // 调用super构造函数，初始化绑定对象
                component, view, 0,
                (AppCompatButton) bindings[3],
                (EditText) bindings[1],
                (RelativeLayout) bindings[0
                ],
                (TextView) bindings[2]
        );

        container.setTag(null);

        setRootTag(view);

        // mDirtyFlags starts at -1L; this call sets it to 0x1 and requests a rebind, so work is
        // pending as soon as construction ends.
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
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true for any change without touching mDirtyFlags, since the constructor passed
        // zero local fields to the superclass.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
