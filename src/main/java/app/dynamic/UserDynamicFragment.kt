/*
 * Shows one user's dynamic posts as a paged list inside a refresh layout, each with content, date,
 * counts, a like icon and a grid of up to six images. bindData reads the user id and preview flag,
 * and bindListener wires refresh to reload and load-more to getData, then triggers a refresh.
 * getData requests pages of ten through DynamicRepository and appends them to the lazily built
 * adapter. A broadcast subscription started in initView updates the like state of matching posts.
 * In preview mode the item actions only show a toast.
 */
package app.dynamic

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.dynamic.detail.DynamicDetailActivity
import app.im.DynamicRepository
import app.im.UserViewModel
import app.model.DynamicPost
import app.model.MediaItem
import app.model.StatusViewConfig
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractRefreshListBinding
import cybevia.lianai.com.databinding.AvatarBinding
import cybevia.lianai.com.databinding.MyDynamicItemBinding
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.NumUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.ChannelScope
import cybevia.lianai.com.thing.broadcastChannel
import cybevia.lianai.com.cybevia.pop.CustomListBalloonFactory
import cybevia.lianai.com.cybevia.pop.CustomPopEntity

class UserDynamicFragment : BaseFragment<AbstractRefreshListBinding>() {

    companion object {
        fun newInstance(userId: String, isPreview: Boolean): UserDynamicFragment {
            val fragment = UserDynamicFragment()
            fragment.arguments = Bundle().apply {
                putString("userId", userId)
                putBoolean("isPreview", isPreview)
            }
            // The local variable still holds the fragment strongly, so get() returns the same
            // instance created above.
            return WeakReference(fragment).get()!!
        }
    }

    //是否为预览界面
    private var isPreview = false
    private val dynamicViewModel by viewModels<DynamicRepository>()
    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Next page number to request: starts at 1, rises only after a successful load and is reset by
     * reload.
     */
    private var page = 1
    override fun bindData(bundle: Bundle) {
        // Missing arguments fall back to the given defaults.
        userId = bundle.getString("userId", "")
        isPreview = bundle.getBoolean("isPreview", false)
    }

    override fun bindListener() {
        // Calling refresh() at the end runs the onRefresh block, so the first page is loaded
        // through reload().
        mDataBinding.refreshLayout
            .onRefresh {
                reload()
            }.onLoadMore {
                getData()
            }.refresh()
    }

    override fun getLayoutId() = R.layout.cybevia_layout_list_state

