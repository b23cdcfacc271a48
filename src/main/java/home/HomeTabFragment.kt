/*
 * Shows a paged list of users for either the home tab or the nearby tab, with pull-to-refresh,
 * load-more and a per-row accost button. The tab type comes from the fragment arguments. For the
 * nearby tab, a location fix also filters the query. Every refresh runs resetAndLoad, which clears
 * the list and sends page 1 through loadPage; load-more sends the next page. A generation counter
 * makes each response check that no reset has happened since its request was sent, so late results
 * are dropped.
 */
package home

import android.Manifest
import android.location.Address
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.core.ChatEventHelper
import app.core.LocationHelper
import app.dialog.LoginDialog
import app.dynamic.UserProfileActivity
import app.im.MatchViewModel
import app.model.StatusViewConfig
import app.model.UserInfo
import permission.PermissionRequester
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractRefreshListBinding
import cybevia.lianai.com.databinding.HomeItemBinding
import cybevia.lianai.com.enums.HomeTabType
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.pic_allocation.loadBase

class HomeTabFragment : BaseFragment<AbstractRefreshListBinding>() {
    private val viewModel by viewModels<MatchViewModel>()
    private var address: Address? = null
    /**
     * Stays HOME until bindData reads the real type from the arguments.
     */
    private var tabType: HomeTabType = HomeTabType.HOME
    /**
     * Next page to request, starting at 1; it only advances after a successful response.
     */
    private var pageNum = 1
    /**
     * Each reset raises this value. The loadPage callbacks compare it with the value they
     * captured, so a response from before a refresh cannot add stale rows to the new list.
     */
    private var loadGeneration = 0
    companion object {
        fun newInstance(type: HomeTabType): HomeTabFragment {
            val fragment = HomeTabFragment()
            // The key "type" must match the one bindData reads back.
            fragment.arguments = Bundle().apply { putSerializable("type", type) }
            return WeakReference(fragment).get()!!
        }
    }

    override fun getLayoutId() = R.layout.cybevia_layout_list_state

