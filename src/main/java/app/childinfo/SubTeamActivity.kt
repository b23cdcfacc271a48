/*
 * Shows a header for the UserSummary passed in the launching intent, with a paged list of further
 * UserSummary rows below it, fetched ten at a time through TeamViewModel.getSubTeamList. The start
 * method puts the item into the intent extras, and initView reads it back. bindListener wires
 * refresh to reload and load-more to loadPage. Both share pageNum, which loadPage advances after
 * each successful page and reload resets to 1. loadPage reads item, so initView must set it before
 * the first refresh runs.
 */
package app.childinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.TeamViewModel
import app.model.StatusViewConfig
import app.model.UserSummary
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ImageListBinding2
import cybevia.lianai.com.databinding.SubTeamItemBinding
import cybevia.lianai.com.pic_allocation.loadBase

class SubTeamActivity : BaseDataBindingActivity<ImageListBinding2>(R.layout.cybevia_activity_sub_team) {
    private val viewModel: TeamViewModel by viewModels()
    private lateinit var item: UserSummary
    /**
     * The adapter is only set up when adapter is first used, so binding.list is touched at that
     * point and not at construction.
     */
    private val adapterLazy = lazy {
        binding.list.linear().divider { setDivider(10, true) }.setup {

            addType<UserSummary>(R.layout.cybevia_item_sub_team)

            // Clicks on the item are registered but do nothing
            R.id.itemRoot.onClick {
            }
            onBind {
                val item = getModel<UserSummary>()
                val binding = getBinding<SubTeamItemBinding>()
                binding.ivHead.loadBase(item.userProfile)
                binding.tvNickname.text = item.userNickname
                binding.tvId.text = "ID: ${item.userId}"
                // A userSex of 0 shows the woman icon, and any other value shows the man icon.
                binding.ivSex.setImageResource(if (item.userSex == 0) R.drawable.icon_woman else R.drawable.icon_man)
                binding.tvBindTime.text = "绑定时间:${item.createTime}"
                binding.tvCoins.text = "${item.childCoins}"

            }
        }
    }
    private val adapter by adapterLazy
    private fun loadPage() {
        if (pageNum == 1) {
            binding.refreshLayout.showLoading(refresh = false)
        }
        val p = mapOf(Pair("userId", item.userId), Pair("pageNum", "$pageNum"), Pair("pageSize", "10"))
        viewModel.getSubTeamList(p, {
            // More pages are assumed only when a full page of 10 arrived; for example, 7 rows
            // passes false and load-more stops.
            binding.refreshLayout.showContent(it.rows.isNotEmpty() && it.rows.size == 10)
            // pageNum advances only on success, so a failed load-more asks for the same page
            // again.
            pageNum += 1
            adapter.addModels(it.rows)
            // The empty view appears only when the whole list holds no models, not when a later
            // page returns nothing.
            if (adapter.modelCount == 0) {
                binding.refreshLayout.showEmpty()
            }
            binding.subtitleText.text = "直推人数: ${it.total}"
        }, {
            // A failure on the first page shows an error view whose retry calls reload, while a
            // failure on a later page only ends that load-more.
            if (pageNum == 1) {
                binding.refreshLayout.showError(StatusViewConfig(it, isShowRetry = true, retryUnit = {
                    reload()
                }), true)
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        })
    }


    private fun reload() {
        // The old rows are cleared before page 1 is fetched again, because loadPage appends rather
        // than replaces.
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }

    override fun initView() {
        // This throws if the activity is launched without the "item" extra that start supplies.
        item = intent.extras!!.getSerializable("item") as UserSummary
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titlebar.titleBar)
        binding.titlebar.titleBar.apply {
            attachActivity(this@SubTeamActivity)
            setTitle(item.userNickname)
            setBackgroundResource(R.color.color_FAFAFA)
        }
        binding.avatarImage.loadBase(item.userProfile)
        binding.titleText.text = item.userNickname
        binding.iconImage.setImageResource(if (item.userSex == 0) R.drawable.icon_woman else R.drawable.icon_man)

    }

    /**
     * This is the next page to request, starting at 1.
     */
    private var pageNum = 1
    override fun bindListener() {
        // refresh() starts the first load through the onRefresh handler, which calls reload.
        binding.refreshLayout.onRefresh { reload() }.onLoadMore { loadPage() }.refresh()
    }

    companion object {
        fun start(context: Context, item: UserSummary) {
            val bundle = Bundle().apply {
                putSerializable("item", item)
            }
            val intent = Intent(context, SubTeamActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
