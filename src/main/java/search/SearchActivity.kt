/*
 * Searches users by keyword and lists the results page by page, with a greeting or chat action on
 * each row. A query comes from the launching intent, the keyboard's search key, the hint text or a
 * word picked in the empty-view panel. Each of these goes through submitSearch, which accepts it
 * only at two or more trimmed characters, records it in search history and calls resetAndLoad.
 * loadPage then reads and advances the shared keyword and pageNum fields. The empty-view panel
 * reappears whenever the input becomes empty or the soft keyboard opens, and is hidden when a
 * search is accepted.
 */
package search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.im.MatchViewModel
import app.core.ChatEventHelper
import app.core.SearchHistoryStore
import app.dynamic.UserProfileActivity
import app.model.StatusViewConfig
import app.model.UserInfo
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractSearchBinding
import cybevia.lianai.com.databinding.HomeItemBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.pic_allocation.loadBase

class SearchActivity : BaseDataBindingActivity<AbstractSearchBinding>(R.layout.cybevia_activity_search_user) {

    companion object {
        /**
         * Puts the text under the "content" key, which initView reads back to decide whether a
         * search starts at once.
         */
        fun start(context: Context, content: String) {
            val bundle = Bundle()
            bundle.putString("content", content)
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val viewModel: MatchViewModel by viewModels()
    /**
     * Next page to request, counted from 1; resetAndLoad sets it back to 1 and each successful
     * response adds one.
     */
    private var pageNum = 1
    /**
     * Last accepted query; while it is empty, loadPage shows the empty state and sends no request.
     */
    private var keyword = ""

    // 搜索结果适配器
    private val adapter by lazy {
        // Built lazily on first use, which sets up the layout manager, a 10-unit divider and the
        // single UserInfo row type.
        binding.resultList.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<UserInfo>(R.layout.cybevia_item_home_item)

            onBind {
                val item = getModel<UserInfo>()
                // The binding is cached on the holder, so only the first bind of a recycled row
                // looks up and calls HomeItemBinding's static bind(View); later binds reuse it.
                val binding = if (viewBinding == null) {
                    val itemBinding = HomeItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as HomeItemBinding
                    viewBinding = itemBinding
                    itemBinding
                } else {
                    viewBinding as HomeItemBinding
                }

                // 头像
                binding.ivHead.loadBase(item.realAvatar)

                // VIP标识
                binding.ivVip.visibility = if (item.isVipOn) View.VISIBLE else View.GONE

                // 在线状态
                binding.statusView.setInfo(item.userOnline == 1)

                // 昵称颜色和文本
                binding.tvNickname.setTextColor(ColorUtils.getColor(if (item.isVipOn) R.color.dengji_color else R.color.user_icon_color_0))
                binding.tvNickname.text = item.userNickname

                // 个人简介
                binding.tvDescribe.text = item.userDescribe

                // 年龄+性别+身高
                val s = StringBuilder()
                // For age 25, userSex 1 and height "170" this builds "25岁·男·170cm"; any userSex
                // other than 0 shows 男, and an empty or "0" height is left out.
                s.append(item.userAge.toString() + "岁")
                val sex = "·" + (if (item.userSex == 0) "女" else "男")
                s.append(sex)
                val height = item.userStaLength
                if (height.isNotEmpty() && !height.equals("0")) {
                    s.append("·" + height + "cm")
                }
                binding.tvInfo.text = s.toString()

                // 简介
                binding.tvDescribe.text = item.userDescribe

                // 搭讪按钮状态
                binding.ivAccost.setImageResource(
                    if (item.hasAccosted) R.drawable.chat_btn_already_contacted_without_round
                    else R.drawable.chat_btn_del_field_bg
                )
            }

            // 点击用户条目 -> 查看用户详情
            onClick(R.id.constrainLayout) {
                val item = getModel<UserInfo>()
                UserProfileActivity.start(this@SearchActivity, item.id)
            }

            // 点击搭讪/发消息
            onClick(R.id.ivAccost) {
                val item = getModel<UserInfo>()
                if (item.hasAccosted) {
                    //发送消息
                    ChatEventHelper.openChat(item.id)
                } else {
                    // The row position is passed on so the success callback can redraw just this
                    // row.
                    accostItem(item, layoutPosition)
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Emptying the input hides the clear button and brings the history panel back.
            if (s.isNullOrEmpty()) {
                binding.clearButton.visibility = View.GONE
                binding.emptyView.showPanel()
            } else {
                binding.clearButton.visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun initView() {
        BarUtils.transparentNavBar(this)
        BarUtils.setStatusBarColor(binding.divider, ColorUtils.getColor(R.color.main_tab_line_color))
        // Falls back to an empty keyword when the extra is missing, and initData then only opens
        // the keyboard.
        keyword = intent.extras!!.getString("content", "")
        binding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchInput.isSingleLine = true
        binding.searchInput.maxLines = 1
        binding.emptyView.showPanel()

        // Each time the keyboard opens (height above 0), the panel is shown again over the
        // results.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            onKeyboardChanged(height)
        }
    }

    override fun bindListener() {
        binding.searchIcon.setOnSingleClickListener {
            onBackClicked(it)
        }

        // The first callback fills the input with the tapped word, moves the cursor to its end and
        // submits through the same length check; the second only hides the keyboard.
        binding.emptyView.setCallbacks(
            { word ->
                keyword = word
                binding.searchInput.setText(keyword)
                binding.searchInput.setSelection(keyword.length)
                submitSearch()
            },
            { KeyboardUtils.hideSoftInput(binding.searchInput) }
        )

        binding.searchInput.addTextChangedListener(textWatcher)

        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        binding.clearButton.setOnClickListener {
            clearInput(it)
        }

        binding.hintText.setOnSingleClickListener {
            onSearchClicked(it)
        }

        // 刷新/加载监听
        binding.refreshLayout.onRefresh {
            resetAndLoad()
        }.onLoadMore {
            loadPage()
        }.refresh()
    }

    override fun onDestroy() {
        // Hides the keyboard and detaches the watcher before the binding's views are torn down.
        KeyboardUtils.hideSoftInput(binding.searchInput)
        binding.searchInput.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun initData() {
        // No start keyword: wait for typing. Otherwise fill the input and search at once.
        if (keyword.isEmpty()) {
            KeyboardUtils.showSoftInput(binding.searchInput)
        } else {
            binding.searchInput.setText(keyword)
            submitSearch()
        }
    }

    private fun accostItem(item: UserInfo, layoutPosition: Int) {
        showLoadingDialog(false)
        // On success the model's hasAccosted is set and the row redrawn, so its icon switches to
        // the contacted image and the next tap opens a chat instead. Both callbacks close the
        // loading dialog.
        viewModel.accosted(item.id, { result ->
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.send_hello_greeting)
            item.hasAccosted = true
            adapter.notifyItemChanged(layoutPosition)
        }, { msg ->
            cancelLoadingDialog()
            ToastUtils.showShort(msg)
        })
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed (true); other actions keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch()
            return true
        }
        return false
    }

    private fun clearInput(v: View) {
        binding.searchInput.setText("")
    }

    private fun onSearchClicked(v: View) {
        submitSearch()
    }

    private fun submitSearch() {
        val input = binding.searchInput.text.toString().trim()

        // For example " a " trims to "a" with length 1: a toast appears, keyword stays unchanged
        // and nothing loads.
        if (input.length < 2) {
            ToastUtils.showShort(R.string.cannotSearch)
            return
        }
        keyword = input
        binding.emptyView.hidePanel()
        SearchHistoryStore.addHistory(keyword)
        resetAndLoad()
    }

    private fun onKeyboardChanged(height: Int) {
        if (height > 0) {
            binding.emptyView.showPanel()
        }
    }

    /**
     * Clearing the models and resetting pageNum before loadPage makes the first-page branches
     * apply and keeps new results from being appended to the old ones.
     */
    private fun resetAndLoad() {
        KeyboardUtils.hideSoftInput(binding.searchInput)
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }

    private fun loadPage() {
        if (keyword.isEmpty()) {
            binding.refreshLayout.showEmpty()
            return
        }

        // Only the first page covers the list with a loading state; later pages run from the
        // load-more callback without it.
        if (pageNum == 1) {
            // 第一页：显示加载中
            binding.refreshLayout.showLoading(null, false)
        }

        // All parameters are sent as strings; the page size of "10" matches the full-page check
        // below.
        val map = mapOf(
            "param" to keyword,
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"
        )
        viewModel.searchUser(map, { data: PageList<UserInfo> ->
            val hasMore = !data.rows.isNullOrEmpty() && data.rows.size == 10

            binding.refreshLayout.showContent(hasMore)
            // The counter advances even when the page came back empty.
            pageNum++
            adapter.addModels(data.rows)

            // The total is still zero only when the first page returned no users, so the empty
            // state replaces the content.
            if (adapter.modelCount == 0) {
                binding.refreshLayout.showEmpty()
            }
        }, { msg ->
            if (pageNum == 1) {
                binding.refreshLayout.showError(
                    StatusViewConfig(
                        msg = msg,
                        isShowRetry = true,
                        retryUnit = { resetAndLoad() }
                    ), true
                )
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(msg)
        })
    }
}
