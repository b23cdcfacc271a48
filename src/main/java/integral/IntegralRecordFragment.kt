/*
 * Shows a paged list of points records for the type string passed in the fragment's arguments.
 * bindListener wires pull-to-refresh to reload and load-more to loadPage, then starts a refresh.
 * reload clears the list and resets pageNum to 1. Each successful page is appended and advances
 * pageNum, so pageNum always names the next page to request.
 */
package integral

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.im.IntegralRepository
import app.model.IntegralRecord
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractRefreshListBinding
import cybevia.lianai.com.databinding.ConstraintCardBinding
import java.lang.ref.WeakReference

class IntegralRecordFragment : BaseFragment<AbstractRefreshListBinding>() {

    companion object {
        fun newInstance(type: String): IntegralRecordFragment {
            val fragment = IntegralRecordFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
            return WeakReference(fragment).get()!!
        }
    }

    private var type: String = ""

    private var pageNum: Int = 1

    /**
     * Built on first use of adapter, which sets up the RecyclerView as a linear list with a
     * divider and binds IntegralRecord rows.
     */
    private val adapterDelegate by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDrawable(R.color._F4F4F4)
            setMargin(16, 16, true)
        }.setup {
            addType<IntegralRecord>(R.layout.cybevia_item_integral_manager_desc)
            onBind {
                val itemModel = getModel<IntegralRecord>()
                val binding = getBinding<ConstraintCardBinding>()
                binding.descriptionText.text = itemModel.title
                binding.subtitleText.text = itemModel.time
                // isAdd of 1 marks a gain, shown with a plus sign in blue; any other value shows a
                // minus in orange. For example, isAdd 1 with integralNums 20 shows "+20积分".
                val isCashIn = itemModel.isAdd==1
                binding.titleText.text = "${if (isCashIn) "+" else "-"}${itemModel.integralNums}积分"
                binding.titleText.setTextColor(ColorUtils.getColor(if (isCashIn) R.color.colorBlue else R.color.colorOrange))
            }
            onClick(R.id.view_bottom) {
            }
        }
    }

    private val adapter get() = adapterDelegate

    private val viewModelDelegate by viewModels<IntegralRepository>()

    private val viewModel get() = viewModelDelegate

    override fun getLayoutId(): Int = R.layout.cybevia_layout_list_state

    override fun bindData(bundle: Bundle) {
        type = bundle.getString("type","")
    }

    override fun bindListener() {
        mDataBinding.refreshLayout.onRefresh { reload() }.onLoadMore { loadPage() }.refreshing()
    }

    private fun reload() {
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }

    private fun loadPage() {
        // Only the first page shows the full loading state; later pages use the load-more
        // indicator.
        if (pageNum == 1) {
            mDataBinding.refreshLayout.showLoading(null, false)
        }
        val params = mutableMapOf<String, String>()
        params["type"] = type
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "10".toString()
        // A page of exactly 10 rows counts as full and allows another load-more; 7 or 0 rows end
        // paging.
        viewModel.getIntegralManagerDescList(params, onSuccess = { page ->
            val hasMore = page.rows.isNotEmpty() && page.rows.size == 10
            mDataBinding.refreshLayout.showContent(hasMore)
            pageNum += 1

            adapter.addModels(page.rows)
            if (adapter.modelCount == 0) {
                // The empty state appears only when no rows have been loaded from any page.
                mDataBinding.refreshLayout.showEmpty()
            }
        }, onError = {
            if (pageNum == 1) {
                // first page failed: show the error state with a retry that reloads
                mDataBinding.refreshLayout.showError(StatusViewConfig(it, isShowRetry = true, retryUnit = { reload() }), true)
            } else {
                // A failure on a later page keeps the rows already shown and leaves pageNum
                // unchanged, so the next load-more asks for the same page again.
                mDataBinding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        })
    }
}
