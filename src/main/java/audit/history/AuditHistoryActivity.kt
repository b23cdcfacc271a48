/*
 * Shows the user's binding audit records as a paged list, loading ten per request through
 * UserViewModel and showing them with a BRV binding adapter. The refresh layout's refresh callback
 * calls reload and its load-more callback calls loadPage, and both share pageNum. pageNum goes up
 * only after a successful fetch, and a value of 1 chooses whether loading and error states cover
 * the whole page. Each record row holds a nested three-column grid of proof pictures that opens a
 * preview when tapped.
 */
package audit.history

import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import app.model.ChildAuditInfo
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListPageBinding2
import cybevia.lianai.com.databinding.SelfBindHistoryItemBinding
import cybevia.lianai.com.databinding.AbstractAvatarBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.pic_allocation.loadBase

/**
 * 绑定审核记录分页列表
 */
class AuditHistoryActivity : BaseDataBindingActivity<ListPageBinding2>(R.layout.cybevia_layout_list_state_titlebar) {
    private val viewModel by viewModels<UserViewModel>()

    /**
     * Created lazily on first use, so the outer list's linear layout and divider are set up once.
     */
    private val adapter: BindingAdapter by lazy {
        binding.recyclerView.linear().divider { setDivider(10, true); includeVisible = true }.setup {
            onCreate {
                // onCreate runs once per created holder, so the grid divider is added once per
                // holder and not again on each rebind.
                findView<RecyclerView>(R.id.imgRecyclerView)
                    .divider { setDivider(4, true); orientation = DividerOrientation.GRID }
            }

            addType<ChildAuditInfo> { R.layout.cybevia_item_self_bind_history }

            onBind {
                val data = getModel<ChildAuditInfo>()
                val layoutBinding = getBinding<SelfBindHistoryItemBinding>()
                layoutBinding.childIdText.text = data.childId
                layoutBinding.reasonText.text = data.reason
                layoutBinding.auditMsgText.text = data.auditMsg
                layoutBinding.createDateText.text = data.createDate
                // Only status 0 uses the pending style; every other value, including unknown
                // codes, uses the audited style.
                if (data.auditStatus == 0) {
                    layoutBinding.statusText.text = getString(R.string.audit_status_text)
                    layoutBinding.statusText.setBackgroundResource(R.drawable.tag_bg_yellow)
                    layoutBinding.statusText.setTextColor(ColorUtils.getColor(R.color.orange))
                } else {
                    layoutBinding.statusText.text = getString(R.string.already_audit)
                    layoutBinding.statusText.setBackgroundResource(R.drawable.tag_bg_blue)
                    layoutBinding.statusText.setTextColor(ColorUtils.getColor(R.color.blue))
                }

                val list = BaseUtils.getStringListByStr(data.provePic)
                // A null or empty picture list hides the whole image area for this row.
                if (list.isNullOrEmpty()) {
                    layoutBinding.imageContainer.visibility = View.GONE
                } else {
                    layoutBinding.imageContainer.visibility = View.VISIBLE
                    // Returning false lets the inner grid keep its own scrolling while the
                    // forwarded events reach contentLayout too.
                    layoutBinding.imgRecyclerView.setOnTouchListener { _, event ->
                        // 非滑动的触摸事件交给条目处理
                        if (event.action != MotionEvent.ACTION_MOVE) {
                            layoutBinding.contentLayout.onTouchEvent(event)
                        }
                        false
                    }
                    // Runs on every bind, so the nested adapter is rebuilt and filled with only
                    // this row's URLs.
                    layoutBinding.imgRecyclerView.grid(3).setup {
                        addType<String> { R.layout.cybevia_item_self_bind_history_imge }
                        onBind {
                            val mediaBinding = getBinding<AbstractAvatarBinding>()
                            val url = getModel<String>()
                            mediaBinding.avatarImage.loadBase(url)
                        }
                        onClick(R.id.iv) {
                            // layoutPosition is the index inside the nested grid, so the preview
                            // opens at the tapped picture within this row's full list.
                            PhotoSelectUtils.previewImg(this@AuditHistoryActivity, list, layoutPosition)
                        }
                    }.models = list
                }
            }
        }
    }

    /**
     * The next page to request; 1 means the list is starting over.
     */
    private var pageNum = 1
    private fun loadPage() {
        if (pageNum == 1) binding.refreshLayout.showLoading(refresh = false)
        val params = mapOf("pageNum" to pageNum.toString(), "pageSize" to "10")
        viewModel.selfBindHistory(params, {
            // A page with exactly 10 rows counts as possibly having more. For 20 records in total,
            // a third request returns 0 rows and sets hasMore to false.
            val hasMore = it.rows.isNotEmpty() && it.rows.size == 10
            binding.refreshLayout.showContent(hasMore)
            // Advanced only on success, so a failed load-more asks for the same page again.
            pageNum++
            adapter.addModels(it.rows)
            // The empty view shows only when nothing at all has been loaded.
            if (adapter.modelCount == 0) {
                binding.refreshLayout.showEmpty()
            }
        }, {
            // A failed first page shows a full error view whose retry calls reload. A later
            // failure only ends the footer's loading with a failure.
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
        // Clearing the models before resetting pageNum keeps a refresh from adding its rows after
        // the old ones.
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }

    override fun initView() {
        binding.titleBar.titleBar.let { v ->
            v.attachActivity(this)
            v.setTitle(R.string.audit_history)
        }
        binding.refreshLayout.setBackgroundResource(R.color.bg_color)
    }

    override fun bindListener() {
        // refreshing() starts the first load through the refresh callback, so reload runs once
        // when the screen opens.
        binding.refreshLayout.onRefresh { reload() }.onLoadMore {
            loadPage()
        }.refreshing()
    }
}
