/*
 * Declares the base binding for a user card: an avatar, an info layout, and texts for name, sub
 * text and time. A subclass passes the resolved views to the constructor. The static bind helpers
 * return the binding already attached to an inflated view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractUserCardBinding extends ViewDataBinding {

    // 绑定的头像视图
    public final ShapeableImageView avatar;
    // 信息布局绑定变量
    public final LinearLayout infoLayout;
    // 名称文本绑定变量
    public final TextView nameText;
    // 子文本绑定变量
    public final TextView subText;

    // 时间文本绑定变量
    public final TextView timeText;

    /**
     * 构造函数，用于初始化View数据绑定对象
     *
     * @param _bindingComponent   数据绑定组件
     * @param _root               根视图，作为绑定的基础视图
     * @param _localFieldCount    本地字段数量
     * @param avatarImage         头像图片视图的绑定对象
     * @param infoLayout          信息布局的绑定对象
     * @param nameText            名称文本视图的绑定对象
     * @param subText             子文本视图的绑定对象
     * @param timeText            时间文本视图的绑定对象
     */
    protected AbstractUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ShapeableImageView avatarImage, LinearLayout infoLayout, TextView nameText, TextView subText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);

        // The parameter named avatarImage fills the field avatar, which is the name callers read.
        this.avatar = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.subText = subText;
        this.timeText = timeText;
    }

    /**
     * Passes DataBindingUtil's default component, so both helpers end in the same
     * ViewDataBinding.bind call.
     */
    public static AbstractUserCardBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractUserCardBinding bindWithComponent(View view, Object bindingComponent) {
        // A view bound to another binding type makes this cast throw ClassCastException.
        return (AbstractUserCardBinding) ViewDataBinding.bind(bindingComponent, view, 2131558823);
    }
}
