package app.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.im.UserViewModel
import app.model.MessageInfo
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractRefreshListBinding
import cybevia.lianai.com.databinding.ReportItemBinding

/**
 * One page of TabActivity: my reports of one type, paged 10 at a time.
 */
class TabPageFragment : BaseFragment<AbstractRefreshListBinding>() {

    companion object {
        fun newInstance(type: Int): TabPageFragment {
            return TabPageFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }

    private val viewModel: UserViewModel by viewModels()
    private var type = 1
    private var pageNum = 1

    private val adapter by lazy {
        mDataBinding.recyclerView.linear().setup {
            addType<MessageInfo>(R.layout.cybevia_item_report)
            onBind {
                val item = getModel<MessageInfo>()
                val b = getBinding<ReportItemBinding>()
                b.contentText.text = item.content
                b.resultText.text = if (item.status == 0) getString(R.string.audit_status_text) else item.result
                b.timeText.text = item.createDate
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.cybevia_layout_list_state

    override fun bindData(bundle: Bundle) {
        type = bundle.getInt("type", 1)
    }

    override fun bindListener() {
        mDataBinding.refreshLayout.onRefresh { reload() }.onLoadMore { getData() }.refresh()
    }

    private fun reload() {
        adapter.models = emptyList()
        pageNum = 1
        getData()
    }

    private fun getData() {
        if (pageNum == 1) mDataBinding.refreshLayout.showLoading(null, false)
        // The first page (全部) lists every type; the second (相册) the album reports, type 2 as the report screen sends it.
        val params = mapOf("pageNum" to pageNum.toString(), "pageSize" to "10") + if (type == 1) emptyMap() else mapOf("type" to type.toString())
        viewModel.getReportList(params, {
            // A full page of 10 rows means more may follow.
            mDataBinding.refreshLayout.showContent(it.rows.size == 10)
            pageNum++
            adapter.addModels(it.rows)
            if (adapter.modelCount == 0) mDataBinding.refreshLayout.showEmpty()
        }) {
            if (pageNum == 1) {
                mDataBinding.refreshLayout.showError(StatusViewConfig(it, isShowRetry = true, retryUnit = { reload() }), true)
            } else {
                mDataBinding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        }
    }
}
