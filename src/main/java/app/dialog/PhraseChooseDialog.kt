/*
 * A bottom sheet that lists phrases from UserViewModel.getPhrasesList ten at a time and passes the
 * tapped phrase's content to the callback from setOnPhraseSelected. bindListener starts a refresh,
 * which clears the list, sets pageNum to 1 and calls loadPage. Load-more calls loadPage directly.
 * pageNum is the shared state: it advances after each successful page, and while it is 1 an error
 * replaces the screen with a retry view instead of just ending load-more.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.im.UserViewModel
import app.model.AuditNote
import app.model.StatusViewConfig
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ChoosePhrasesDialogBinding
import cybevia.lianai.com.databinding.AbstractTitleOnlyBinding

class PhraseChooseDialog : BaseBottomSheetDialogFragment<ChoosePhrasesDialogBinding>() {
    private val viewModel: UserViewModel by viewModels()
    /**
     * Next page to request, counted from 1; it only grows on success, so a failed page is
     * requested again.
     */
    private var pageNum = 1
    private var onPhraseSelected: ((String) -> Unit)? = null
    private val adapter by lazy {
        // Built lazily on first use, so the RecyclerView is set up only when a refresh or load
        // first touches it.
        mDataBinding.recyclerView.linear().divider { setColorRes(R.color.bgColor); setMargin(16, 16, true) }.setup {
            addType<AuditNote>(R.layout.cybevia_item_choose_phrases)
            onBind {
                val item = getModel<AuditNote>()
                val binding = getBinding<AbstractTitleOnlyBinding>()
                binding.label.text = item.content
            }
            // Tapping a card sends its content to the callback, if one is set, and closes the
            // sheet either way.
            onClick(R.id.card_phrase) {
                val item = getModel<AuditNote>()
                onPhraseSelected?.invoke(item.content)
                dismiss()
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.cybevia_dialog_fg_choose_phrases

    override fun initView(view: View) {
    }

    override fun bindListener() {

        mDataBinding.refreshLayout.onRefresh {
            refreshData()
        }.onLoadMore {
            loadPage()
        }.refreshing()
        mDataBinding.cancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun refreshData() {
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }

    private fun loadPage() {
        if (pageNum == 1) {
            // show the loading state without triggering onRefresh again
            mDataBinding.refreshLayout.showLoading(refresh = false)
        }
        viewModel.getPhrasesList(
            mapOf("pageNum" to pageNum.toString(), "pageSize" to "10"),
            {
                // More pages are offered only after a full page: 10 rows keeps load-more on, while
                // 7 rows ends it.
                mDataBinding.refreshLayout.showContent(it.rows.isNotEmpty() && it.rows.size == 10)
                pageNum++
                adapter.addModels(it.rows)
                // Checked after adding, so the empty view appears only when the list holds no rows
                // at all.
                if (adapter.modelCount == 0) {
                    mDataBinding.refreshLayout.showEmpty()
                }
            },
            { errorMessage ->
                if (pageNum == 1) {
                    // A failure on the first page fills the layout with an error whose retry runs
                    // refreshData.
                    mDataBinding.refreshLayout.showError(
                        StatusViewConfig(
                            msg = errorMessage,
                            isShowRetry = true,
                            retryUnit = { refreshData() }
                        ),
                        true
                    )
                } else {
                    // A failure on a later page keeps the loaded rows and only stops the
                    // load-more.
                    mDataBinding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(errorMessage)

            }
        )
    }

    fun setOnPhraseSelected(onPhraseSelected: ((String) -> Unit)?) {
        this.onPhraseSelected = onPhraseSelected
    }
    companion object {
        fun newInstance(): PhraseChooseDialog {
            return WeakReference(PhraseChooseDialog()).get()!!
        }
    }
}
