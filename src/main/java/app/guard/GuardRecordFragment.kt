/*
 * Shows a paged list of GuardInfo records in an activity with pull-to-refresh and load-more.
 * initData wires up the refresh layout. A refresh calls reloadData, which clears the adapter,
 * resets pageNum to 1 and calls loadPage, while load-more calls loadPage directly. loadPage asks
 * the UserViewModel for a page of ten rows, appends them and advances pageNum only when the
 * request succeeds. The lazy adapter picks a fail or success row layout for each record by its
 * status and opens that user's profile on tap.
 */
package app.guard

import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.core.UserSession
import app.dynamic.UserProfileActivity
import app.im.UserViewModel
import app.model.GuardInfo
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListPageBinding2
import cybevia.lianai.com.databinding.MyGuardFailItemBinding
import cybevia.lianai.com.databinding.MyGuardSuccessItemBinding
import cybevia.lianai.com.pic_allocation.loadBase

class GuardRecordFragment :
    BaseDataBindingActivity<ListPageBinding2>(R.layout.cybevia_layout_list_state_titlebar) {

    private val viewModel: UserViewModel by viewModels()

    /**
     * Created lazily on first access, which comes from reloadData during the first refresh, so
     * binding.recyclerView must be inflated by then.
     */
    private val adapter by lazy {
        binding.recyclerView.linear().divider {
            setDivider(10, true)
            includeVisible = true
        }.setup {
            // Status 0 means the guard attempt failed
            addType<GuardInfo> { if (status == 0) R.layout.cybevia_item_my_guard_fail else R.layout.cybevia_item_my_guard_success }
            onBind {
                when (itemViewType) {
                    R.layout.cybevia_item_my_guard_fail -> {
                        val data = getModel<GuardInfo>()
                        val binding = getBinding<MyGuardFailItemBinding>()
                        binding.ivHead.loadBase(
                            UserSession.getDefaultAvatar(
                                data.userProfile,
                                data.userSex
                            )
                        )
                        binding.tvNickname.text = data.userNickname
                        // The coin count is followed directly by the localized coin text, with no
                        // space between them.
                        binding.tvCoin.text = "${data.coinNums}${getString(R.string.text_coin)}"
                        binding.tvTime.text = data.showTime
                    }

                    R.layout.cybevia_item_my_guard_success -> {
                        val data = getModel<GuardInfo>()
                        val binding = getBinding<MyGuardSuccessItemBinding>()
                        binding.ivLeft.loadBase(UserSession.getAvatar())
                        binding.ivRight.loadBase(data.userProfile)
                        binding.tvCoin.text = "x ${data.coinNums}"
                    }
                }
            }
            onClick(R.id.rootView) {
                val data = getModel<GuardInfo>()
                UserProfileActivity.start(this@GuardRecordFragment, data.userId)
            }
        }
    }

    private var pageNum = 1
    private fun loadPage() {
        if (pageNum == 1) {
            binding.refreshLayout.showLoading(refresh = false)
        }
        viewModel.getGuardList(
            mapOf("pageNum" to pageNum.toString(), "pageSize" to "10"),
            {
                // Only a full page of exactly 10 rows signals that more may follow. For example,
                // 10 rows give hasMore true and 7 rows give false, so a final page of exactly 10
                // leads to one more request that returns empty.
                val hasMore = !it.rows.isEmpty() && it.rows.size == 10
                binding.refreshLayout.showContent(hasMore)
                // pageNum advances only on success, so a failed load-more asks for the same page
                // again next time.
                pageNum++
                adapter.addModels(it.rows)
                // Checked after adding, so an empty first page shows the empty state, while an
                // empty later page keeps the rows already shown.
                if (adapter.modelCount == 0) {
                    binding.refreshLayout.showEmpty()
                }
            },
            {
                // pageNum still 1 means nothing has loaded yet, so the whole page shows an error
                // whose retry calls reloadData. Later pages only end the load-more footer as
                // failed, and the toast appears in both cases.
                if (pageNum == 1) {
                    binding.refreshLayout.showError(
                        StatusViewConfig(
                            msg = it,
                            retryUnit = { reloadData() },
                            isShowRetry = true
                        ),
                        true
                    )
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(it)
            }
        )
    }

    private fun reloadData() {
        // Clearing the models before page 1 reloads makes the fresh rows replace the old ones
        // instead of being appended after them.
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        binding.root.setBackgroundResource(R.drawable.cybevia_bg_my_coin_page)
        binding.titleBar.titleBar.apply {
            setBackgroundResource(R.color.color_00000000)
            // The status bar is transparent, so content is drawn under it. This margin pushes the
            // title bar below the status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(this)
            attachActivity(this@GuardRecordFragment)
            setTitle(if (UserSession.isFemale()) R.string.text_next_guard else R.string.text_my_guard_list)
        }
    }

    override fun initData() {
        binding.refreshLayout
            .onRefresh { reloadData() }
            .onLoadMore { loadPage() }
            .refreshing()
    }
}
