/*
 * A bottom-sheet picker that searches the current user's sub-team list from TeamViewModel page by
 * page and passes the tapped row's nickname and id to the setOnResult callback. bindListener
 * routes the search action, clear icon, empty text and refresh layout into resetAndLoad or
 * loadPage. The trailing refresh() call starts the first load. Results are appended to a lazily
 * built adapter, and the page counter is shared by the reset and load-more paths.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.core.UserSession
import app.im.TeamViewModel
import app.model.StatusViewConfig
import app.model.UserSummary
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.SearchListBinding
import cybevia.lianai.com.databinding.AvatarItemBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import java.lang.ref.WeakReference

class UserChooseDialog : BaseBottomSheetDialogFragment<SearchListBinding>() {

    companion object Companion {
        fun create(): UserChooseDialog {
            val dialog = UserChooseDialog()
            return WeakReference(dialog).get()!!
        }
    }

    private val viewModel by viewModels<TeamViewModel>()
    
    /**
     * Built on first access, after the binding exists. Tapping a row's card container reports the
     * item through onResult, which stays null if no callback was set, and then closes the sheet.
     */
    private val adapterLazy = lazy {
        mDataBinding.listView.linear().setup {
            addType<UserSummary>(R.layout.cybevia_item_integral_manager_choose_user)
            onBind {
                val item = getModel<UserSummary>()
                val binding = getBinding<AvatarItemBinding>()
                binding.ivAvatar.loadBase(item.userProfile)
                binding.tvTitle.text = item.userNickname
                binding.tvItemStatus.text = "ID: ${item.userId}"
            }
            onClick(R.id.item_card_container) {
                val item = getModel<UserSummary>()
                onResult?.invoke(item.userNickname, item.userId)
                dismiss()
            }
        }
    }

    private val searchWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        
        // Typing does not start a search; that waits for the IME search action.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            behavior.state = 3
            if (s == null || s.isEmpty()) 
                mDataBinding.leftIcon.visibility = View.GONE
            else
                mDataBinding.leftIcon.visibility = View.VISIBLE
        }
        
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Next page number to request. It is advanced only after a successful response and set back to
     * 1 by resetAndLoad.
     */
    private var page = 1

    override val layoutId: Int
        get() = R.layout.cybevia_dialog_fg_integral_manager_choose_user

    override fun initView(view: View) {
        isCancelable = false
        behavior.isDraggable = false
        mDataBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        mDataBinding.searchInput.setSingleLine(true)
        mDataBinding.searchInput.setMaxLines(1)
    }
    
    private fun resetAndLoad(){
        // loadPage appends, so the list is emptied and the page reset before reloading. Otherwise
        // old results would stay in front of the new ones.
        adapterLazy.value.models = emptyList()
        page = 1
        loadPage()
    }
    
    private fun loadPage(){
        // Only a first page shows the full loading state, so load-more keeps the current rows
        // visible.
        if (page == 1)
            mDataBinding.refreshLayout.showLoading(null, false)

        val keyword = mDataBinding.searchInput.text.toString().trim()
        // The trimmed text is sent as it is, so an empty field asks for the unfiltered list.
        val mapData = mapOf("search" to keyword, "type" to "0", "userId" to UserSession.getCurrentUserId(), "pageNum" to page.toString(), "pageSize" to "10")

        viewModel.getSubTeamList(mapData, { data ->
            val rows = data.rows
            // A full page means more may follow. For example, 10 rows enables load-more, while 7
            // or 0 rows turns it off.
            val hasMore = rows.isNotEmpty() && rows.size == 10
            mDataBinding.refreshLayout.showContent(hasMore)
            page += 1
            adapterLazy.value.addModels(rows)
            // Checked after appending, so only an empty first result shows the empty state.
            if (adapterLazy.value.modelCount == 0)
                mDataBinding.refreshLayout.showEmpty()
        }, {
            // A failed first page shows an error view whose retry restarts from page 1. A failed
            // later page only ends load-more, and page is left as it is, so the next load-more
            // asks for the same page.
            if (page == 1)
                mDataBinding.refreshLayout.showError(StatusViewConfig(msg = it, isShowRetry = true, retryUnit = {
                    resetAndLoad()
                }), true)
            else
                mDataBinding.refreshLayout.finishLoadMore(false)
            ToastUtils.showShort(it)
        })
    }

    private var onResult: ((name: String, id: String) -> Unit)? = null
    
    fun setOnResult(block: (name: String, id: String) -> Unit){
        onResult = block
    }

    override fun bindListener() {
        mDataBinding.rightIcon.setOnClickListener {
            dismiss()
        }
        mDataBinding.searchInput.addTextChangedListener(searchWatcher)
        mDataBinding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resetAndLoad()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mDataBinding.leftIcon.setOnClickListener{
            mDataBinding.searchInput.setText("")
            resetAndLoad()
        }
        mDataBinding.emptyText.setOnSingleClickListener {
            resetAndLoad()
        }
        mDataBinding.refreshLayout.onRefresh {
            resetAndLoad()
        }.onLoadMore {
            loadPage()
        }.refresh()
    }

    override fun isInputStyle(): Boolean = true
    override fun isShowInput(): Boolean = true

    override fun onDestroy() {
        mDataBinding.searchInput.removeTextChangedListener(searchWatcher)
        
        super.onDestroy()
    }
}
