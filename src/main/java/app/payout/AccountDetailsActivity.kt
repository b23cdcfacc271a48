/*
 * Shows the income and spending totals together with a paged list of coin records that can be
 * filtered by type. initData loads the totals once and wires the refresh layout: refresh clears
 * the list and restarts at page 1, and load-more fetches the next page. The filter dialog sets
 * selectedType and then triggers a refresh. getAccountDetailsList builds each page request from
 * pageNum and selectedType and advances pageNum only after a success.
 */
package app.payout

import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.dialog.AccountDetailsDialog
import app.im.UserViewModel
import app.model.AccountRecord
import app.model.StatusViewConfig
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AccountDetailsActivityBinding
import cybevia.lianai.com.databinding.AccountDetailsItemBinding
import cybevia.lianai.com.enums.AccountDetailsType
import cybevia.lianai.com.goods.AccountDetailsUtils

/**
 * 账户明细：收支统计，以及按类型筛选（AccountDetailsDialog）的金币流水
 */
class AccountDetailsActivity : BaseDataBindingActivity<AccountDetailsActivityBinding>(R.layout.cybevia_activity_account_details) {

    private val viewModel by viewModels<UserViewModel>()
    /**
     * This is the next page to request. It is set back to 1 on refresh and raised by one after
     * each successful page.
     */
    private var pageNum = 1

    // 当前筛选类型，ALL 不带筛选条件
    private var selectedType = AccountDetailsType.ALL

    private val adapter by lazy {
        binding.recyclerView.linear().setup {
            addType<AccountRecord>(R.layout.cybevia_item_account_details)
            onBind {
                val item = getModel<AccountRecord>()
                getBinding<AccountDetailsItemBinding>().run {
                    // 充值（7）与提现（11）不在筛选类型里，按状态取标题
                    val title = when (item.status) {
                        7 -> getString(R.string.account_details_recharge)
                        11 -> getString(R.string.again_credits)
                        else -> AccountDetailsUtils.getTitleStr(this@AccountDetailsActivity, item.type_2)
                    }
                    // Empty parts are dropped before joining. For example, a title and a nickname
                    // with no gift name give "title · nickname".
                    titleText.text = listOf(title, item.userNickname, item.giftName).filter { it.isNotEmpty() }.joinToString(" · ")
                    timeText.text = item.showTime
                    // An isIncome of 1 gets a plus prefix; any other value gets a minus.
                    coinText.text = (if (item.isIncome == 1) "+" else "-") + item.coinNums
                }
            }
        }
    }

    override fun initView() {
        binding.titleBar.titleBar.run {
            attachActivity(this@AccountDetailsActivity)
            setTitle(R.string.account_details)
            setRightText(getString(R.string.account_details_filter))
            setRightTextVisibility(true)
            setRightTextOnClickListener {
                AccountDetailsDialog.newInstance(selectedType).apply {
                    setOnSelectListener {
                        selectedType = it
                        // Reloads from page 1 with the new type, through the onRefresh handler
                        // below.
                        binding.refreshLayout.refreshing()
                    }
                }.show(supportFragmentManager, "")
            }
        }
    }

    override fun initData() {
        viewModel.getAccountDetails({
            binding.statisticsText.text = getString(R.string.account_details_statistics, it.totalIncomeNums, it.totalConsumeNums)
        }, {
            ToastUtils.showShort(it)
        })
        binding.refreshLayout.run {
            onRefresh {
                //重置分页
                adapter.models = emptyList()
                pageNum = 1
                getAccountDetailsList()
            }
            onLoadMore {
                getAccountDetailsList()
            }
            refreshing()
        }
    }

    private fun getAccountDetailsList() {
        // The page size is fixed at 10, and it must match the full-page check in the success
        // callback.
        val params = mutableMapOf("pageNum" to pageNum.toString(), "pageSize" to "10")
        // ALL sends no type parameter; every other type sends its enum name.
        if (selectedType != AccountDetailsType.ALL) params["type"] = selectedType.name
        viewModel.getAccountDetailsList(params, {
            // A full page of 10 rows means more may follow, so load-more stays available; a
            // shorter page ends paging.
            binding.refreshLayout.showContent(it.rows.size == 10)
            pageNum += 1
            adapter.addModels(it.rows)
            // This check runs after adding, so an empty first page shows the empty state.
            if (adapter.modelCount == 0) {
                binding.refreshLayout.showEmpty()
            }
        }, {
            // pageNum is not advanced on failure, so a retry asks for the same page again. A
            // failed first page shows an error view whose retry triggers a refresh.
            if (pageNum == 1) {
                binding.refreshLayout.showError(StatusViewConfig(msg = it, isShowRetry = true, retryUnit = { binding.refreshLayout.refreshing() }), true)
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        })
    }
}
