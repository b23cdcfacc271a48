/*
 * Shows two TabPageFragment pages, built with arguments 1 and 2, in a ViewPager2 under tabs titled
 * from string resources. titles and fragments are filled in matching order, so the tab at index i
 * names the page at index i, and ViewPager2Delegate links the pager and tab layout only after both
 * are populated.
 */
package app.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.BaseDataBindingActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.TabPagerBinding
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.element.dstablayout.inflate

class TabActivity : BaseDataBindingActivity<TabPagerBinding>(R.layout.cybevia_activity_my_report) {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private lateinit var pageAdapter: PagerFragmentAdapter

    override fun initView() {
        binding.includedTitleBar.titleBar.apply {
            attachActivity(this@TabActivity)
            setTitle(R.string.self_introduction)
        }
        titles.run {
            add(getString(R.string.all))
            add(getString(R.string.album))
        }
        fragments.run {
            add(TabPageFragment.newInstance(1))
            add(TabPageFragment.newInstance(2))
        }

        pageAdapter = PagerFragmentAdapter(this)
        pageAdapter.setData(fragments)
        // With two titles this is 1, so the page not on screen stays alive next to the visible
        // one.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        binding.viewPager.adapter = pageAdapter

        // Adds one inflated tab view per title, in list order, so tab positions line up with
        // adapter positions.
        titles.forEach {
            val tabView = binding.tabLayout.inflate(R.layout.item_third_tab, false)
            tabView.findViewById<TextView>(R.id.text).apply {
                text = it
            }
            binding.tabLayout.addView(tabView)
        }

        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, true)
    }

}
