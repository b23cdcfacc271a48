/*
 * Screen that loads the user's team statistics, then shows a header, a date filter, a search field
 * and three pager tabs of team lists. bindListener shows a loading state and asks the view model
 * for the stats; on success it stores them in teamResult and calls bindHeader, which fills the
 * header and builds the tabs. Search text and the chosen date are written to the shared view
 * model, and refreshFragments then asks each page to reload. Tab labels can be updated later
 * through updateTabTitle, which depends on the fixed page order set in setupTabs.
 */
package app.childinfo

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.BaseDataBindingActivity
import app.base.BaseFragment
import app.core.UserSession
import app.dialog.DatePickerDialog
import app.im.TeamViewModel
import app.model.ActivityStats
import app.model.StatusViewConfig
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.MyTeamActivityBinding
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.element.dstablayout.inflate
import cybevia.lianai.com.enums.TeamTabType
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase

class TeamSearchFragment :
    BaseDataBindingActivity<MyTeamActivityBinding>(R.layout.cybevia_activity_my_team) {

    /**
     * Holds the applied search keyword and the selected date as a yyyy-MM-dd string; this screen
     * writes both before asking the pages to refresh.
     */
    private val viewModel: TeamViewModel by viewModels()

    /**
     * titles and fragments are parallel lists in a fixed order: index 0 women, 1 men, 2 team.
     * updateTabTitle relies on this order.
     */
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    private lateinit var pageAdapter: PagerFragmentAdapter
    /**
     * Assigned only in the getTeamInfo success callback; reading it earlier, as bindHeader and
     * setupTabs do, throws UninitializedPropertyAccessException.
     */
    private lateinit var teamResult: ActivityStats

    // Shows the clear button only while the search field has text
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrEmpty()) binding.ivClear.visibility = android.view.View.GONE
            else binding.ivClear.visibility = android.view.View.VISIBLE
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Consumes only the keyboard search action; returning false lets other actions keep their
     * default handling.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch()
            return true
        }
        return false
    }

    /**
     * Reloads the pages only when a keyword had been applied, so clearing an unsubmitted draft
     * triggers no request.
     */
    private fun onClearClicked(v: android.view.View) {
        binding.etSearch.setText("")
        if (viewModel.searchKeyword.isNotEmpty()) submitSearch()
    }

    private fun onSearchClicked(v: android.view.View) {
        submitSearch()
    }

    private fun onFilterClicked(v: android.view.View) {
        showDatePicker()
    }

    private fun bindHeader() {
        val userInfo = UserSession.getUserInfo()
        userInfo?.let {
            binding.ivHead.loadBase(it.getRealAvatar() ?: "")
            binding.tvNickname.text = it.userNickname
            binding.ivSex.setImageResource(if (it.isWomen()) R.drawable.woman else R.drawable.man)
        }

        binding.tvRecharge.text = "${getString(R.string.recharge_fees)}: ${teamResult.recharge}"
        binding.tvChat.text = "${getString(R.string.chat_duration)}: ${teamResult.chat}"

        bindDateLabel()
        // setupTabs appends to titles, fragments and the tab layout rather than replacing them.
        setupTabs()
    }

    private fun showDatePicker() {
        val picker = DatePickerDialog
            .newInstance(TimeUtils.string2Date(viewModel.sortField, "yyyy-MM-dd"), getString(R.string.okText))
        picker.setOnDateSelectedListener {
            // The selected value is stored as is, while bindDateLabel and the next picker parse
            // sortField with the yyyy-MM-dd pattern.
            viewModel.sortField = it
            bindDateLabel()
            refreshFragments()
        }
        picker.show(supportFragmentManager, "")
    }

    private fun submitSearch() {
        // Trimmed first, so "  ab " is applied as "ab" and a whitespace-only entry applies an
        // empty keyword.
        viewModel.searchKeyword = binding.etSearch.text.toString().trim()
        KeyboardUtils.hideSoftInput(binding.etSearch)
        refreshFragments()
    }

    private fun bindDateLabel() {
        val sortField = viewModel.sortField
        // Compared as strings against today's yyyy-MM-dd text; a match shows the localized today
        // label, and any other date is reformatted from dashes to slashes.
        if (sortField == TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")) {
            binding.tvTime.text = getString(R.string.today)
        } else {
            binding.tvTime.text = TimeUtils.millis2String(TimeUtils.string2Millis(sortField, "yyyy-MM-dd"), "yyyy/MM/dd")
        }
    }

    private fun setupTabs() {
        titles.add("${getString(R.string.lady_title)}(${teamResult.woman})")
        titles.add("${getString(R.string.gentleman_title)}(${teamResult.man})")
        titles.add("${getString(R.string.team_member)}(${teamResult.team})")

        fragments.add(TeamListFragment.newInstance(TeamTabType.DIRECT_WOMEN))
        fragments.add(TeamListFragment.newInstance(TeamTabType.DIRECT_MAN))
        fragments.add(TeamListFragment.newInstance(TeamTabType.TEAM))

        pageAdapter = PagerFragmentAdapter(this).apply { setData(fragments) }
        // With three titles this is 2, so every page stays alive and is not recreated on swipe.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        binding.viewPager.adapter = pageAdapter

        // Tab views are added in list order, so tab child i matches page i and titles[i].
        titles.forEach { title ->
            val tabView = binding.tabLayout.inflate(R.layout.item_integral_tab, false)
            tabView.findViewById<TextView>(R.id.text_tab).text = title
            binding.tabLayout.addView(tabView)
        }

        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, true)
    }

    /**
     * Fragments that are not BaseFragment instances are skipped.
     */
    private fun refreshFragments() {
        fragments.forEach { fragment ->
            if (fragment is BaseFragment<*>) {
                fragment.callRefresh()
            }
        }
    }

    /**
     * Must run after setupTabs, because titles is indexed directly; the tab view lookups use safe
     * calls and leave a missing label unchanged. Other tab types are ignored.
     */
    fun updateTabTitle(type: TeamTabType, count: Int) {
        when (type) {
            TeamTabType.DIRECT_WOMEN -> {
                val title = "${getString(R.string.lady_title)}($count)"
                titles[0] = title
                binding.tabLayout.getChildAt(0)?.findViewById<TextView>(R.id.text_tab)?.text = title
            }
            TeamTabType.DIRECT_MAN -> {
                val title = "${getString(R.string.gentleman_title)}($count)"
                titles[1] = title
                binding.tabLayout.getChildAt(1)?.findViewById<TextView>(R.id.text_tab)?.text = title
            }
            TeamTabType.TEAM -> {
                val title = "${getString(R.string.team_member)}($count)"
                titles[2] = title
                binding.tabLayout.getChildAt(2)?.findViewById<TextView>(R.id.text_tab)?.text = title
            }
            else -> Unit
        }
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.includeTitle.titleBar)
        val titleBar = binding.includeTitle.titleBar
        titleBar.attachActivity(this)
        titleBar.setTitle(R.string.friends)
        titleBar.setBackgroundResource(R.color.white)

        // Sets the keyboard's action key to search, which onEditorAction listens for.
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etSearch.isSingleLine = true
        binding.etSearch.maxLines = 1

        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Sets the default date to today before any page loads.
        viewModel.sortField = today
        bindDateLabel()
    }

    override fun initData() {
        binding.etSearch.addTextChangedListener(searchWatcher)
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        binding.ivClear.setOnClickListener { onClearClicked(it) }
        binding.tvSearch.setOnSingleClickListener { onSearchClicked(it) }
        binding.llFilter.setOnSingleClickListener { onFilterClicked(it) }
    }

    override fun onDestroy() {
        // Hides the keyboard and detaches the watcher while the binding is still in use, before
        // the base class tears down.
        KeyboardUtils.hideSoftInput(binding.etSearch)
        binding.etSearch.removeTextChangedListener(searchWatcher)
        super.onDestroy()
    }

    /**
     * Performs the initial data load. The error state's retry calls this method again, which shows
     * the loading state and repeats the request.
     */
    override fun bindListener() {
        binding.stateLayout.showLoading()
        viewModel.getTeamInfo(
            onSuccess = { stats ->
                binding.stateLayout.showContent()
                teamResult = stats
                bindHeader()
            },
            onError = { msg ->
                // error state whose retry reloads the team data
                binding.stateLayout.showError(StatusViewConfig(msg, isShowRetry = true, retryUnit = { bindListener() }))
                ToastUtils.showShort(msg)
            }
        )
    }
}
