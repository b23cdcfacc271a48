/*
 * Builds a two-page review screen in initView. Each title is paired by index with a
 * ContactListFragment built from a type string. The fragments become the ViewPager2's pages, one
 * tab view per title goes into the tab layout, and ViewPager2Delegate links the pager to the tabs.
 * Tabs and pages line up only because titles and fragments are filled in the same order.
 */
package contact

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.BaseDataBindingActivity
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.CheckContactActivityBinding
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.element.dstablayout.inflate

/**
 * 联系方式审核：待审核（type "0"）与已审核（type "1"）两页
 */
class CheckContactActivity : BaseDataBindingActivity<CheckContactActivityBinding>(R.layout.cybevia_activity_check_contact) {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@CheckContactActivity)
            setTitle(R.string.check_contact)
        }
        titles.add(getString(R.string.audit_status_text))
        titles.add(getString(R.string.already_audit))
        fragments.add(ContactListFragment.newInstance("0"))
        fragments.add(ContactListFragment.newInstance("1"))

        // With two titles this gives 1, so the page that is not shown stays created next to the
        // visible one.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        binding.viewPager.adapter = PagerFragmentAdapter(this).apply { setData(fragments) }

        titles.forEach {
            binding.tabLayout.addView(binding.tabLayout.inflate(R.layout.item_tab, false).apply {
                findViewById<TextView>(R.id.tab_text).text = it
            })
        }

        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, true)
    }
}
