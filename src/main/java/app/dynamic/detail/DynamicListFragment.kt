/*
 * Shows the user's posts as a paged, pull-to-refresh list, where each row has text, a month/day
 * date, like and comment counts, and a grid of up to six images. bindListener wires refresh and
 * load-more to getData, which asks the repository for ten rows per page and advances pageNum after
 * each success. refresh clears the models and restarts at page one. A row's more button opens a
 * balloon whose delete entry leads to a confirm dialog and a repository call. Bus events either
 * remove a row by id or request a reload, which is deferred to onResume through pendingRefresh
 * while the fragment is not resumed.
 */
package app.dynamic.detail

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import dialog.ConfirmDialog
import java.lang.ref.WeakReference
import app.model.DynamicPost
import app.model.MediaItem
import app.model.StatusViewConfig
import app.im.DynamicRepository
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractRefreshListBinding
import cybevia.lianai.com.databinding.AvatarBinding
import cybevia.lianai.com.databinding.MyDynamicItemBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.NumUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.receiveEvent
import cybevia.lianai.com.thing.receiveTag
import cybevia.lianai.com.cybevia.pop.CustomListBalloonFactory
import cybevia.lianai.com.cybevia.pop.CustomPopEntity

class DynamicListFragment : BaseFragment<AbstractRefreshListBinding>() {

    companion object {
        fun newInstance(): DynamicListFragment {
            return WeakReference(DynamicListFragment()).get()!!
        }
    }

    private val viewModel by viewModels<DynamicRepository>()
    /**
     * Next page to request, starting at 1; getData increments it after each successful response,
     * and both refresh and refreshWhenVisible reset it.
     */
    private var pageNum = 1

    // Set when a refresh was requested while the page was not resumed; done in onResume
    private var pendingRefresh = false

    /**
     * Built on first use and reused by every showPop call, so there is one balloon per fragment.
     */
    private val customBalloon by lazy {
        CustomListBalloonFactory.create(requireContext(), this)
    }

