package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zyyoona7.wheel.WheelView;

/**
 * 抽象的滚轮选择器绑定类
 * 此类用于绑定滚轮选择器（WheelView）的相关UI组件，包括取消按钮、确认按钮、标题文本和滚轮视图
 */
public abstract class AbstractWheelPickerBinding extends ViewDataBinding {

    // 取消按钮的引用
    public final TextView cancelText;
    // 确认按钮的引用
    public final TextView confirmText;
    // 标题文本的引用
    public final TextView titleText;
    // 滚轮视图的引用，用于在UI中展示滚轮选择器
    public final WheelView wheel;

    /**
     * 构造函数，初始化所有UI组件
     *
     * @param _bindingComponent 绑定组件的引用
     * @param _root             根视图的引用
     * @param _localFieldCount  本地字段数量
     * @param cancelButton      取消按钮的引用
     * @param confirmButton     确认按钮的引用
     * @param titleText         标题文本的引用
     * @param wheel             滚轮视图的引用
     */
    protected AbstractWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView titleText, WheelView wheel) {
        // Each parameter is stored under a different name: cancelButton fills cancelText and
        // confirmButton fills confirmText. Positional callers must follow the order cancel,
        // confirm, title, wheel.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelButton;
        this.confirmText = confirmButton;
        this.titleText = titleText;
        this.wheel = wheel;
    }
}
