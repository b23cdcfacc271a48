/*
 * A screen of comment notifications with a clear action. One lazily built adapter is shared by
 * loadData and clear. loadData fills it with up to 50 rows from page 1, and a tap on a row's
 * content text opens that post by its dynamicId. The title bar's right text calls clear, which
 * shows a loading dialog and asks the server to clear the list. The local list is emptied only on
 * success, and the dialog is closed on both success and failure.
 */
package ui

import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.dynamic.detail.DynamicDetailActivity
import app.im.NotificationPresenter
import app.model.DynamicComment
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.DynamicNotifyItemBinding
import cybevia.lianai.com.databinding.NotifyDescActivityBinding
import cybevia.lianai.com.pic_allocation.loadBase

/**
 * 动态消息: the latest comments on my posts, opened from the notification list or a post
 * notification. A tap opens the post; the title button clears the list on the server.
 */
class DynamicActivity :
    BaseDataBindingActivity<NotifyDescActivityBinding>(R.layout.cybevia_activity_notify_desc) {

    private val presenter: NotificationPresenter by viewModels()

    /**
     * The adapter is built on first access, from whichever callback reaches it first, and is then
     * reused.
     */
    private val adapter by lazy {
        binding.recyclerView.linear().setup {
            addType<DynamicComment>(R.layout.cybevia_item_dynamic_notify)
            onBind {
                val item = getModel<DynamicComment>()
                val b = getBinding<DynamicNotifyItemBinding>()
                b.ivHead.loadBase(item.faceUrl)
                b.nameText.text = item.nikeName
                b.contentText.text = item.content
                b.timeText.text = item.updateTime
            }
            // Only taps on contentText open the post; a tap elsewhere on the row does nothing.
            onClick(R.id.contentText) {
                DynamicDetailActivity.start(this@DynamicActivity, getModel<DynamicComment>().dynamicId)
            }
        }
    }

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@DynamicActivity)
            setTitle(R.string.dynamic_notify)
            setRightText(getString(R.string.clear))
            setRightTextVisibility(true)
            setRightTextOnClickListener { clear() }
        }
    }

    override fun loadData() {
        presenter.getDynamicNotifyData(mapOf("pageNum" to "1", "pageSize" to "50"), {
            adapter.models = it.rows
        }) {
            ToastUtils.showShort(it)
        }
    }

    private fun clear() {
        showLoadingDialog(false)
        presenter.clearDynamicNotifyData({
            cancelLoadingDialog()
            // The rows are dropped only after the server confirms, so a failed clear leaves them
            // in place.
            adapter.models = emptyList()
            ToastUtils.showShort(R.string.clear_success)
        }) {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        }
    }
}