    /**
     * Built lazily on first access and bound to the refresh layout's RecyclerView, with one
     * UserInfo item type.
     */
    private val adapter by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<UserInfo>(R.layout.cybevia_item_home_item)
            onBind {
                val data = getModel<UserInfo>()
                val binding = getBinding<HomeItemBinding>()
                binding.ivHead.loadBase(data.realAvatar)
                binding.ivVip.isVisible = data.isVipOn
                //活跃状态
                binding.statusView.setInfo(data.userOnline == 1)
                //昵称颜色
                binding.tvNickname.setTextColor(ColorUtils.getColor(if (data.isVipOn) R.color.customVIP else R.color.customNickName))
                binding.tvNickname.text = data.userNickname
                binding.tvDescribe.text = data.userDescribe
                //年龄 性别 身高
                val str = StringBuilder()
                // Example: age 25, sex 1 and height "170" give "25岁·男·170cm". A sex of 0 shows 女,
                // and any other value shows 男.
                str.append(data.userAge.toString() + "岁")
                str.append("·" + (if (data.userSex == 0) "女" else "男"))
                val stature = data.userStaLength
                // Height is left out when it is empty or "0".
                if (stature.isNotEmpty() && stature != "0") {
                    str.append("·$stature" + "cm")
                }
                binding.tvInfo.text = str.toString()
                binding.tvDescribe.text = data.userDescribe
                // The icon tells whether this user has already been accosted, and the click
                // handler below uses the same flag.
                binding.ivAccost.setImageResource(if (data.hasAccosted) R.drawable.icon_mySend else R.drawable.cybevia_ic_accost)
            }
            R.id.constrainLayout.onClick {
                val data = getModel<UserInfo>()
                UserProfileActivity.start(requireContext(), data.id)
            }
            R.id.ivAccost.onClick {
                val data = getModel<UserInfo>()
                // An already accosted user opens a chat. Otherwise the accost request is sent with
                // the row position so that only this row is redrawn.
                if (data.hasAccosted) {
                    ChatEventHelper.openChat(data.id)
                } else {
                    accostUser(data, layoutPosition)
                }
            }
        }
    }

    override fun bindListener() {
        // A refresh restarts from page 1, and load-more asks for the current pageNum. The final
        // refreshing() call triggers the first load.
        mDataBinding.refreshLayout.onRefresh {
            resetAndLoad()
        }.onLoadMore {
            loadPage()
        }.refreshing()
    }

    override fun initView(view: View) {
        mDataBinding.refreshLayout.setLayoutType(StateLayoutType.NORMAL_TOP)
        //如果是附近则获取当前定位地址
        if (tabType == HomeTabType.NEAR) {
            PermissionRequester.requestPermissions(
                requireActivity(), listOf(Manifest.permission.ACCESS_FINE_LOCATION), {
                    lifecycleScope.launch {
                        if (LocationHelper.isLocationEnabled(requireContext())){
                            updateLocation()
                        }else{
                            LoginDialog.newInstance().apply { setOnConfirmListener{ updateLocation() } }.show(
                                childFragmentManager, "")
                        }
                    }

                })
        }
    }

    override fun bindData(bundle: Bundle) {
        tabType = bundle.getSerializable("type") as HomeTabType
    }

    private fun loadPage() {
        // The full loading state is shown only for the first page.
        if (pageNum == 1) mDataBinding.refreshLayout.showLoading(refresh = false)
        // The type is "0" for the home tab and "1" for any other tab. The page size of 10 must
        // match the full-page check in onSuccess.
        val hashMap = mutableMapOf(
            "type" to if (tabType == HomeTabType.HOME) "0" else "1",
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"
        )
        // The region filters are sent only after a location is known. Missing address parts are
        // sent as empty strings.
        address?.let {
            hashMap["province"] = it.adminArea ?: ""
            hashMap["city"] = it.locality ?: ""
            hashMap["area"] = it.subAdminArea ?: ""
        }
        val generation = loadGeneration
        viewModel.getHomeList(hashMap, onSuccess = success@{ data ->
            if (generation != loadGeneration) return@success
            // More pages are assumed only when a full page arrives. For example, 7 rows turn
            // load-more off.
            val isCan = data.rows.isNotEmpty() && data.rows.size == 10
            mDataBinding.refreshLayout.showContent(isCan)
            pageNum++
            adapter.addModels(data.rows)
            // The list can only be empty after adding rows when the first page itself came back
            // empty.
            if (adapter.modelCount == 0) { //列表为空时显示缺省页
                mDataBinding.refreshLayout.showEmpty()
            }
        }, onError = error@{
            if (generation != loadGeneration) return@error
            // Because pageNum only advances on success, 1 here means the first page failed. That
            // case shows the full error view with a retry that resets; a later page failure only
            // ends load-more as failed.
            if (pageNum == 1) {
                mDataBinding.refreshLayout.showError(StatusViewConfig(it, isShowRetry = true, retryUnit = {
                    resetAndLoad()
                }), true)
            } else {
                mDataBinding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        })
    }

    private fun accostUser(data: UserInfo, layoutPosition: Int) {
        showLoadingDialog(false)
        viewModel.accosted(data.id, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.accost_success)
            // The model is changed in place, so after the redraw the row shows the sent icon and
            // the next tap opens a chat.
            data.hasAccosted = true
            adapter.notifyItemChanged(layoutPosition)

        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    private fun updateLocation() {
        // A null address is ignored and the current list stays. A valid address replaces the old
        // one and reloads from page 1.
        LocationHelper.requestLocation(requireContext()) { address ->
            lifecycleScope.launch {
                address?.let {
                    this@HomeTabFragment.address = it
                    resetAndLoad()
                }
            }
        }
    }

    private fun resetAndLoad() {
        // Clears the rows and moves back to page 1, then raises the generation so that responses
        // still in flight are discarded.
        adapter.models = emptyList()
        pageNum = 1
        loadGeneration++
        loadPage()
    }
}
