/*
 * Shows the user's phrases of type "1" as a paged list with an audit status label on each row, and
 * lets the user add, edit and delete them through dialogs. bindListener wires the refresh layout
 * and starts the first load. getData asks UserViewModel for the page in pageNum and appends the
 * rows to the lazily built adapter. pageNum is the shared paging state: each successful load
 * advances it, and resetAndReload sets it back to 1. Dialog successes, error retries and an
 * emptied list all reload through resetAndReload.
 */
package app.phrases

import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import dialog.ConfirmDialog
import app.dialog.NoteEditDialog
import app.im.UserViewModel
import app.model.AuditNote
import app.model.StatusViewConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ToolbarPageBinding
import cybevia.lianai.com.databinding.ItemInfoBinding
import cybevia.lianai.com.goods.setOnSingleClickListener

class PhrasesActivity : BaseDataBindingActivity<ToolbarPageBinding>(R.layout.cybevia_activity_phrases_setting) {

    private val viewModel by viewModels<UserViewModel>()
    /**
     * Built lazily, so binding must already exist on first use; the first access sets up a linear
     * list with dividers and the AuditNote row type.
     */
    private val adapter by lazy {
        binding.loadingView.linear().divider {
            setDivider(10, true)
            includeVisible = true
        }.setup {
            addType<AuditNote>(R.layout.cybevia_item_phrases)
            onBind {
                val item = getModel<AuditNote>()
                val bind = getBinding<ItemInfoBinding>()
                bind.firstText.text = item.content
                // Codes 0, 2 and 1 each set their own text, background and colour on thirdText;
                // any other code sets nothing, so the view keeps what it showed when it was last
                // bound.
                when (item.auditCode) {
                    0 -> {
                        bind.thirdText.text = getString(2131952830)
                        bind.thirdText.setBackgroundResource(2131232027)
                        bind.thirdText.setTextColor(ColorUtils.getColor(2131100608))
                    }

                    2 -> {
                        bind.thirdText.text = getString(2131952827)
                        bind.thirdText.setBackgroundResource(2131232026)
                        bind.thirdText.setTextColor(ColorUtils.getColor(2131100600))
                    }

                    1 -> {
                        bind.thirdText.text = getString(2131952828)
                        bind.thirdText.setBackgroundResource(2131232006)
                        bind.thirdText.setTextColor(ColorUtils.getColor(2131100577))
                    }
                }
            }
            // A tap on removeBtn asks for confirmation and then deletes; a tap elsewhere on the
            // row opens the edit dialog filled with the row's id and content.
            onClick(R.id.itemLayout, R.id.removeBtn) {
                val item = getModel<AuditNote>()
                when (it) {
                    R.id.removeBtn -> {
                        handleRemovePhrases(item.id, layoutPosition)
                    }

                    R.id.itemLayout -> {
                        handleAddOrEdit(false, item.id, item.content)
                    }
                }
            }
        }
    }
    /**
     * One-based page to request next; it only advances on success, so a failed load-more asks for
     * the same page again.
     */
    private var pageNum = 1

    /**
     * 分页读取
     */
    private fun getData() {
        // Only the first page shows the full loading state; later pages keep the current rows
        // visible.
        if (pageNum == 1) {
            binding.refreshLayout.showLoading(null, false)
        }
        viewModel.getPhrasesList(
            mapOf("type" to "1", "pageNum" to pageNum.toString(), "pageSize" to "10"),
            {
                // A page of exactly 10 rows, matching pageSize, passes true; a shorter page, for
                // example 7 rows, passes false.
                if (it.rows.isNotEmpty() && it.rows.size == 10) {
                    binding.refreshLayout.showContent(true)
                } else {
                    binding.refreshLayout.showContent(false)
                }
                pageNum++
                adapter.addModels(it.rows)
                // The empty view appears only when no rows were loaded at all, which happens when
                // the first page comes back empty.
                if (adapter.modelCount == 0) {
                    binding.refreshLayout.showEmpty()
                }
            },
            {
                // If the first page fails, the list is replaced by an error view whose retry
                // starts again from page 1; a later failure only ends load-more and keeps the
                // loaded rows.
                if (pageNum == 1) {
                    binding.refreshLayout.showError(
                        StatusViewConfig(msg = it, isShowRetry = true, retryUnit = { resetAndReload() }),
                        true,
                    )
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(it)
            })
    }

    /**
     * With isAdd true, the defaults give an empty id and empty text; any success reloads from page
     * 1 instead of updating the list in place.
     */
    private fun handleAddOrEdit(isAdd: Boolean, itemId: String = "", it: String = "") {
        NoteEditDialog.factory.newInstance(isAdd, it, itemId).apply {
            setOnSuccess {
                resetAndReload()
            }
        }.show(supportFragmentManager, "")
    }

    private fun handleRemovePhrases(id: String, layoutPosition: Int) {
        val confirmDialog = ConfirmDialog.newInstance(getString(2131953581))
        confirmDialog.setPrimaryCallback {
            showLoadingDialog(false)
            // The loading dialog is closed in both the success and the failure callback.
            viewModel.removePhrases(id, {
                cancelLoadingDialog()
                ToastUtils.showShort(2131953582)
                // The row is removed locally, using the position captured when it was clicked,
                // without fetching again.
                adapter.mutable.removeAt(layoutPosition)
                adapter.notifyItemRemoved(layoutPosition)
                // Once the last visible row is gone, reloading from page 1 brings in any rows
                // still on the server.
                if (adapter.modelCount == 0) {
                    binding.refreshLayout.showEmpty()
                    resetAndReload()
                }
            }, {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            })
        }
        confirmDialog.show(supportFragmentManager, "")
    }

    /**
     * The models are cleared and pageNum is reset before getData runs, so page 1 shows the full
     * loading state and its rows fill an empty list.
     */
    private fun resetAndReload(){
        adapter.models = emptyList()
        pageNum = 1
        getData()
    }

    override fun initView() {
        binding.titlebar.titleBar!!.apply {
            attachActivity(this@PhrasesActivity)
            setTitle(2131953398)
        }
    }

    override fun bindListener() {
        // The refresh() call at the end of this chain starts the first load as soon as the
        // listeners are attached.
        binding.refreshLayout.onRefresh {
            resetAndReload()
        }
            .onLoadMore { getData() }
            .refresh()
        binding.actionButton.setOnSingleClickListener {
            handleAddOrEdit(true)
        }
    }

}
