package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * container also serves as the root view. The shown subclass fills it from slot 0, so the layout
 * root must be a RelativeLayout.
 */
public abstract class AbstractDialogBinding extends ViewDataBinding {

    // 提交按钮
    public final AppCompatButton submitButton;
    // 输入文本框
    public final EditText inputText;
    // 容器布局，也是根视图
    public final RelativeLayout container;
    // 消息文本框
    public final TextView messageText;

    /**
     * 构造函数，用于初始化不同视图组件
     *
     * @param _bindingComponent 数据绑定组件
     * @param _root             根视图，是所有子视图的父容器
     * @param _localFieldCount  本地字段数量
     * @param button            提交按钮实例
     * @param inputView         输入文本框实例
     * @param container         容器布局实例
     * @param messageView       消息文本框实例
     */
    protected AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, EditText inputView, RelativeLayout container, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from field names: button fills submitButton, inputView fills
        // inputText, messageView fills messageText.
        this.submitButton = button;
        this.inputText = inputView;
        this.container = container;
        this.messageText = messageView;
    }
}
