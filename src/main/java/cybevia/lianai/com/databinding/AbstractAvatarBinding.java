/*
 * Declares the base binding for a layout holding one avatar image. A subclass passes the resolved
 * view to the constructor. The static bind helpers look up the binding already attached to an
 * inflated view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractAvatarBinding extends ViewDataBinding {

    // 头像容器
    public final ShapeableImageView avatarImage;

    /**
     * 构造函数，用于初始化数据绑定对象
     *
     * @param _bindingComponent 数据绑定组件
     * @param _root             根视图，绑定对象的顶级视图
     * @param _localFieldCount  本地字段计数
     * @param avatarImage       头像容器绑定对象
     */
    protected AbstractAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ShapeableImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
    }

    /**
     * Supplies DataBindingUtil's default component, so callers that need no custom component can
     * bind with just the view.
     */
    public static AbstractAvatarBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractAvatarBinding bindWithComponent(View view, Object bindingComponent) {
        return (AbstractAvatarBinding) ViewDataBinding.bind(bindingComponent, view, 2131558836);
    }
}
