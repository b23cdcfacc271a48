/*
 * Shows three fixed rows, for system messages, dynamic notices and announcements, each with a
 * title, an unread count and a target screen. The rows live in entries, whose counts are refreshed
 * in onResume from getNotifyInfo and then redrawn. The adapter is bound to that same list in
 * initView, so changing a count in entries is enough before notifying.
 */
package app.message

import android.app.Activity
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.im.ChatViewModel
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.NotifyActivityBinding
import cybevia.lianai.com.databinding.NotifyItemBinding
import ui.AnnouncementActivity
import ui.DynamicActivity
import ui.SystemMessageActivity

/**
 * 通知: an activity despite its name. One row per notification kind with its unread count; a tap
 * opens that kind's list.
 */
class NotifyListFragment : BaseDataBindingActivity<NotifyActivityBinding>(R.layout.cybevia_activity_notify) {

    /**
     * count is mutable so onResume can update the rows in place without building new models.
     */
    private class NotifyEntry(val titleRes: Int, val target: Class<out Activity>, var count: Long = 0)

    private val viewModel: ChatViewModel by viewModels()

    private val entries = listOf(
        NotifyEntry(R.string.system_message, SystemMessageActivity::class.java),
        NotifyEntry(R.string.dynamic_notify, DynamicActivity::class.java),
        NotifyEntry(R.string.announcement, AnnouncementActivity::class.java)
    )

    private val adapter by lazy {
        binding.recyclerView.linear().setup {
            addType<NotifyEntry>(R.layout.cybevia_item_notify)
            onBind {
                val item = getModel<NotifyEntry>()
                val b = getBinding<NotifyItemBinding>()
                b.titleText.setText(item.titleRes)
                // A count of 0 shows nothing, and anything above 99 shows as 99; for example, 120
                // appears as 99.
                b.countText.text = if (item.count > 0) item.count.coerceAtMost(99).toString() else ""
            }
            // Only the title view responds to taps.
            onClick(R.id.titleText) {
                ActivityUtils.startActivity(getModel<NotifyEntry>().target)
            }
        }
    }

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@NotifyListFragment)
            setTitle(R.string.notify_list)
        }
        adapter.models = entries
    }

    override fun onResume() {
        super.onResume()
        // The counts are read again on each return, since opening a list may have read it.
        viewModel.getNotifyInfo({
            // These indices follow the order in entries. A missing kind counts as zero.
            entries[0].count = it.system?.nums ?: 0L
            entries[1].count = it.dynamic?.nums ?: 0L
            entries[2].count = it.notice?.nums ?: 0L
            // A full redraw is used because all three counts may change at once.
            adapter.notifyDataSetChanged()
        })
    }
}
