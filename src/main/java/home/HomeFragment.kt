/*
 * Runs the home screen: a two-page pager with a tab strip, buttons that start matching or open
 * other screens, a sign-in dialog, and a notice banner refreshed every minute. Every network call
 * goes through the fragment-scoped MatchViewModel, which reports back through a success lambda and
 * an error lambda that receives a message for a toast. Loading dialogs opened before a request are
 * closed in both callbacks. The tab titles and child pages live in two parallel lists filled once
 * in setupTabs, and the banner polling loop is tied to the view lifecycle, so it stops with the
 * view.
 */
package home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.dialog.MatchActionDialog
import app.dialog.SignDialog
import app.im.MatchViewModel
import pan.PanActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import search.SearchActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.AbstractTabPagerBinding
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.element.dstablayout.inflate
import cybevia.lianai.com.enums.HomeMatchingType
import cybevia.lianai.com.enums.HomeTabType
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import java.lang.ref.WeakReference

class HomeFragment : BaseFragment<AbstractTabPagerBinding>() {

    private val viewModel by viewModels<MatchViewModel>()
    private lateinit var pageAdapter: PagerFragmentAdapter
    /**
     * Index-aligned with homeFragmentList: title i labels page i, so both lists must get entries
     * in the same order.
     */
    private val homeTitleList = ArrayList<String>()
    private val homeFragmentList = ArrayList<Fragment>()

    companion object {
        fun newInstance(): HomeFragment = WeakReference(HomeFragment()).get()!!
    }

    override fun getLayoutId(): Int = R.layout.cybevia_fg_home

    override fun initView(view: View) {
        // A colour of 0 is fully transparent ARGB, so the overlay view only reserves the status
        // bar area.
        BarUtils.setStatusBarColor(mDataBinding.overlay, 0)

        //设置tabLayout内容
        setupTabs()

        // 启动定时刷新
        loopViolationData()
    }

    /**
     * The share, back and favorite buttons all go through handleMatching and differ only in the
     * HomeMatchingType they pass.
     */
    override fun bindListener() {
        mDataBinding.leftLayout.setOnSingleClickListener { v ->
            onSearchClick(v)
        }

        mDataBinding.shareButton.setOnSingleClickListener { v ->
            onChatClick(v)
        }
        mDataBinding.backButton.setOnSingleClickListener { v ->
            onAudioClick(v)
        }
        mDataBinding.favoriteButton.setOnSingleClickListener { v ->
            onVideoClick(v)
        }
        mDataBinding.moreButton.setOnSingleClickListener { v ->
            onPanClick(v)
        }
        mDataBinding.rightLayout.setOnSingleClickListener { v ->
            onTipClick(v)
        }
    }

    override fun loadData() {
        // Passing false means no loading dialog, and the sign dialog appears only if the user has
        // not signed yet.
        getSignInfo(false)
    }


    private fun loopViolationData() {
        viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                // Runs once right away, then every 60 s until the view's lifecycle scope is
                // cancelled. A tick while not resumed is skipped, not queued.
                if (AppUtils.isAppForeground() && isResumed) {
                    getViolationData()
                }
                delay(60_000) // 一分钟
            }
        }
    }

    private fun onSearchClick(view: View) {
        SearchActivity.start(requireContext(), "")

    }

    private fun onChatClick(view: View) {
        handleMatching(HomeMatchingType.CHAT)
    }

    private fun onAudioClick(view: View) {
        handleMatching(HomeMatchingType.AUDIO)
    }

    private fun onVideoClick(view: View) {
        handleMatching(HomeMatchingType.VIDEO)
    }

    private fun onPanClick(view: View) {
        ActivityUtils.startActivity(PanActivity::class.java)
    }


    private fun onTipClick(view: View) {
        ActivityUtils.startActivity(ViolationListFragment::class.java)
    }

    /**
     * 获取签到信息
     */
    private fun getSignInfo(icClickOpen: Boolean) {
        // When icClickOpen is true, the user asked for the dialog, so a loading dialog is shown
        // and the sign dialog opens whatever the signed state.
        if (icClickOpen) showLoadingDialog(false)
        viewModel.getSignInfo({
            if (icClickOpen) cancelLoadingDialog()
            if (icClickOpen) {
                // Clears any fragment already under this tag before showing, so repeated results
                // do not stack two sign dialogs.
                BaseUtils.handleDialogFragmentRepeat(parentFragmentManager, "SignDialogFragment")
                SignDialog.newInstance(it.isSigned(), it.signDays, it.userSignTempVoList)
                    .show(parentFragmentManager, "SignDialogFragment")
            } else {
                // On the automatic path, an already-signed result shows nothing.
                if (!it.isSigned()) kotlin.run {
                    BaseUtils.handleDialogFragmentRepeat(parentFragmentManager, "SignDialogFragment")
                    SignDialog.newInstance(it.isSigned(), it.signDays, it.userSignTempVoList)
                        .show(parentFragmentManager, "SignDialogFragment")
                }
            }

        }, { msg ->
            if (icClickOpen) cancelLoadingDialog()
            ToastUtils.showShort(msg)
        })
    }

    //有关的通知数据
    private fun getViolationData() {
        // Always asks for the first page of 10 notices, with the paging values sent as strings.
        val params = mapOf(
            "pageNum" to "1",
            "pageSize" to "10"
        )
        viewModel.getViolationData(params, { res ->
            val tips = mutableListOf<String>()
            res.forEach {
                tips.add(it.getStr())
            }
            // An empty response becomes a single placeholder line, so the flipper always has text.
            // For example, 3 notices give 3 rotating lines, and 0 notices give 1 placeholder line.
            if (tips.isEmpty()) {
                tips.add(getString(R.string.violation_list_empty))
            }
            mDataBinding.headerView.setTexts(tips.toTypedArray())
            mDataBinding.headerView.startFlipping()
        }, {
            // Each failed poll shows a toast, so a lasting failure repeats the toast once a minute
            // while the screen is resumed.
            ToastUtils.showShort(it)
        })
    }

    private fun handleMatching(type: HomeMatchingType) {
        showLoadingDialog(false)
        viewModel.startMatch(type.value, {
            // The loading dialog is closed before either outcome is shown, so the match dialog
            // never opens beneath it.
            cancelLoadingDialog()
            MatchActionDialog.newInstance(type).show(parentFragmentManager, "")
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    //添加title
    private fun setupTabs() {
        homeTitleList.apply {
            add(getString(R.string.main_one))
            add(getString(R.string.main_two))
        }

        homeFragmentList.apply {
            add(HomeTabFragment.newInstance(HomeTabType.HOME))
            add(HomeTabFragment.newInstance(HomeTabType.NEAR))
        }

        pageAdapter = PagerFragmentAdapter(this).apply {
            setData(homeFragmentList)
        }
        // With 2 titles the limit is 1, which keeps the other page alive. ViewPager2 rejects a
        // limit of 0, so this line needs at least two titles.
        mDataBinding.viewPager.offscreenPageLimit = homeTitleList.size - 1
        mDataBinding.viewPager.adapter = pageAdapter
        // Adds one tab view per title in list order, so tab index and page index match.
        homeTitleList.forEach { title ->
            val view = mDataBinding.tabLayout.inflate(R.layout.tab_item_view, false).apply {
                findViewById<TextView>(R.id.tv_tab_title).text = title
            }
            mDataBinding.tabLayout.addView(view)
        }
        // Runs after the adapter is set and the tabs are added, so the delegate links the pager
        // and the tab strip once both are complete.
        ViewPager2Delegate.install(mDataBinding.viewPager, mDataBinding.tabLayout, true)
    }


}
