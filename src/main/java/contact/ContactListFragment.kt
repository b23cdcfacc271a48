/*
 * Shows a paged list of CoupleAuditInfo entries for the type passed in the arguments, and lets the
 * user pass or reject each entry. The refresh layout drives loading: its refresh calls reset,
 * which clears the list and asks fetchData for page 1, and load-more asks fetchData for the next
 * page. pageNum counts pages and only goes up after a successful response. A change event either
 * removes one row or reloads the list; a reload is put off until onResume when the fragment is not
 * resumed.
 */
package contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.im.UserViewModel
import app.model.CoupleAuditInfo
import app.model.StatusViewConfig
import dialog.ConfirmDialog
import dialog.MultiLineInputDialog
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractRefreshListBinding
import cybevia.lianai.com.databinding.CheckContactItemBinding
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.receiveEvent

class ContactListFragment : BaseFragment<AbstractRefreshListBinding>() {

    /**
     * Read from the arguments in bindData and sent as the "type" request parameter; "0" makes the
     * change event remove one row instead of reloading.
     */
    private var type = ""

    private val viewModel: UserViewModel by viewModels()

    // 页码
    private var pageNum = 1

    /**
     * Built on first access, which also sets the RecyclerView's linear layout, divider and item
     * binding.
     */
    private val adapter by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDivider(10, true)
            includeVisible = true
        }.setup {
            addType<CoupleAuditInfo>(R.layout.cybevia_item_check_contact)
            onBind {
                val itemData = getModel<CoupleAuditInfo>()

                val itemBinding = getBinding<CheckContactItemBinding>()

                itemBinding.ivHead.loadBase(itemData.wFace)
                itemBinding.tvName.text = itemData.wName
                itemBinding.tvId.text = "ID:${itemData.wId}"
                itemBinding.tvMName.text = itemData.mName
                itemBinding.ivApplyHead.loadBase(itemData.mFace)
                itemBinding.tvMId.text = itemData.mId
                itemBinding.tvContact.text = itemData.contact
                itemBinding.tvUpdateDate.text = itemData.updateDate

                // Each branch sets the visibility of the status label, both buttons and the
                // message row, because rows are recycled and would otherwise keep another item's
                // state.
                when (itemData.auditStatus) {
                    // 申请中
                    0 -> {
                        itemBinding.tvStatus.visibility = View.GONE
                        itemBinding.btnReject.visibility = View.VISIBLE
                        itemBinding.btnPass.visibility = View.VISIBLE
                        itemBinding.llAuditMsg.visibility = View.GONE
                        itemBinding.tvAuditMsg.text = itemData.auditMsg
                    }
                    // 审核通过
                    1 -> {
                        itemBinding.tvStatus.visibility = View.VISIBLE
                        itemBinding.btnReject.visibility = View.GONE
                        itemBinding.btnPass.visibility = View.GONE
                        itemBinding.llAuditMsg.visibility = View.GONE
                        itemBinding.tvStatus.text = getString(R.string.main_pass)
                        itemBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.theme))
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.bg_dd535c_double)
                    }
                    // 审核不通过
                    2 -> {
                        itemBinding.tvStatus.visibility = View.VISIBLE
                        itemBinding.btnReject.visibility = View.GONE
                        itemBinding.btnPass.visibility = View.GONE
                        itemBinding.llAuditMsg.visibility = View.VISIBLE
                        itemBinding.tvAuditMsg.text = itemData.auditMsg
                        itemBinding.tvStatus.text = getString(R.string.main_not_pass)
                        itemBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.hint6))
                        itemBinding.tvStatus.setBackgroundResource(R.drawable.bg_hint6_double)
                    }
                }
            }

            // Only the id of the clicked row's model goes to the dialog.
            R.id.btnPass.onClick {
                // 通过
                val itemData = getModel<CoupleAuditInfo>()

                showPassDialog(itemData.id)
            }

            R.id.btnReject.onClick {
                // 驳回
                val itemData = getModel<CoupleAuditInfo>()

                showRejectDialog(itemData.id)
            }

        }
    }

    companion object {
        /**
         * Stores type under the "type" key, which bindData reads back.
         */
        fun newInstance(type: String): ContactListFragment {
            val fragment = ContactListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args

            // The local variable still holds the fragment, so get() returns it here.
            return WeakReference(fragment).get()!!
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cybevia_layout_list_state
    }

    override fun bindData(bundle: Bundle) {
        // A missing key gives "".
        type = bundle.getString("type", "")
    }

    override fun initView(view: View) {
        // The payload is matched against item ids; the tag is checked again against the event name
        // before acting.
        receiveEvent<String>("event_change_check_contact_item") { id, tag ->
            if (tag == "event_change_check_contact_item") {
                // For type "0" the matching row is removed in place; for any other type the whole
                // list is reloaded through applyRefresh.
                if (type == "0") {
                    val position = findPosition(id)
                    if (position != -1) {
                        removeAt(position)
                    }
                } else {
                    applyRefresh()
                }
            }
        }
    }

    override fun bindListener() {
        // The trailing refresh() fires onRefresh once at setup, so page 1 loads through reset
        // without user action.
        mDataBinding.refreshLayout.onRefresh {
            reset()
        }.onLoadMore {
            // 加载更多
            fetchData()
        }.refresh() // 自动刷新
    }

    private fun fetchData() {
        // The full-screen loading state is shown only for the first page; later pages use the
        // load-more footer.
        if (pageNum == 1) {
            mDataBinding.refreshLayout.showLoading(null, false)
        }

        val params = mapOf(
            "type" to type,
            "pageNum" to pageNum.toString(),
            "pageSize" to "10",
        )

        viewModel.getCheckContactList(
            params, {
                val dataList = it.rows
                // A full page means another may follow: 10 rows gives hasMore true, 7 rows gives
                // false and ends load-more.
                val hasMore = dataList.isNotEmpty() && dataList.size == 10

                mDataBinding.refreshLayout.showContent(hasMore)
                // Incremented only on success, so a failed load-more asks for the same page again.
                pageNum++

                adapter.addModels(dataList)

                // Checked after adding, so the empty state shows only when the list is still empty
                // after the new rows are added.
                if (adapter.modelCount == 0) {
                    mDataBinding.refreshLayout.showEmpty()
                }
            }, {
                // A first-page failure replaces the screen with an error view whose retry runs
                // reset; a later-page failure only closes the footer and keeps the loaded rows.
                if (pageNum == 1) {
                    // 显示错误页面
                    mDataBinding.refreshLayout.showError(
                        StatusViewConfig(msg = it, isShowRetry = true, retryUnit = {
                            reset()
                        }), true
                    )
                } else {
                    mDataBinding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(it)
            }
        )
    }

    private fun reset() {
        // Cleared first so that addModels in fetchData starts page 1 from an empty list.
        adapter.models = emptyList() // 先清空
        pageNum = 1
        fetchData()
    }

    private fun showPassDialog(id: String) {
        val title = getString(R.string.main_want_to_adopt)

        val dialog = ConfirmDialog.newInstance(content = title)

        // The list is not changed in this callback; rows change only when the change event reaches
        // initView.
        dialog.setPrimaryCallback {
            dialog.dismiss()

            showLoadingDialog(false)
            viewModel.passContactApply(
                id, {
                    cancelLoadingDialog()
                    ToastUtils.showShort(R.string.main_handle_success)
                }, {
                    cancelLoadingDialog()
                    ToastUtils.showShort(it)
                }
            )
        }

        dialog.show(childFragmentManager, "")
    }

    private fun showRejectDialog(id: String) {
        val title = getString(R.string.main_reject)
        val hint = getString(R.string.main_input_reason)

        val dialog = MultiLineInputDialog.newInstance(title, "", hint)

        dialog.setCallback {
            // An empty reason keeps the dialog open; only an exact empty string is refused, so
            // whitespace is sent.
            if (it.isEmpty()) {
                ToastUtils.showShort(R.string.main_reason_cant_be_empty)
                return@setCallback
            }
            dialog.dismiss()
            showLoadingDialog(false)
            viewModel.rejectContactApply(
                id, it, {
                    cancelLoadingDialog()
                    ToastUtils.showShort(R.string.main_handle_success)
                }, {
                    cancelLoadingDialog()
                    ToastUtils.showShort(it)
                }
            )
        }

        dialog.show(childFragmentManager, "")
    }

    private fun removeAt(index: Int) {
        // Removing from the mutable list and notifying the single removal keeps the other rows in
        // place.
        adapter.mutable.removeAt(index)
        adapter.notifyItemRemoved(index)

        // When the last row goes, reset reloads from page 1 so a further page or the empty state
        // appears.
        if (adapter.modelCount == 0) {
            reset()
        }
    }

    // Index of the last matching item, or -1
    private fun findPosition(id: String): Int {
        var position = -1
        // When models is null the loop is skipped and -1 is returned.
        adapter.models?.forEachIndexed { index, item ->
            if (item is CoupleAuditInfo && item.id == id) {
                position = index
            }
        }
        return position
    }

    /**
     * Set when a reload is requested while the fragment is not resumed; onResume consumes it, so
     * several such events cause only one deferred reload.
     */
    private var refreshPending = false

    private fun applyRefresh() {
        if (this.isResumed) {
            // Triggers onRefresh, which runs reset and loads page 1.
            mDataBinding.refreshLayout.refresh()
            refreshPending = false
        } else if (!refreshPending) {
            // Not in front: clear the list now and refresh once resumed
            adapter.models = emptyList()
            pageNum = 1
            // The empty placeholder stays until the deferred reload runs.
            mDataBinding.refreshLayout.showEmpty()
            refreshPending = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the reload that applyRefresh put off, then clears the flag so it happens once.
        if (refreshPending) {
            mDataBinding.refreshLayout.refresh()
            refreshPending = false
        }
    }
}
