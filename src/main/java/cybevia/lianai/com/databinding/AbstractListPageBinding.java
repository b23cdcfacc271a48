/*
 * Declares the base binding for a list page: a title bar binding, a button, a check box, an icon,
 * an avatar, two lists, a state layout and three texts. A subclass resolves each view from its
 * bindings array and passes them all to the constructor, which only stores them.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 列表页面绑定抽象类
 * <p>
 * 本类持有列表页面中各个UI组件的引用，继承自ViewDataBinding。
 * 具体的绑定逻辑由子类实现。
 */
public abstract class AbstractListPageBinding extends ViewDataBinding {

    /**
     * 标题栏绑定对象
     */
    public final TitlebarBinding titleBar;


    /**
     * 按钮
     */
    public final AppCompatButton button;

    /**
     * 复选框
     */
    public final AppCompatCheckBox checkBox;

    /**
     * 图标
     */
    public final ImageView icon;

    /**
     * 头像
     */
    public final ShapeableImageView avatar;

    public final LinearLayout contentLayout;

    /**
     * 列表
     */
    public final RecyclerView listView;

    /**
     * 状态布局
     */
    public final StateLayout stateLayout;

    /**
     * Second RecyclerView beside listView. Because the two share a type, swapping their
     * constructor arguments would compile yet fill the wrong list.
     */
    public final RecyclerView secondaryList;

    public final TextView emptyText;

    /**
     * Declared as AppCompatTextView while the other texts are plain TextView, so a subclass must
     * cast its slot to this narrower type.
     */
    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    /**
     * Copies nothing and checks nothing; each field keeps exactly the reference passed in, null
     * included.
     */
    protected AbstractListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TitlebarBinding titleBar, AppCompatButton button,
                                      AppCompatCheckBox checkBox, ImageView icon, ShapeableImageView avatar,
                                      LinearLayout contentLayout, RecyclerView listView, StateLayout stateLayout,
                                      RecyclerView secondaryList, TextView emptyText, AppCompatTextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        // 初始化标题栏绑定对象
        this.titleBar = titleBar;

        // 初始化按钮
        this.button = button;

        // 初始化复选框
        this.checkBox = checkBox;

        // 初始化图标
        this.icon = icon;

        // 初始化头像
        this.avatar = avatar;

        this.contentLayout = contentLayout;

        // 初始化列表
        this.listView = listView;

        // 初始化状态布局
        this.stateLayout = stateLayout;

        this.secondaryList = secondaryList;

        this.emptyText = emptyText;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }

}
