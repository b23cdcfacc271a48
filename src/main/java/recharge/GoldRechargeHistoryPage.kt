/*
 * Shows a paged list of gold recharge records, ten per request, loaded through GoldViewModel and
 * appended to a lazily built adapter on the RecyclerView. pageNum holds the next page to request:
 * a refresh clears the models and resets it to 1, while load-more asks for its current value. A
 * recharge event refreshes at once if the screen is resumed; otherwise it clears the list and sets
 * isFirst so onResume refreshes later.
 */
package recharge

import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.im.GoldViewModel
import app.model.GoldRechargeHistoryItem
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListPageBinding2
import cybevia.lianai.com.databinding.GoldRechargeHistoryItemBinding
import cybevia.lianai.com.thing.receiveTag

/**
 * @description：充值记录页面
 */
class GoldRechargeHistoryPage : BaseDataBindingActivity<ListPageBinding2>(R.layout.cybevia_layout_list_state_titlebar) {
    private val adapter by lazy {
        binding.recyclerView.linear().divider {
            setColor(R.color.deviderColor)
            setMargin(16, 16, true)
        }.setup {
            //绑定数据
            addType<GoldRechargeHistoryItem>(R.layout.cybevia_item_gold_recharge_history)
            onBind {
                val item = getModel<GoldRechargeHistoryItem>()
                val binding = getBinding<GoldRechargeHistoryItemBinding>()
                binding.run {
                    createDate.text = item.createDate
                    // Paid gold is goldNums minus giveGoldNums, shown beside the bonus; for
                    // example, goldNums 120 and giveGoldNums 20 give "100" and "20".
                    detail.text = String.format(getString(R.string.gold_recharge_history_detail_tips), (item.goldNums - item.giveGoldNums).toString(), item.giveGoldNums.toString())
                    gold.text = "+${item.goldNums}${getString(R.string.gold_recharge_gold)}"
                }
            }
            R.id.tv_detail.onClick {
            }
        }
    }

    private val viewModel by viewModels<GoldViewModel>()
    private var pageNum = 1
    private var isFirst = false

    private fun getGoldRechargeHistoryData() {
        // The full-screen loading view appears only for page 1; later pages use the load-more
        // footer.
        pageNum.takeIf {pageNum == 1}?.apply {
            binding.refreshLayout.showLoading(null, false)
        }
        viewModel.getGoldRechargeHistoryData(
            mapOf(
                "pageNum" to pageNum.toString(),
                "pageSize" to "10"
            ),{
                //有数据
                val hasMore = it.rows.isNotEmpty() && it.rows.size == 10
                // hasMore is true only for a full page of 10; a page of 7 tells the layout there
                // is nothing more to load.
                binding.refreshLayout.showContent(hasMore)
                // Advanced only after success, so a failed load-more retries the same page.
                pageNum += 1
                adapter.addModels(it.rows)
                //无数据
                if (adapter.modelCount == 0) {
                    // Checks the total model count, so an empty later page keeps the rows already
                    // shown.
                    binding.refreshLayout.showEmpty()
                }
            },{
                // A page-1 failure swaps in an error view whose retry resets paging; a later
                // failure only ends load-more and keeps the loaded rows.
                if (pageNum == 1) {
                    binding.refreshLayout.showError(StatusViewConfig(msg = it, isShowRetry = true, retryUnit = {
                        //重置分页
                        adapter.models = emptyList()
                        pageNum = 1
                        getGoldRechargeHistoryData()
                    }), true)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(it)
            })
    }

    override fun initView() {
        binding.titleBar.titleBar.run {
            attachActivity(this@GoldRechargeHistoryPage)
            setTitle(R.string.recharge_history)
        }
        //监听充值成功事件
        receiveTag("event_gold_recharge"){
            if (isResumed) {
                binding.refreshLayout.refreshing()
                isFirst = false
            } else {
                // isFirst makes repeated background events clear the list only once until onResume
                // consumes the flag.
                if (!isFirst) {
                    adapter.models = emptyList()
                    pageNum = 1
                    binding.refreshLayout.showEmpty()
                    isFirst = true
                }
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.run {
            onRefresh {
                //重置分页
                adapter.models = emptyList()
                pageNum = 1
                getGoldRechargeHistoryData()
            }
            onLoadMore{
                getGoldRechargeHistoryData()
            }
            // Runs after both listeners are set, so the initial load goes through the onRefresh
            // reset path.
            refreshing()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            binding.refreshLayout.refreshing()
            isFirst = false
        }
    }
}
