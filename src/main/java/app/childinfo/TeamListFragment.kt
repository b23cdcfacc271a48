/*
 * Shows a paged list of team members for one tab type, which is read from the fragment arguments.
 * When the refresh layout triggers a load, reload() resets the page and the rows, fetches the
 * sub-team totals, and calls loadPage(). loadPage() asks the activity-shared TeamViewModel for one
 * page using the shared search keyword and sort field. Each successful page is appended and
 * advances the page counter. Refresh requests that arrive while the fragment is not resumed are
 * held in pendingReload until onResume.
 */
package app.childinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.im.TeamViewModel
import app.model.StatusViewConfig
import app.model.UserSummary
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.RecyclerPageBinding
import cybevia.lianai.com.databinding.AvatarInfoBinding
import cybevia.lianai.com.enums.TeamTabType
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.pic_allocation.loadBase
import java.lang.ref.WeakReference

class TeamListFragment : BaseFragment<RecyclerPageBinding>() {

    companion object Factory {
        /**
         * Stores the tab type under the "type" key, which bindData reads back, so the two keys
         * must match.
         */
        fun newInstance(type: TeamTabType): TeamListFragment {
            val fragment = TeamListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
            return WeakReference(fragment).get()!!
        }
    }

    /**
     * This default is replaced in bindData by the argument value.
     */
    private var tabType: TeamTabType = TeamTabType.DIRECT_MAN
    /**
     * This is the next page to request. It only advances after a successful load, so a failed
     * load-more retries the same page.
     */
    private var page = 1
    private var pendingReload = false
    /**
     * The view model is scoped to the activity, so every tab reads the same searchKeyword and
     * sortField.
     */
    private val viewModel: TeamViewModel by activityViewModels()

    private fun reportTotal(total: Int) {
        (requireActivity() as? TeamSearchFragment)?.updateTabTitle(tabType, total)
    }

    /**
     * Built on first access. It sets a linear layout and a divider, and binds UserSummary rows to
     * the item layout.
     */
    private val adapter by lazy {
        mDataBinding.list.linear().divider { setDivider(10, true); includeVisible = true }.setup {
            addType<UserSummary>(R.layout.cybevia_item_team)
            onBind {
                val model = getModel<UserSummary>()

                getBinding<AvatarInfoBinding>().run {
                    avatarImage.loadBase(model.userProfile)
                    genderText.text = model.userNickname
                    nameText.text = "ID: " + model.userId
                    // A userSex of 0 shows the woman icon, and any other value shows the man icon.
                    badgeImage.setImageResource(if (model.userSex == 0) R.drawable.woman_icon else R.drawable.man_icon)
                    ageText.text = "绑定时间:" + model.createTime
                    cityText.text = model.chart.toString()
                    bioText.text = model.recharge.toString()
                    tagText.text = model.members.toString()
                }
            }
            // Tapping the avatar opens SubTeamActivity with the tapped row's model.
            R.id.item_avatar_view.onClick {
                SubTeamActivity.start(requireContext(), getModel<UserSummary>())
            }
        }
    }


    /**
     * The loading view appears only for page 1, and later pages load under the load-more footer.
     */
    private fun loadPage() {
        if (page == 1) {
            mDataBinding.refreshLayout.showLoading(null, false)
        }

       // Every value is a string, and the page size is fixed at 10, which matches the full-page
       // check below.
       val  map = mapOf(
            "search" to viewModel.searchKeyword,
            "group" to getGroupCode(),
            "time" to viewModel.sortField,
            "pageNum" to page.toString(),
            "pageSize" to "10"
        )
        // Load-more stays enabled only when a full page arrives. For example, 10 rows turn page 1
        // into 2 with more allowed, while 7 rows disable further loading.
        viewModel.getTeamList(

            params = map,
            onSuccess = { data ->
                val hasRows = data.rows.isNotEmpty()
                val list = data.rows
                val enableLoadMore = hasRows && list.size == 10

                mDataBinding.refreshLayout.showContent(enableLoadMore)

                page++
                adapter.addModels(list)

                if (adapter.itemCount == 0) {
                    // This only happens when the adapter holds no rows after appending, such as an
                    // empty first page.
                    mDataBinding.refreshLayout.showEmpty()
                }

                reportTotal(data.total)
            },
            onError = { msg ->
                if (page == 1) {
                    // A failed first page shows an error view whose retry runs reload().
                    mDataBinding.refreshLayout.showError(
                        StatusViewConfig(
                            isShowRetry = true,
                            msg = msg,
                            retryUnit = { reload() }
                        ),
                        true
                    )
                } else {
                    // A failed later page only ends the load-more with failure, and the rows
                    // already shown stay.
                    mDataBinding.refreshLayout.finishLoadMore(false)
                }

                ToastUtils.showShort(msg)
            }
        )
    }

    /**
     * Because the when is exhaustive, a new TeamTabType constant will not compile until it gets a
     * group code here.
     */
    private fun getGroupCode(): String {
        return when (tabType) {
            TeamTabType.DIRECT_WOMEN -> "0"
            TeamTabType.DIRECT_MAN -> "1"
            TeamTabType.TEAM -> "2"
        }
    }

    /**
     * Uses the same filters as loadPage but without paging. It writes the two totals into
     * emptyText and errorText.
     */
    private fun loadSubTeamTotals() {
        val map =    mapOf(
            "search" to viewModel.searchKeyword,
            "group" to getGroupCode(),
            "time" to viewModel.sortField
        )
        viewModel.getSubTeamTotalInfo(
            map,
            onSuccess = { totalDirect,total ->
                mDataBinding.emptyText.text = totalDirect.toString()
                mDataBinding.errorText.text = total.toString()

            },
            onError = { msg ->

                ToastUtils.showShort(msg)
            }
        )
    }

    /**
     * Rows are cleared and page is reset before loadPage, so page 1 replaces the old rows rather
     * than adding to them. The totals reload with the same filters.
     */
    private fun reload() {
        // Clearing the flag first stops onResume from reloading again.
        pendingReload = false
        loadSubTeamTotals()
        adapter.models = emptyList()
        page = 1
        loadPage()
    }

    override fun bindData(bundle: Bundle) {
        // If the argument is missing or of another type, this cast throws.
        tabType = bundle.getSerializable("type") as TeamTabType
    }

    override fun bindListener() {
        // Pull-to-refresh runs reload(), and load-more runs loadPage() for the current page.
        mDataBinding.refreshLayout.onRefresh { reload() }.onLoadMore { loadPage() }.refresh()
    }

    /**
     * Requests are ignored when the fragment is not added. When it is added but not resumed, the
     * reload is deferred.
     */
    override fun callRefresh(data: Any?) {
        if (!isAdded) return
        if (isResumed) {
            reload()
        } else {
            pendingReload = true
        }
    }

    override fun getLayoutId(): Int = R.layout.cybevia_fg_team_item
    override fun initView(view: View) {
        mDataBinding.refreshLayout.setLayoutType(StateLayoutType.NORMAL_TOP)
    }

    /**
     * Runs any reload deferred by callRefresh.
     */
    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            reload()
        }
    }
}
