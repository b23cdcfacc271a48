/*
 * A screen that lists system notifications. initView sets up the title bar with a back icon and
 * the title. loadData fetches page 1 with up to 50 rows from NotificationPresenter, and each
 * InformMessage's title, content and creation time fill a row. Errors are shown as a toast.
 */
package ui

import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.im.NotificationPresenter
import app.model.InformMessage
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.NotifyDescActivityBinding
import cybevia.lianai.com.databinding.TripleTextBinding

/**
 * 系统消息: the latest system notifications, opened from the notification list or a system
 * notification.
 */
class SystemMessageActivity :
    BaseDataBindingActivity<NotifyDescActivityBinding>(R.layout.cybevia_activity_notify_desc) {

    private val presenter: NotificationPresenter by viewModels()

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@SystemMessageActivity)
            setTitle(R.string.system_message)
        }
    }

    override fun loadData() {
        presenter.getSysNotifyData(mapOf("pageNum" to "1", "pageSize" to "50"), {
            // A new adapter is set up on each successful load, replacing any rows already shown.
            binding.recyclerView.linear().setup {
                addType<InformMessage>(R.layout.cybevia_item_sys_notify)
                onBind {
                    val item = getModel<InformMessage>()
                    // In this layout tvValue2 is the title view, tvTitle the content and tvValue
                    // the time.
                    val b = getBinding<TripleTextBinding>()
                    b.tvValue2.text = item.title
                    b.tvTitle.text = item.content
                    b.tvValue.text = item.createTime
                }
            }.models = it.rows
        }) {
            ToastUtils.showShort(it)
        }
    }
}
