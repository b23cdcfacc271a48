/*
 * Shows a paged list of ban records. Pull-to-refresh starts again from page one, and load-more
 * asks the view model for the next page of ten. Each successful page is appended to the adapter.
 * The page counter is shared by both fetch callbacks, and only success moves it forward, so a
 * failed page is asked for again on the next load-more.
 */
package home

import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.MatchViewModel
import app.model.BanRecord
import app.model.StatusViewConfig
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListPageBinding2
import cybevia.lianai.com.databinding.ViolationItemBinding

//违规记录
class ViolationListFragment : BaseDataBindingActivity<ListPageBinding2>(R.layout.cybevia_layout_list_state_titlebar) {

    private val viewModel by viewModels<MatchViewModel>()
    /**
     * Built lazily on first use in getData or reset, which happens after the binding exists.
     */
    private val adapter by lazy {
        binding.recyclerView.linear()
            .divider {
                setDivider(10, true)
                includeVisible = true
            }.setup {
                addType<BanRecord>(R.layout.cybevia_item_violation)
                onBind {
                    val item = getModel<BanRecord>()
                    val itemBinding = getBinding<ViolationItemBinding>()
                    itemBinding.tvName.text = item.userNickname
                    itemBinding.tvType.text = item.getTypeStr()
                    itemBinding.tvReason.text = item.reason
                    itemBinding.tvDate.text = item.createDate
                }
                onClick(R.id.item) {
                }
            }
    }

    /**
     * Next page to request, starting at 1.
     */
    private var pageNum = 1

    override fun initView() {
        binding.refreshLayout.setBackgroundResource(R.color.screenBg)
        val title = binding.titleBar.titleBar
        title.attachActivity(this)
        title.setTitle(R.string.title_wgjl)
    }

    override fun bindListener() {
        binding.refreshLayout
            .onRefresh { reset() }
            .onLoadMore { getData() }
            .refreshing()
    }

    private fun getData() {
        if (pageNum == 1) {
            // Only the first page shows the full loading view. Later pages use the load-more
            // footer.
            binding.refreshLayout.showLoading(refresh = false)
        }
        val query = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"
        )
        viewModel.getViolationData(query, {
            // A full page of 10 means more may follow. For example, 7 items turns load-more off,
            // while exactly 10 leads to one more request that may come back empty.
            val hasMore = it.isNotEmpty() && it.size == 10
            binding.refreshLayout.showContent(hasMore)
            pageNum += 1
            adapter.addModels(it)
            // The models add up across pages, so the empty state shows only when no page has
            // returned anything.
            if (adapter.modelCount == 0) {
                binding.refreshLayout.showEmpty()
            }
        }, {
            // If the counter is still 1, the first page failed, so a retry error page replaces the
            // list.
            if (pageNum == 1) {      //状态页
                binding.refreshLayout.showError(
                    StatusViewConfig(it, isShowRetry = true, retryUnit = { reset() }),
                    true
                )
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        })
    }

    // Clears the list and loads the first page again
    private fun reset() {
        // The old models are cleared before page one reloads, so fresh results are not appended
        // after stale ones.
        adapter.models = emptyList()
        pageNum = 1
        getData()
    }
}