    private val adapter by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDivider(10, true)
            includeVisible = true
        }.setup {
            // Runs when a row's view holder is created, so the nested image list gets its 4-unit
            // grid divider once per holder rather than on every bind.
            onCreate {
                findView<RecyclerView>(R.id.img_recycler_view).divider {
                    setDivider(4, true)
                    orientation = DividerOrientation.GRID
                }
            }
            addType<DynamicPost>(R.layout.cybevia_item_my_dynamic)
            onBind {
                val item = getModel<DynamicPost>()
                val bd = getBinding<MyDynamicItemBinding>()
                bd.contentText.text = item.content
                // Date.month is zero-based, hence the +1, and the day is padded to two digits;
                // month index 2 and day 5 render as 3, the month string, 05, then the day string.
                val date = TimeUtils.string2Date(item.createDate, "yyyy-MM-dd HH:mm:ss")
                val day = date.date
                bd.dateText.text = "${date.month + 1}${getString(R.string.yue)}${if (day < 10) "0${day}" else "$day"}${getString(R.string.ri)}"
                bd.commentCountText.text = NumUtils.numberFilter(item.commentsNum)
                bd.likeCountText.text = NumUtils.numberFilter(item.likeNum)
                bd.likeIcon.setImageResource(if (item.isLike) R.drawable.cybevia_ic_like_she else R.drawable.cybevia_ic_like_he)
                // At most six images are shown; with no images the grid is hidden so a recycled
                // row does not keep an earlier row's pictures.
                val urlList = item.getDynamicImgList().take(6)
                if (urlList.isNullOrEmpty()) {
                    bd.imgRecyclerView.visibility = View.GONE
                } else {
                    bd.imgRecyclerView.visibility = View.VISIBLE
                    // Forwards every non-move event to touchTarget so taps on the grid also reach
                    // the row, and returns false so the grid still handles its own clicks and
                    // scrolling.
                    bd.imgRecyclerView.setOnTouchListener { _, event ->
                        if (event.action != MotionEvent.ACTION_MOVE) {
                            bd.touchTarget.onTouchEvent(event)
                        }
                        false
                    }
                    // Column count follows the image count up to three: 1 image gives 1 column, 2
                    // gives 2, and 4 to 6 wrap into rows of 3.
                    bd.imgRecyclerView.grid(urlList.size.coerceAtMost(3))
                        .setup {
                            addType<MediaItem>(R.layout.cybevia_item_dynamic_img)
                            onBind {
                                val s = getModel<MediaItem>()
                                val b = getBinding<AvatarBinding>()
                                b.iv.loadBase(s.url) {
                                    size(270, 270)
                                }
                                // The badge is hidden only when the media type is "1".
                                b.badgeIcon.visibility = if (s.type == "1") View.GONE else View.VISIBLE
                            }
                            R.id.iv.onClick {
                                // The preview list is rebuilt from picUrl split on ";" and cut to
                                // six, so it matches the grid, and it opens at the tapped cell's
                                // position.
                                val dataList = BaseUtils.getStringListByStr(item.picUrl, ";")
                                PhotoSelectUtils.previewImg(
                                    requireContext(),
                                    dataList.take(6), layoutPosition
                                )
                            }
                        }.models = urlList
                }
            }
            R.id.ll_item.onClick {
                val item = getModel<DynamicPost>()
                DynamicDetailActivity.start(requireContext(), item.id, true)
            }
            R.id.iv_more.onClick {
                val item = getModel<DynamicPost>()
                showPop(getBinding<MyDynamicItemBinding>().ivMore, item.id)
            }
        }
    }

    private fun refresh() {
        adapter.models = emptyList()
        pageNum = 1
        getData()
    }

    /**
     * Removes the row from both the backing list and the view, then switches to the empty state if
     * that was the last row.
     */
    private fun removeItem(index: Int) {
        adapter.mutable.removeAt(index)
        adapter.notifyItemRemoved(index)
        if (adapter.modelCount == 0) {
            mDataBinding.refreshLayout.showEmpty()
        }
    }

    /**
     * Scans every model, so the last post with a matching id wins; returns -1 when there is no
     * match or models is null.
     */
    private fun indexOfId(id: String): Int {
        var targetIndex = -1
        adapter.models?.forEachIndexed { index, any ->
            if (any is DynamicPost && any.id == id) {
                targetIndex = index
            }
        }
        return targetIndex
    }

    /**
     * When resumed, it reloads at once. Otherwise, on the first request it clears the list and
     * shows the empty state, and it only sets the flag for onResume; any later requests before
     * resuming are ignored.
     */
    private fun refreshWhenVisible() {
        when {
            isResumed -> {
                mDataBinding.refreshLayout.refresh()
                pendingRefresh = false
            }
            !pendingRefresh -> {
                adapter.models = emptyList()
                pageNum = 1
                mDataBinding.refreshLayout.showEmpty()
                pendingRefresh = true
            }
            else -> Unit
        }
    }

    /**
     * The single delete entry is rebound on each call so its click captures the id of the row that
     * opened the balloon.
     */
    private fun showPop(anchor: View, id: String) {
        val recycler = customBalloon.getContentView().findViewById<RecyclerView>(R.id.recyclerView)
        CustomListBalloonFactory.handleAdapter(recycler, {
            delDynamic(id)
            customBalloon.dismiss()
        }).models = listOf(CustomPopEntity(getString(R.string.cybevia_org_delete), R.drawable.cybevia_ic_delete))
        customBalloon.showAlignBottom(anchor)
    }

    /**
     * Success only closes the loading dialog and shows a toast; this method does not touch the
     * adapter.
     */
    private fun delDynamic(dyId: String) {
        val dialog = ConfirmDialog.newInstance(content = getString(R.string.cybevia_del_dynamic_confirm_msg))
        dialog.setPrimaryCallback {
            showLoadingDialog(false)
            viewModel.delDynamic(dyId, {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.cybevia_deleted_success)
            }, {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            })
        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * The trailing refresh() starts the first load as soon as listeners are bound.
     */
    override fun bindListener() {
        mDataBinding.refreshLayout.onRefresh {
            this@DynamicListFragment.refresh()
        }.onLoadMore {
            getData()
        }.refresh()
    }

    private fun getData() {
        // The loading view covers only the first page; later pages rely on the load-more footer.
        if (pageNum == 1) mDataBinding.refreshLayout.showLoading(refresh = false)
        val map = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"
        )
        viewModel.getOtherDynamicData(
            map,
            {
                // A page shorter than ten rows is treated as the last: 7 rows make finish true, so
                // showContent is told no more pages remain.
                val finish = it.rows.isEmpty() || it.rows.size != 10
                mDataBinding.refreshLayout.showContent(!finish)
                pageNum++
                adapter.addModels(it.rows)
                if (adapter.modelCount == 0) {
                    mDataBinding.refreshLayout.showEmpty()
                }
            },
            {
                // A failed first page shows an error view whose retry restarts through refresh; a
                // failed later page only ends load-more as failed, and the existing rows stay.
                if (pageNum == 1) {
                    mDataBinding.refreshLayout.showError(
                        StatusViewConfig(it, isShowRetry = true, retryUnit = { refresh() }),
                        true
                    )
                } else {
                    mDataBinding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(it)
            })
    }

    override fun initView(view: View) {
        receiveTag("event_push_dynamic") {
            refreshWhenVisible()
        }
        // The handler rechecks the tag and ignores ids that are not in the list.
        receiveEvent<String>("event_del_dynamic") { event, tag ->
            if (tag == "event_del_dynamic") {
                val index = indexOfId(event)
                if (index != -1) removeItem(index)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cybevia_layout_list_state
    }

    override fun onResume() {
        super.onResume()
        // Carries out a reload that refreshWhenVisible deferred while the fragment was not
        // resumed.
        if (pendingRefresh) {
            mDataBinding.refreshLayout.refresh()
            pendingRefresh = false
        }
    }
}
