/*
 * Sets process-wide defaults: PageRefreshLayout may not refresh while empty, and StateConfig gets
 * the standard empty, error and loading layouts plus BaseStateChangedHandler, which StateLayouts
 * use unless their own layouts are set.
 */
package cybevia.lianai.com.goods.statelayout

import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateConfig
import cybevia.lianai.com.R

object StateLayoutUtils {

    /**
     * 初始化状态视图配置
     *
     * StateConfig:
     *      emptyLayout:空布局
     *      errorLayout:错误布局
     *      loadingLayout:加载布局
     *      stateChangedHandler:自定义状态布局的处理器
     */
    fun initStateConfig() {
        PageRefreshLayout.refreshEnableWhenEmpty = false
        StateConfig.apply {
            emptyLayout = R.layout.state_empty
            errorLayout = R.layout.state_error
            loadingLayout = R.layout.state_loading
            stateChangedHandler = BaseStateChangedHandler()
        }
    }
}
