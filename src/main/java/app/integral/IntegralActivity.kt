/*
 * Shows the user's points total and a paged list of points records, with a dialog for the points
 * rules. The refresh layout drives the list: a refresh goes through reload, which clears the rows
 * and loads page 1, and load-more asks for the next page. The mutable pageNum is shared by these
 * paths and names the next page to request. The total is fetched once in initData and does not
 * change on pull-to-refresh.
 */
package app.integral

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import dialog.ConfirmDialog
import app.im.IntegralRepository
import app.model.IntegralRecord
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.MyIntegralActivityBinding
import cybevia.lianai.com.databinding.MyIntegralDescItemBinding
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.mesh.done.PageList

class IntegralActivity : BaseDataBindingActivity<MyIntegralActivityBinding>(R.layout.cybevia_activity_my_integral) {

    private val viewModel: IntegralRepository by viewModels()

    /**
     * Page to request next; it is 1-based, goes up only after a successful load, and is set back
     * to 1 by reload. A value of 1 also marks the first-page case for the loading and error views.
     */
    private var pageNum = 1
    /**
     * Built lazily, so the RecyclerView gets its layout, divider and item type on first access,
     * when the first load adds rows or reload clears them.
     */
    private val adapter by lazy {
        binding.recyclerView.linear().divider {
            setColorRes(R.color.color_light)
        }.setup {
            addType<IntegralRecord>(R.layout.cybevia_item_my_integral_desc)
            onBind {
                val model = getModel<IntegralRecord>()
                val itemBinding = getBinding<MyIntegralDescItemBinding>()
                itemBinding.tvTitle.text = model.title
                itemBinding.tvTime.text = model.time
                // Only isAdd == 1 counts as a gain: integralNums 5 shows "+5积分" in the primary
                // colour, and any other isAdd value shows "-5积分" in the section colour.
                val isAdd = model.isAdd == 1
                itemBinding.tvIntegral.text = "${if (isAdd) "+" else "-"}${model.integralNums}积分"
                itemBinding.tvIntegral.setTextColor(
                    if (isAdd) ColorUtils.getColor(R.color.color_primary) else ColorUtils.getColor(
                        R.color.color_section
                    )
                )
            }
            onClick(R.id.treasure_img) {

            }
        }
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBarLayout.titleBar)
        binding.titleBarLayout.titleBar.apply {
            attachActivity(this@IntegralActivity)
            setTitle(R.string.my_integral)
            setLeftIcon(R.mipmap.ic_back)
            setBackgroundResource(R.color.color_first)
            setTitleColor(Color.WHITE)
            setRightText(getString(R.string.integral_rule))
            setRightTextVisibility(true)
            setRightTextColor(Color.WHITE)
            setRightTextOnClickListener(::onRuleClick)
        }
        binding.refreshLayout.setLayoutType(StateLayoutType.NORMAL_TOP)
    }

    override fun initData() {
        loadIntegralInfo()
    }

    override fun bindListener() {
        // The trailing refresh() starts a refresh at once, so the first page loads through reload
        // without a call from initData.
        binding.refreshLayout.onRefresh {
            reload()
        }.onLoadMore {
            loadPage()
        }.refresh()

    }

    private fun loadPage() {
        // The full loading view appears only for the first page; later pages use the load-more
        // footer.
        if (pageNum == 1) {
            binding.refreshLayout.showLoading(null, false)
        }
        val params =
            mapOf("type" to "0", "pageNum" to pageNum.toString(), "pageSize" to "10")
        // A full page of 10 rows means more may follow. For example, 10 rows keep load-more
        // enabled, while 7 or 0 rows end it.
        viewModel.getIntegralManagerDescList(params, onSuccess = { data: PageList<IntegralRecord> ->
            val hasMore = data.rows.isNotEmpty() && data.rows.size == 10
            binding.refreshLayout.showContent(hasMore)
            pageNum++
            adapter.addModels(data.rows)
            if (adapter.modelCount == 0) {
                // Checked after adding, so the empty view appears only when the first page comes
                // back with no rows.
                binding.refreshLayout.showEmpty()
            }
        }, onError = {
            if (pageNum == 1) {
                // A first-page failure replaces the list with an error view whose retry starts
                // again from page 1.
                binding.refreshLayout.showError(
                    StatusViewConfig(
                        msg = it,
                        isShowRetry = true,
                        retryUnit = this::reload
                    ),
                    true
                )
            } else {
                // A later-page failure keeps the loaded rows; pageNum is unchanged, so the next
                // load-more asks for the same page again.
                binding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        })
    }

    private fun loadIntegralInfo() {
        viewModel.getIntegralManagerInfo(onSuccess = {
            binding.tvTotalIntegral.text = it.totalCount.toString()
        }, onError = {
            ToastUtils.showShort(it)
        })
    }

    private fun showIntegralRule() {
        // The rules are fetched again on every click and shown in a dialog once they arrive.
        viewModel.getIntegralRule(onSuccess = {
            ConfirmDialog
                .newInstance(
                    getString(R.string.integral_title),
                    it.integral_rule,
                    rightText = getString(R.string.know),
                    isShowClose = false
                )
                .show(
                    supportFragmentManager, ""
                )

        }, onError = {
            ToastUtils.showShort(it)
        })
    }

    private fun onRuleClick(view: View) {
        showIntegralRule()
    }

    private fun reload() {
        // Old rows are cleared before reloading, so page 1 does not get appended after stale
        // records.
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }
}
