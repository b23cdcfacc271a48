/*
 * The invite screen. initData fetches the invite link and three sets of counts. Below them, a
 * paged list shows one of three lists, picked by tapping the top, middle or bottom panel. tab
 * chooses the list, pageNum is the next page to fetch, and loadGeneration tags each request so
 * that a response arriving after a tab switch or refresh is dropped. Pull-to-refresh, the error
 * view's retry and a tab tap all go through reload, which clears the list and starts again from
 * page 1. Load-more calls loadPage for the next page.
 */
package user

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDataBindingActivity
import app.core.UserSession
import app.core.WeChatManager
import app.im.UserViewModel
import app.model.Human
import app.model.ShowUserEntry
import app.model.ShowUserRecord
import app.model.StatusViewConfig
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.MyEarningsItemBinding
import cybevia.lianai.com.databinding.PageRefreshBinding
import cybevia.lianai.com.databinding.StatsPanelBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.pic_allocation.loadBase

/**
 * 邀请好友：邀请链接（分享到微信），直推、间接用户与返利的今日/本周/本月/累计，
 * 以及点开其中一项后的分页列表（0 直推用户，1 间接用户，2 返利记录）
 */
class InviteFriendsActivity : BaseDataBindingActivity<PageRefreshBinding>(R.layout.cybevia_activity_invite_friends) {

    private val viewModel: UserViewModel by viewModels()

    /**
     * This stays empty until initData succeeds, so a share tapped before then sends an empty link.
     */
    private var inviteUrl = ""
    /**
     * 0 selects the direct invites, 1 the indirect invites, and any other value the earnings
     * records.
     */
    private var tab = 0
    private var pageNum = 1
    /**
     * reload increments this value. loadPage captures it, and its callbacks do nothing once the
     * captured value no longer matches.
     */
    private var loadGeneration = 0

    private val adapter by lazy {
        // Both row types share one list: ShowUserEntry rows bind through StatsPanelBinding, and
        // ShowUserRecord rows bind through MyEarningsItemBinding.
        binding.refreshLayout.findViewById<RecyclerView>(R.id.recyclerView).linear().divider { setDivider(10, true) }.setup {
            addType<ShowUserEntry>(R.layout.cybevia_item_my_invite)
            addType<ShowUserRecord>(R.layout.cybevia_item_my_earnings)
            onBind {
                when (val item = getModel<Any>()) {
                    is ShowUserEntry -> getBinding<StatsPanelBinding>().apply {
                        avatar.loadBase(item.userProfile)
                        nameText.text = item.userNickname
                        subText.text = "ID: ${item.userId}"
                        timeText.text = item.showTime
                    }
                    is ShowUserRecord -> getBinding<MyEarningsItemBinding>().apply {
                        avatarImage.loadBase(item.userProfile)
                        nameText.text = item.userNickname
                        subText.text = "+${item.coinNums}金币"
                        timeText.text = item.showTime
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.firstIcon.setOnClickListener { finish() }
        binding.avatarImage.loadBase(UserSession.getAvatar())
        binding.tagText.text = "分享到微信"
        binding.tagText.setOnSingleClickListener {
            WeChatManager.shareWebpage(getString(R.string.invite_friends), inviteUrl, inviteUrl, ImageUtils.getBitmap(R.mipmap.ic_launcher))
        }
        binding.topLayout.setOnSingleClickListener { showTab(0) }
        binding.middleLayout.setOnSingleClickListener { showTab(1) }
        binding.bottomLayout.setOnSingleClickListener { showTab(2) }
    }

    override fun initData() {
        // Each showHuman call below fills one title view and four count views from one part of the
        // response.
        viewModel.getInviteFriendInfo({
            inviteUrl = it.inviteUrl
            binding.signText.text = it.inviteUrl
            showHuman("直推用户", it.human, binding.heightText, binding.countText, binding.nameText, binding.dateText, binding.educationText)
            showHuman("间接用户", it.indirectHuman, binding.weightText, binding.priceText, binding.ageText, binding.statusText, binding.lifestyleText)
            showHuman("返利金币", it.rebate, binding.jobText, binding.timeText, binding.cityText, binding.actionText, binding.hobbyText)
        }, {
            ToastUtils.showShort(it)
        })
    }

    override fun bindListener() {
        // The refresh() at the end runs the first list load as the screen opens, through the
        // onRefresh handler that calls reload.
        binding.refreshLayout.onRefresh { reload() }.onLoadMore { loadPage() }.refresh()
    }

    private fun showHuman(title: String, human: Human?, vararg texts: TextView) {
        // texts[0] gets the title and texts[1] to texts[4] get the four counts, so every caller
        // must pass at least five views. A missing Human or count shows 0: todayNum 3 with a null
        // totalNum gives "今日 3" and "累计 0".
        val nums = listOf(human?.todayNum, human?.weekdayNum, human?.monthNum, human?.totalNum)
        texts[0].text = title
        listOf("今日", "本周", "本月", "累计").forEachIndexed { i, label -> texts[i + 1].text = "$label ${nums[i] ?: 0}" }
    }

    private fun showTab(index: Int) {
        tab = index
        reload()
    }

    private fun reload() {
        loadGeneration++
        adapter.models = emptyList()
        pageNum = 1
        loadPage()
    }

    private fun loadPage() {
        // Only the first page shows the full loading state; later pages keep the rows already
        // shown.
        if (pageNum == 1) binding.refreshLayout.showLoading(refresh = false)
        val params = mapOf("pageNum" to pageNum.toString(), "pageSize" to "10")
        val generation = loadGeneration
        // Suppose page 2 of tab 0 is loading with generation 1 when the user taps tab 1. reload
        // sets loadGeneration to 2, so the late page 2 is never added to the new list.
        val onSuccess: (PageList<*>) -> Unit = { if (generation == loadGeneration) showPage(it) }
        val onError: (String) -> Unit = onError@{
            if (generation != loadGeneration) return@onError
            // On page 1, an error view with a retry replaces the list. On later pages, only the
            // load-more is marked as failed.
            if (pageNum == 1) {
                binding.refreshLayout.showError(StatusViewConfig(it, isShowRetry = true, retryUnit = { reload() }), true)
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showShort(it)
        }
        when (tab) {
            0 -> viewModel.getMyInviteList(params, onSuccess, onError)
            1 -> viewModel.getSubInviteList(params, onSuccess, onError)
            else -> viewModel.getMyEarningsList(params, onSuccess, onError)
        }
    }

    private fun showPage(page: PageList<*>) {
        // More pages are offered only when this page came back full at 10 rows; a page of 7 rows
        // ends paging.
        binding.refreshLayout.showContent(page.rows.isNotEmpty() && page.rows.size == 10)
        // pageNum moves forward only on success, so a failed load-more asks for the same page
        // again.
        pageNum++
        adapter.addModels(page.rows)
        // This is checked after adding, so the empty state shows only when no rows have been
        // loaded at all.
        if (adapter.modelCount == 0) binding.refreshLayout.showEmpty()
    }
}
