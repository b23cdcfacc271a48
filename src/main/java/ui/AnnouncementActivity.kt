/*
 * A screen that lists announcements. initView turns on the title bar's back icon and sets the
 * title. loadData asks NotificationPresenter for page 1 with up to 50 rows and binds each Notice's
 * title, content and publish time into a row. A failure only shows its message as a toast.
 */
package ui

import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.im.NotificationPresenter
import app.model.Notice
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AnnouncementItemBinding
import cybevia.lianai.com.databinding.NotifyDescActivityBinding

/**
 * 公告: the latest announcements, opened from the notification list or an announcement
 * notification.
 */
class AnnouncementActivity :
    BaseDataBindingActivity<NotifyDescActivityBinding>(R.layout.cybevia_activity_notify_desc) {

    private val presenter: NotificationPresenter by viewModels()

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@AnnouncementActivity)
            setTitle(R.string.announcement)
        }
    }

    override fun loadData() {
        presenter.getAnnouncementData(mapOf("pageNum" to "1", "pageSize" to "50"), {
            // The adapter is set up again inside each success callback, so every load replaces the
            // list with the returned rows.
            binding.recyclerView.linear().setup {
                addType<Notice>(R.layout.cybevia_item_announcement)
                onBind {
                    val item = getModel<Notice>()
                    val b = getBinding<AnnouncementItemBinding>()
                    b.titleText.text = item.title
                    b.contentText.text = item.content
                    b.timeText.text = item.publishTime
                }
            }.models = it.rows
        }) {
            ToastUtils.showShort(it)
        }
    }
}
