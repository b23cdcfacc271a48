/*
 * Shows a paged list of users the current user is hidden from and lets each one be un-hidden. The
 * refresh layout drives loading. Pull-to-refresh and retry go through reloadFirstPage, which
 * clears the adapter and resets pageNum before calling getData. Load-more calls getData directly
 * with the current pageNum. getData appends each page and advances pageNum only on success. An
 * event from another page sets needsRefresh, and the next onResume reloads from page one.
 */
package app.phrases

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tencent.qcloud.tuikit.tuiconversation.TUIUserStatusManager
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import app.dynamic.UserProfileActivity
import app.model.StatusViewConfig
import app.model.UserInfo2
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListPageBinding2
import cybevia.lianai.com.databinding.UserStatusCardBinding
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.receiveEvent
import kotlinx.coroutines.launch

class StealthListActivity : BaseDataBindingActivity<ListPageBinding2>(R.layout.cybevia_layout_list_state_titlebar) {
    private val viewModel: UserViewModel by viewModels()
    private var pageNum = 1
    private var needsRefresh = false // 当外部页面触发隐身成功的时候用来标记刷新列表
    /**
     * Built lazily on first access, which attaches the linear layout manager, divider and row
     * bindings to recyclerView.
     */
    private val adapter by lazy {
        binding.recyclerView.linear().divider {
            setDrawable(R.drawable.bg_list_item_divider)
            setMargin(84, 16, true)
        }.setup {
            addType<UserInfo2>(R.layout.cybevia_item_my_stealth)
            onBind {
                val model = getModel<UserInfo2>()
                val binding = getBinding<UserStatusCardBinding>()
                binding.avatarImage.loadBase(model.getRealAvatar())
                binding.subtitleText.text = model.userNickname
                binding.statusView.setInfo(model.isOnlineFlag())
                binding.headerInclude.setSexAndAge(model.userSex, model.uAge.toString())
                binding.countText.text = model.userDescribe
            }
            onClick(R.id.fl_root) {
                val model = getModel<UserInfo2>()
                UserProfileActivity.start(this@StealthListActivity, model.userId)
            }
            onClick(R.id.tv_cancel) {
                val model = getModel<UserInfo2>()
                // The position is captured now because the row is removed later, inside the
                // asynchronous success callback.
                val position = layoutPosition
                handleRemoveStealth(model.userId, position)
            }
        }
    }

    override fun initView() {
        binding.titleBar.titleBar.apply {
            this.attachActivity(this@StealthListActivity)
            this.setTitle(R.string.string_leak_set_title)
        }
        receiveEvent<String>("event_to_stealth") { _, _ ->
            needsRefresh = true
        }
    }

    override fun bindListener() {
        // Calling refresh() right after wiring the handlers starts the initial load through
        // onRefresh.
        binding.refreshLayout.onRefresh { reloadFirstPage() }.onLoadMore { getData() }.refresh()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            reloadFirstPage()
        }
    }

    private fun reloadFirstPage() {
        // Models are cleared and pageNum is reset together, so page-one results replace the list
        // instead of being appended.
        adapter.models = emptyList()
        pageNum = 1
        getData()
    }

    private fun getData() {
        if (pageNum == 1) {
            binding.refreshLayout.showLoading(null, false)
        }
        viewModel.getStealthList(
            mapOf("pageNum" to pageNum.toString(), "pageSize" to "10"), {
                // Only a full page of 10 rows keeps load-more open. For example, 10 rows means
                // more may follow, while 7 rows means the end is reached. A last page of exactly
                // 10 costs one extra empty fetch.
                val hasMoreData = it.rows.isNotEmpty() && it.rows.size == 10
                binding.refreshLayout.showContent(hasMoreData)
                // pageNum advances only here on success, so a failed load-more requests the same
                // page again.
                pageNum++
                adapter.addModels(it.rows)
                if (adapter.modelCount == 0) {
                    binding.refreshLayout.showEmpty()
                }
            }, {
                // A first-page failure replaces the list with an error view whose retry reloads
                // from page one. A later failure only ends load-more as failed and keeps the rows
                // already shown.
                if (pageNum == 1) {
                    binding.refreshLayout.showError(
                        StatusViewConfig(it, isShowRetry = true, retryUnit = { reloadFirstPage() }),
                        true
                    )
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(it)
            })
    }

    // 取消隐身
    private fun handleRemoveStealth(userId: String, position: Int) {
        showLoadingDialog(false)
        // userId must parse as an Int. Both callbacks do their UI work in lifecycleScope, which
        // runs it on the main thread and drops it once the activity is destroyed.
        TUIUserStatusManager.stealthToUser(userId.toInt(), false, {
            lifecycleScope.launch {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.string_stealth_cancel_success)
                adapter.mutable.removeAt(position)
                adapter.notifyItemRemoved(position)
                // When the last visible row is removed, page one is reloaded, since later pages
                // may still hold users.
                if (adapter.modelCount == 0) {
                    binding.refreshLayout.showEmpty()
                    reloadFirstPage()
                }
            }
        }, {
            lifecycleScope.launch {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        })
    }
}
