/*
 * Fills the loading, empty and error views of a StateLayout with content carried in the tag passed
 * when a state is shown. StateLayout calls onAdd with the inflated state view, and the handler
 * looks up known child ids that a layout may lack, so every lookup is null-checked and missing
 * views are skipped. A String tag sets the message, and an Int tag sets the icon in the empty and
 * error states only. A StatusViewConfig sets visibility, texts, background, title bar and click
 * callbacks together. The default handler runs last.
 */
package cybevia.lianai.com.goods.statelayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.BarUtils
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.goods.setOnSingleClickListener

/**
 * 为加载、空、错误状态
 * 添加自定义View并处理
 * tag is String                      提示消息
 * tag is Int                         图标
 * tag is StatusViewConfig            整个
 */
class BaseStateChangedHandler : StateChangedHandler {

    /**
     * 状态布局添加时回调
     *
     * @param container 状态所在的StateLayout
     * @param state 状态的View
     * @param status 状态
     * @param tag  额外的参数
     */
    override fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        // Each status reads its own set of ids; CONTENT and any other status fall to the empty
        // else branch and only reach the default handler.
        when (status) {
            Status.LOADING -> {
                val msgTextView = state.findViewById<TextView>(R.id.msgTextView)
                // An Int tag matches no branch here and is ignored; a null tag or any other type
                // leaves the layout as inflated.
                when (tag) {
                    is String -> {
                        // An empty string keeps the text already in the layout rather than
                        // blanking it.
                        if (tag.isNotEmpty() && msgTextView != null) {
                            msgTextView.text = tag
                        }
                    }
                    is StatusViewConfig -> {//整个StatusViewConfig，由调用者决定状态内容
                        val llTitle = state.findViewById<ViewGroup>(R.id.llTitle)
                        val ivBack = state.findViewById<ImageView>(R.id.ivBack)
                        val tvTitle = state.findViewById<TextView>(R.id.tvTitle)
                        val flContainer = state.findViewById<ViewGroup>(R.id.flContainer)
                        // Here isShowTitle toggles the loading message, while isShowTitleBar
                        // controls the title bar.
                        msgTextView?.visibility = if (tag.isShowTitle) View.VISIBLE else View.GONE
                        llTitle?.visibility = if (tag.isShowTitleBar) View.VISIBLE else View.GONE
                        // The cast needs the title bar's params to be MarginLayoutParams; when
                        // llTitle is missing, params is null and the next two steps change
                        // nothing.
                        val params = llTitle?.layoutParams as ViewGroup.MarginLayoutParams?
                        params?.topMargin = if (tag.isShowStatusView) BarUtils.getStatusBarHeight() else 0
                        // Reassigning the params applies the new top margin, which pushes the bar
                        // below the status bar when isShowStatusView is true and leaves it flush
                        // with the top otherwise.
                        llTitle?.layoutParams = params
                        if (tag.msg.isNotEmpty() && msgTextView != null) {
                            msgTextView.text = tag.msg
                        }
                        if (tag.titleBarStr.isNotEmpty() && tvTitle != null) {
                            tvTitle.text = tag.titleBarStr
                        }
                        // -1 marks an unset resource; any other value is used as a resource id and
                        // replaces the container background.
                        if (tag.bgRes != -1 && flContainer != null) {
                            flContainer.setBackgroundResource(tag.bgRes)
                        }

                        if (ivBack != null) {
                            // The click calls backUnit from this config; with a null backUnit the
                            // click does nothing.
                            ivBack.setOnSingleClickListener {
                                tag.backUnit?.invoke()
                            }
                        }
                    }
                }
            }
            Status.EMPTY -> {
                val ivEmpty = state.findViewById<ImageView>(R.id.ivEmpty)
                val tvTitle = state.findViewById<TextView>(R.id.tvTitleMsg)
                val tvSub = state.findViewById<TextView>(R.id.tvSub)
                val btnConfirm = state.findViewById<AppCompatButton>(R.id.btnConfirm)
                val flContainer = state.findViewById<ViewGroup>(R.id.flContainer)
                when (tag) {
                    is String -> {
                        if (tag.isNotEmpty() && tvTitle != null) tvTitle.text = tag
                    }
                    is Int -> {
                        // An Int tag of -1 means no icon, so the image from the layout stays.
                        if (tag != -1 && ivEmpty != null) {
                            ivEmpty.setImageResource(tag)
                        }
                    }
                    is StatusViewConfig -> {
                        tvTitle?.visibility = if (tag.isShowTitle) View.VISIBLE else View.GONE
                        tvSub?.visibility = if (tag.isShowSub) View.VISIBLE else View.GONE
                        ivEmpty?.visibility = if (tag.isShowIcon) View.VISIBLE else View.GONE
                        btnConfirm?.visibility = if (tag.isShowRetry) View.VISIBLE else View.GONE
                        // Unlike the Int tag, a config with iconRes -1 does not keep the layout's
                        // image but resets it to default_no_data.
                        ivEmpty?.setImageResource(if (tag.iconRes != -1) tag.iconRes else R.drawable.default_no_data)

                        if (tag.bgRes != -1 && flContainer != null) {
                            flContainer.setBackgroundResource(tag.bgRes)
                        }
                        if (tag.msg.isNotEmpty() && tvTitle != null) {
                            tvTitle.text = tag.msg
                        }
                        if (tag.subMsg.isNotEmpty() && tvSub != null) {
                            tvSub.text = tag.subMsg
                        }
                        if (tag.retryMsg.isNotEmpty() && btnConfirm != null) {
                            btnConfirm.text = tag.retryMsg
                        }
                        // The retry listener is set even when isShowRetry has hidden the button; a
                        // null retryUnit makes the click a no-op.
                        if (btnConfirm != null) {
                            btnConfirm.setOnSingleClickListener {
                                tag.retryUnit?.invoke()
                            }
                        }
                    }
                }
            }
            // Error combines the empty-state fields with the loading state's title bar: tvTitle is
            // the bar text, while tvTitleMsg holds the main message.
            Status.ERROR -> {
                val llTitle = state.findViewById<ViewGroup>(R.id.llTitle)
                val ivBack = state.findViewById<ImageView>(R.id.ivBack)
                val tvTitle = state.findViewById<TextView>(R.id.tvTitle)
                val ivEmpty = state.findViewById<ImageView>(R.id.ivEmpty)
                val tvTitleMsg = state.findViewById<TextView>(R.id.tvTitleMsg)
                val tvSub = state.findViewById<TextView>(R.id.tvSub)
                val btnConfirm = state.findViewById<AppCompatButton>(R.id.btnConfirm)
                val flContainer = state.findViewById<ViewGroup>(R.id.flContainer)
                when (tag) {
                    is String -> {
                        if (tag.isNotEmpty() && tvTitleMsg != null) tvTitleMsg.text = tag
                    }
                    is Int -> {
                        if (tag != -1 && ivEmpty != null) {
                            ivEmpty.setImageResource(tag)
                        }
                    }
                    is StatusViewConfig -> {
                        tvTitleMsg?.visibility = if (tag.isShowTitle) View.VISIBLE else View.GONE
                        tvSub?.visibility = if (tag.isShowSub) View.VISIBLE else View.GONE
                        ivEmpty?.visibility = if (tag.isShowIcon) View.VISIBLE else View.GONE
                        btnConfirm?.visibility = if (tag.isShowRetry) View.VISIBLE else View.GONE
                        llTitle?.visibility = if (tag.isShowTitleBar) View.VISIBLE else View.GONE
                        val params = llTitle?.layoutParams as ViewGroup.MarginLayoutParams?
                        params?.topMargin = if (tag.isShowStatusView) BarUtils.getStatusBarHeight() else 0
                        llTitle?.layoutParams = params
                        // Same fallback rule as the empty state, but iconRes -1 falls back to
                        // default_network.
                        ivEmpty?.setImageResource(if (tag.iconRes != -1) tag.iconRes else R.drawable.default_network)

                        if (tag.bgRes != -1 && flContainer != null) {
                            flContainer.setBackgroundResource(tag.bgRes)
                        }
                        if (tag.msg.isNotEmpty() && tvTitleMsg != null) {
                            tvTitleMsg.text = tag.msg
                        }
                        if (tag.titleBarStr.isNotEmpty() && tvTitle != null) {
                            tvTitle.text = tag.titleBarStr
                        }
                        if (tag.subMsg.isNotEmpty() && tvSub != null) {
                            tvSub.text = tag.subMsg
                        }
                        if (tag.retryMsg.isNotEmpty() && btnConfirm != null) {
                            btnConfirm.text = tag.retryMsg
                        }
                        if (btnConfirm != null) {
                            btnConfirm.setOnSingleClickListener {
                                tag.retryUnit?.invoke()
                            }
                        }

                        if (ivBack != null) {
                            ivBack.setOnSingleClickListener {
                                tag.backUnit?.invoke()
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
        // Runs after the view has been configured, so the library's default add handling still
        // applies.
        super.onAdd(container, state, status, tag)
    }

}
