/*
 * Shows one tab of a paged feed of posts, with pull-to-refresh, load-more, per-post actions and a
 * nine-style image grid. bindData reads the tab type from the arguments, and bindListener wires
 * the refresh layout and starts the first load. Each load goes through resetAndRefresh or loadPage
 * into dynamicViewModel.dynamicList and appends the rows to the adapter. pageNum and
 * loadGeneration are shared by those calls, so responses from an older load are dropped. On the
 * NEAR tab a resolved location adds region filters and restarts the feed, and a broadcast
 * subscription flips like state on matching posts.
 */
package app.dynamic.detail

import android.Manifest
import android.location.Address
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.grid
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.base.BaseFragment
import app.core.LocationHelper
import dialog.ConfirmDialog
import app.im.DynamicRepository
import app.im.UserViewModel
import app.dialog.LoginDialog
import app.model.DynamicPost
import app.model.MediaItem
import app.model.StatusViewConfig
import permission.PermissionRequester
import app.dynamic.UserProfileActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractRefreshListBinding
import cybevia.lianai.com.databinding.HomeCardBinding
import cybevia.lianai.com.databinding.AvatarBinding
import cybevia.lianai.com.enums.DynamicTabType
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.NumUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.ChannelScope
import cybevia.lianai.com.thing.broadcastChannel
import cybevia.lianai.com.cybevia.pop.CustomListBalloonFactory
import cybevia.lianai.com.cybevia.pop.CustomPopEntity

class DynamicFragment: BaseFragment<AbstractRefreshListBinding>() {
    private var tabType: DynamicTabType = DynamicTabType.CIRCLE
    private var pageNum: Int = 1
    /**
     * Incremented on every reset. loadPage captures it, and a callback whose captured value no
     * longer matches returns early, so an earlier in-flight page cannot append to the restarted
     * list.
     */
    private var loadGeneration = 0

    private val dynamicViewModel by viewModels<DynamicRepository>()
    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Stays null until a location is resolved; while it is null, loadPage sends no region filters.
     */
    private var address: Address? = null
    /**
     * Created on first use in showPop and reused afterwards; its inner list is re-bound on every
     * showPop call.
     */
    private val customBalloon by lazy {
        CustomListBalloonFactory.create(requireContext(), this)
    }


    companion object {
        fun newInstance(type: DynamicTabType): DynamicFragment {
            val fragment = DynamicFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
            return WeakReference(fragment).get()!!
        }
    }