    override fun initView(view: View) {

        // Pull-to-refresh is off, so page 1 is only requested by the initial refresh or the error
        // view's retry.
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setLayoutType(StateLayoutType.NORMAL_TOP)

        // Toggle the like state of the matching posts when a like event is broadcast
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            // The loop keeps receiving until ChannelScope cancels it at ON_DESTROY.
            for (bus in broadcastChannel.openSubscription()) {
                if (bus.event is String && bus.tag == "event_dynamic_like") {
                    val dynamicId = bus.event as String
                    val tag = bus.tag
                    // Reading modelCount builds the lazy adapter if it does not exist yet. Indices
                    // are collected first, then redrawn, so every copy of a post with the same id
                    // is updated.
                    if (adapter.modelCount > 0) {
                        val itemsIdx = ArrayList<Int>()
                        for (idx in 0 until adapter.modelCount) {
                            // The cast holds because DynamicPost is the only type registered on
                            // this adapter.
                            val itemData = adapter.getModel(idx) as DynamicPost
                            if (tag == "event_dynamic_like" && itemData.id == dynamicId) {
                                itemData.changeLike()
                                itemsIdx.add(idx)
                            }
                        }
                        itemsIdx.forEach {
                            adapter.notifyItemChanged(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Created on the first showPop call and reused afterwards, so it needs the fragment to be
     * attached at that point.
     */
    private val customBalloon by lazy {
        CustomListBalloonFactory.create(requireContext(), this)
    }
    private fun showPop(v: View, id: String) {
        // A new click handler is bound on each show. Position 0 blocks, and any other position
        // reports, so this mapping must match the order of the models set below.
        val popAdapter = CustomListBalloonFactory.handleAdapter(customBalloon.getContentView().findViewById<RecyclerView>(R.id.recyclerView), { position ->
            if (position == 0) {
                pullBlack(id)
            } else {
                HomeUtils.report(requireContext(), id, ReportType.DYNAMIC)
            }

            customBalloon.dismiss()
        })
        popAdapter.models = listOf(
            CustomPopEntity(getString(R.string.habit_list_block_title), R.drawable.icon_pop_block),
            CustomPopEntity(getString(R.string.f_dynamic_more_popup_report), R.drawable.icon_pop_report)
        )

        customBalloon.showAlignBottom(v)
    }

    /**
     * The id passed in is the post author's id from the item, not the fragment's userId field.
     */
    private fun pullBlack(userId: String) {
        ConfirmDialog.newInstance(
            content = getString(R.string.f_dynamic_confirm_block_msg)
        ).apply {
            setPrimaryCallback {
                showLoadingDialog(false)
                userViewModel.pullBlack(userId, {
                    cancelLoadingDialog()
                    ToastUtils.showShort(R.string.friend_complete_song_like_success_message)
                }) { errorMsg ->
                    cancelLoadingDialog()
                    ToastUtils.showShort(errorMsg)
                }
            }
        }.show(childFragmentManager, "")
    }


    /**
     * Built on first access, which also attaches the linear layout, the divider and the item types
     * to the list.
     */
    private val adapter by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDivider(10, true)
            includeVisible = true
        }.setup {
            onCreate {
                // onCreate runs once per view holder, so the image grid gets its divider once
                // instead of on every bind.
                findView<RecyclerView>(R.id.img_recycler_view).divider {
                    setDivider(4, true)
                    orientation = DividerOrientation.GRID
                }
            }

            addType<DynamicPost>(R.layout.cybevia_item_my_dynamic)

            onBind {
                val item = getModel<DynamicPost>()
                val itemBind = getBinding<MyDynamicItemBinding>()
                itemBind.contentText.text = item.content
                // Date.month is zero-based, hence the +1 below. The day is padded but the month is
                // not: day 5 is shown as "05", month 3 as "3".
                val mDate = TimeUtils.string2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")
                val day = mDate.date
                itemBind.dateText.text =
                    "${mDate.month + 1}${getString(R.string.f_dynamic_post_item_mouth)}${if (day < 10) "0$day" else day}${
                        getString(
                            R.string.f_dynamic_post_item_day
                        )
                    }"
                itemBind.commentCountText.text = NumUtils.numberFilter(item.commentsNum)
                itemBind.likeCountText.text = NumUtils.numberFilter(item.likeNum)
                itemBind.likeIcon.setImageResource(if (item.isLike) R.drawable.icon_dynamic_liked else R.drawable.icon_dynamic_like)
                // At most six images are shown. An empty list hides the grid.
                val dynamicImagesList = item.getDynamicImgList().take(6)
                if (dynamicImagesList.isNullOrEmpty()) {
                    itemBind.imgRecyclerView.visibility = View.GONE
                } else {
                    itemBind.imgRecyclerView.visibility = View.VISIBLE
                    // Forward touches on the image grid to the item container so taps still open the post
                    itemBind.imgRecyclerView.setOnTouchListener { v, event ->
                        if (event.action != MotionEvent.ACTION_MOVE) {
                            itemBind.touchTarget.onTouchEvent(event)
                        }
                        return@setOnTouchListener false
                    }
                    // Column count is the image count capped at 3: one image uses 1 column, two
                    // use 2, and four use 3 columns over two rows. The grid is set up again on
                    // every bind because item views are recycled.
                    itemBind.imgRecyclerView.grid(dynamicImagesList.size.coerceAtMost(3)).setup {
                        addType<MediaItem>(R.layout.cybevia_item_dynamic_img)
                        onBind {
                            val mediaItem = getModel<MediaItem>()
                            val itemBind2 = getBinding<AvatarBinding>()
                            itemBind2.iv.loadBase(mediaItem.url) {
                                size(270, 270)
                            }

                            // Only type "1" hides the badge. Any other type shows it.
                            itemBind2.badgeIcon.visibility = if (mediaItem.type == "1") View.GONE else View.VISIBLE
                        }
                        R.id.iv.onClick {
                            // The preview list is rebuilt from picUrl split on ";" and capped at
                            // six. The tapped cell's layoutPosition is the starting index.
                            val mediaItems = BaseUtils.getStringListByStr(item.picUrl, ";").take(6)
                            PhotoSelectUtils.previewImg(requireContext(), mediaItems, layoutPosition)
                        }
                    }.models = dynamicImagesList
                }
            }

            R.id.iv_more.onClick {
                if (isPreview) {
                    ToastUtils.showShort(R.string.published_comment_preview)
                    return@onClick
                }
                val itemData = getModel<DynamicPost>()
                // The more icon is the popup's anchor, and the post author's id is what gets
                // blocked or reported.
                showPop(getBinding<MyDynamicItemBinding>().ivMore, itemData.userId)
            }

            R.id.likeIcon.onClick {
                if (isPreview) {
                    ToastUtils.showShort(R.string.published_comment_preview)
                    return@onClick
                }
                val item = getModel<DynamicPost>()
                // The success path only toasts. The icon changes only when an "event_dynamic_like"
                // broadcast for this id reaches the subscription in initView.
                handleLike(item.id)
            }

            R.id.ll_item.onClick {
                if (isPreview) {
                    ToastUtils.showShort(R.string.published_comment_preview)
                    return@onClick
                }
                val item = getModel<DynamicPost>()
                DynamicDetailActivity.start(requireContext(), item.id)
            }
        }
    }


    /**
     * Set from the arguments in bindData and sent as the userId query value.
     */
    private var userId: String = ""
    private fun reload() {
        // Clearing the list before requesting page 1 keeps old rows from being shown together with
        // the new first page.
        adapter.models = emptyList()
        page = 1
        getData()
    }

    private fun getData() {
        if (page == 1) {
            // The full loading state is used only for the first page. Later pages use the
            // load-more footer.
            mDataBinding.refreshLayout.showLoading(null, false)
        }
        dynamicViewModel.getOtherDynamicData(
            mapOf(
                "userId" to userId,
                "pageNum" to page.toString(),
                "pageSize" to "10"
            ), {
                // A page counts as full only with exactly 10 rows. With 23 posts, the pages hold
                // 10, 10 and 3, so loading stops after the third. With exactly 20 posts, a third
                // request returns 0 rows before loading stops.
                val hasMore =
                    it.rows.isNotEmpty() && it.rows.size == 10
                mDataBinding.refreshLayout.showContent(hasMore)
                // page advances only on success, so a failed load-more retries the same page
                // number next time.
                page++
                adapter.addModels(it.rows)
                // Empty is shown only when nothing has been loaded in total, not when a later page
                // comes back empty.
                if (adapter.modelCount == 0) {
                    mDataBinding.refreshLayout.showEmpty()
                }
            }) {
            // A failure on the first page replaces the list with an error view whose retry calls
            // reload(). Later failures only end the load-more footer.
            if (page == 1) {
                mDataBinding.refreshLayout.showError(
                    StatusViewConfig(
                        msg = it,
                        retryUnit = {
                            reload()
                        },
                        isShowRetry = true
                    ), true
                )
            } else {
                mDataBinding.refreshLayout.finishLoadMore(false)
            }

            // The error message is also toasted in both cases.
            ToastUtils.showShort(it)
        }

    }

    private fun handleLike(id: String) {
        // The loading dialog is closed in both callbacks, so it stays open until the request ends.
        showLoadingDialog(false)
        dynamicViewModel.dynamicLike(id, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.friend_complete_song_like_success_message)
        }) {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        }
    }
}
