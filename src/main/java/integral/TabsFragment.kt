/*
 * Builds an activity screen with a title bar, a row of tabs and three swipeable pages, each an
 * IntegralRecordFragment created with the string "0", "1" or "2". Titles and fragments are added
 * in the same order, so the title at index i labels the page at index i. The pager gets its pages
 * through PagerFragmentAdapter, and ViewPager2Delegate links the tab row to the pager last.
 */
package integral

import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.BaseDataBindingActivity
import app.im.IntegralRepository
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.TabPagerBinding3
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.element.dstablayout.inflate

class TabsFragment : BaseDataBindingActivity<TabPagerBinding3>(R.layout.cybevia_activity_integral_manager_desc) {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private lateinit var pageAdapter: PagerFragmentAdapter

    private val viewModel by viewModels<IntegralRepository>()

    override fun initView() {

        binding.titlebar.titleBar.apply {
            attachActivity(this@TabsFragment)
            setTitle(R.string.label_integral_record)
        }

        titles.add(getString(R.string.label_statement))
        titles.add(getString(R.string.label_score_of_complete_task))
        titles.add(getString(R.string.label_score_of_competition_result))

        // The order here must match the titles above, or tabs will label the wrong pages.
        fragments.add(IntegralRecordFragment.newInstance("0"))
        fragments.add(IntegralRecordFragment.newInstance("1"))
        fragments.add(IntegralRecordFragment.newInstance("2"))

        pageAdapter = PagerFragmentAdapter(this).apply {
            setData(fragments)
        }

        // With three titles this is 2, which keeps every page alive once created instead of
        // rebuilding it on swipe.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        binding.viewPager.adapter = pageAdapter

        // One custom tab view per title
        titles.forEach {
            binding.tabLayout.addView(binding.tabLayout.inflate(R.layout.item_tab, false).apply {
                findViewById<TextView>(R.id.tab_text).text = it
            })
        }

        // Runs only after the adapter is set and every tab view is added, so each tab has a
        // matching page when the two are linked.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, true)
    }
}