    /**
     * Only shows progress and a toast. The displayed like icon and count are not touched here; the
     * adapter changes only through the event_dynamic_like handler in initView.
     */
    private fun likeDynamic(id: String) {
        showLoadingDialog(false)
        dynamicViewModel.dynamicLike(id, onSuccess = {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.operate_success)
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    /**
     * A null address is ignored, so the previous filters and list stay. A non-null address
     * restarts the feed from page 1 with region params.
     */
    private fun updateLocation() {
        LocationHelper.requestLocation(requireContext()) { address ->
            lifecycleScope.launch {
                if (address == null) return@launch
                this@DynamicFragment.address = address
                resetAndRefresh()
            }
        }
    }

    private fun showPullBlackDialog(userId: String) {
        val dialog =
            ConfirmDialog.newInstance(content = getString(R.string.pull_black_content))
        dialog.setPrimaryCallback {
            showLoadingDialog(false)
            userViewModel.pullBlack(userId, onSuccess = {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.operate_success)
            }, onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            })
        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * The generation is bumped before loadPage runs so that loadPage captures the new value and
     * any older pending response is discarded.
     */
    private fun resetAndRefresh() {
        dynamicAdapter.models = listOf()
        pageNum = 1
        loadGeneration++
        loadPage()
    }

    /**
     * Menu index 0 blocks and any other index reports, matching the order of the two entries
     * below. The id is the author's user id passed from the ivMore click.
     */
    private fun showPop(view: View, id: String) {
        CustomListBalloonFactory.handleAdapter(customBalloon.getContentView().findViewById<RecyclerView>(R.id.recyclerView), { index ->
            if (index == 0) {
                showPullBlackDialog(id)
            } else {
                HomeUtils.report(requireContext(), id, ReportType.DYNAMIC)
            }
            customBalloon.dismiss()
        }).models = listOf(
            CustomPopEntity(getString(R.string.block_user), R.drawable.icon_pop_violate),
            CustomPopEntity(getString(R.string.report), R.drawable.icon_pop_report),
        )
        customBalloon.showAlignBottom(view)
    }

    private fun loadPage() {
        // The full-page loading state is only used for the first page; later pages use the refresh
        // layout's load-more state.
        if (pageNum == 1) mDataBinding.refreshLayout.showLoading(null, false)

        val params: MutableMap<String, String> = mutableMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"
        )
        // Missing address parts are sent as empty strings rather than left out.
        address?.let { address ->
            params["province"] = address.adminArea ?: ""
            params["city"] = address.locality ?: ""
            params["area"] = address.subAdminArea ?: ""
        }
        val generation = loadGeneration
        dynamicViewModel.dynamicList(tabType,params, onSuccess = success@{ list: PageList<DynamicPost> ->
            if (generation != loadGeneration) return@success
            // More pages are assumed only when a full page of 10 arrives: 10 rows gives true,
            // while 7 or 0 rows gives false and ends load-more.
            val hasMore = list.rows.isNotEmpty() && list.rows.size == 10
            mDataBinding.refreshLayout.showContent(hasMore)
            // Advances only on success, so a failed load-more asks for the same page again.
            pageNum++
            dynamicAdapter.addModels(list.rows)
            // After an append, the count can be zero only if the first page came back empty.
            if (dynamicAdapter.modelCount == 0) {
                mDataBinding.refreshLayout.showEmpty()
            }
        }, onError = error@{
            if (generation != loadGeneration) return@error
            // A failure on page 1 replaces the list with an error view whose retry restarts from
            // scratch. A failure on a later page only ends the load-more with failure and keeps
            // the loaded rows.
            if (pageNum == 1) {
                mDataBinding.refreshLayout.showError(
                    StatusViewConfig(
                        msg = it,
                        isShowRetry = true,
                        retryUnit = {
                            resetAndRefresh()
                        },
                    ),
                    true
                )
            } else {
                mDataBinding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        })
    }

    /**
     * Built on first access, which is normally the first resetAndRefresh. It is a vertical list
     * with spacing between cards.
     */
    private val dynamicAdapter by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDivider(10, true)
        }.setup {
            // The image-grid divider is added once per created view holder, not per bind, so
            // recycled rows do not stack dividers.
            onCreate {
                findView<RecyclerView>(R.id.imgRecyclerView).divider {
                    setDivider(4, true)
                    orientation = DividerOrientation.GRID
                }
            }
            addType<DynamicPost>(R.layout.cybevia_item_dynamic)
            onBind {
                val item = getModel<DynamicPost>()
                val binding = getBinding<HomeCardBinding>()
                binding.ivAvatar.loadBase(item.uFaceUrl)
                binding.tvTitle.text = item.uNikeName
                binding.imgAvatar.setSexAndAge(item.uSex, item.uAge.toString())
                binding.tvSubtitle.text = item.content
                binding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.createDate)
                binding.tvGoodQuantity.text = NumUtils.numberFilter(item.commentsNum)
                binding.tvTag.text = NumUtils.numberFilter(item.likeNum)
                binding.ivDot.setImageResource(if (item.isLike) R.drawable.icon_dynamic_like_yes else R.drawable.icon_dynamic_like_no)
                // Posts show at most six thumbnails.
                val images = item.getDynamicImgList().take(6)
                if (images.isEmpty()) {
                    binding.imgRecyclerView.visibility = View.GONE
                } else {
                    binding.imgRecyclerView.visibility = View.VISIBLE
                    // pass taps on the image grid through to the item layout
                    binding.imgRecyclerView.setOnTouchListener { _, event ->
                        if (event.action != MotionEvent.ACTION_MOVE) {
                            // Move events are not forwarded, so dragging over the grid does not
                            // act as a tap on the card. Returning false leaves the grid's own
                            // touch handling in place.
                            binding.layoutCard.onTouchEvent(event)
                        }
                        false
                    }
                    // The column count is the image count capped at 3: 1 image gives 1 column, 2
                    // give 2, and 5 give 3 columns over two rows.
                    binding.imgRecyclerView.grid(images.size.coerceAtMost(3)).setup {
                        addType<MediaItem>(R.layout.cybevia_item_dynamic_img)
                        onBind {
                            val media = getModel<MediaItem>()
                            val imgBinding = getBinding<AvatarBinding>()
                            imgBinding.iv.loadBase(media.url) {
                                size(270, 270)
                            }
                            // The badge is hidden only for media whose type is "1" and shown for
                            // every other value.
                            imgBinding.badgeIcon.visibility = if (media.type == "1") View.GONE else View.VISIBLE
                        }
                        onClick(R.id.iv) {
                            // The preview list is rebuilt from picUrl split on ";" and capped at
                            // six. The tapped cell's position becomes the starting index.
                            val urls = BaseUtils.getStringListByStr(item.picUrl, ";").take(6)
                            PhotoSelectUtils.previewImg(requireContext(), urls, layoutPosition)
                        }
                    }.models = images
                }
            }
            onClick(R.id.ivHead) {
                val item = getModel<DynamicPost>()
                UserProfileActivity.start(requireContext(), item.userId)
            }
            onClick(R.id.layout) {
                val item = getModel<DynamicPost>()
                DynamicDetailActivity.start(requireContext(), item.id)
            }
            onClick(R.id.likeView) {
                val item = getModel<DynamicPost>()
                likeDynamic(item.id)
            }
            onClick(R.id.ivMore) {
                val item = getModel<DynamicPost>()
                val binding = getBinding<HomeCardBinding>()
                // The balloon is anchored to the gender view, and the author's user id is passed
                // on, not the post id.
                showPop(binding.ivGender, item.userId)
            }
        }
    }

    override fun bindData(bundle: Bundle) {
        // Expects the serializable written under "type" by newInstance; a missing value makes this
        // cast throw.
        this.tabType = bundle.getSerializable("type") as DynamicTabType
    }

    override fun bindListener() {
        mDataBinding.refreshLayout.onRefresh {
            resetAndRefresh()
        }.onLoadMore {
            loadPage()
        }.refresh()
    }

    override fun getLayoutId(): Int = R.layout.cybevia_layout_list_state

    override fun initView(view: View) {
        mDataBinding.root.setBackgroundResource(R.color.bg_color_100)
        // Location is requested only for the NEAR tab. If location services are off, the confirm
        // button of the shown dialog still calls updateLocation.
        if (tabType == DynamicTabType.NEAR) {
            PermissionRequester.requestPermissions(
                requireActivity(),
                listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                {
                    lifecycleScope.launch {
                        if (LocationHelper.isLocationEnabled(requireContext())) {
                            updateLocation()
                        } else {
                            val dialog = LoginDialog.newInstance()
                            dialog.setOnConfirmListener {
                                updateLocation()
                            }
                            dialog.show(childFragmentManager, "")
                        }
                    }
                }
            )
        }
        val tag = arrayOf("event_dynamic_like")
        // The subscription runs until the fragment's ON_DESTROY event and then stops receiving
        // broadcasts.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            for (event in broadcastChannel.openSubscription()) {
                if (event.event is String) {
                    // Only events with a String payload and a tag in the list are handled; all
                    // others are skipped.
                    if (tag.isNotEmpty() && event.tag !in tag) {
                        continue
                    }
                    when (event.tag) {
                        "event_dynamic_like" -> {
                            // Every loaded post whose id equals the payload has its like state
                            // flipped, including duplicates. Positions are collected first and
                            // each is then re-bound individually.
                            if (dynamicAdapter.modelCount > 0) {
                                val indexs = mutableListOf<Int>()
                                val dataList = dynamicAdapter.modelCount
                                for (i in 0..<dataList) {
                                    val item = dynamicAdapter.getModel(i) as DynamicPost
                                    if (item.id == event.event) {
                                        item.changeLike()
                                        indexs.add(i)
                                    }
                                }
                                indexs.forEach { index ->
                                    dynamicAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
