package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import app.shared.EmptyStateView;

/**
 * Holds the views of a search screen, passed by the subclass in constructor order. divider is
 * typed as a plain View, so any view type fits that slot.
 */
public abstract class AbstractSearchBinding extends ViewDataBinding {

    // 绑定的输入框
    public final EditText searchInput;
    // 绑定的清除按钮
    public final ImageView clearButton;
    // 绑定的搜索图标
    public final ImageView searchIcon;
    // 绑定的结果列表
    public final RecyclerView resultList;
    // 绑定的刷新布局，用于管理列表的刷新和加载更多功能
    public final PageRefreshLayout refreshLayout;
    // 绑定的空数据视图
    public final EmptyStateView emptyView;
    // 绑定的分隔视图
    public final View divider;
    // 绑定的hint文字
    public final TextView hintText;

    /**
     * 构造函数，用于初始化绑定的视图组件
     *
     * @param _bindingComponent 数据绑定组件
     * @param _root             根视图，绑定的宿主视图
     * @param _localFieldCount  本地字段数量
     * @param searchInput       绑定的输入框视图
     * @param clearButton       绑定的清除按钮视图
     * @param searchIcon        绑定的搜索图标视图
     * @param resultList        绑定的结果列表视图
     * @param refreshLayout     绑定的刷新布局视图
     * @param emptyView         绑定的空数据视图
     * @param divider           绑定的分隔视图
     * @param hintText           绑定的hint文字
     */
    protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText searchInput, ImageView clearButton, ImageView searchIcon,
                                    RecyclerView resultList, PageRefreshLayout refreshLayout, EmptyStateView emptyView, View divider, TextView hintText) {
        // 调用父类构造函数
        super(_bindingComponent, _root, _localFieldCount);
        // 初始化绑定的输入框
        this.searchInput = searchInput;
        // 初始化绑定的清除按钮
        this.clearButton = clearButton;
        // 初始化绑定的搜索图标
        this.searchIcon = searchIcon;
        // 初始化绑定的结果列表
        this.resultList = resultList;
        // 初始化绑定的刷新布局
        this.refreshLayout = refreshLayout;
        // 初始化绑定的空数据视图
        this.emptyView = emptyView;
        // 初始化绑定的分隔视图
        this.divider = divider;
        // 初始化绑定的提示视图
        this.hintText = hintText;
    }

}
