/*
 * Hosts the dynamic feeds as ViewPager2 pages, one DynamicFragment for each DynamicTabType value.
 * The tab strip is built from the dynamic_tabs string array, with one inflated tab per title, and
 * there is a publish button. Pages come from the enum and tabs from the array, so the two should
 * list the same number of entries in the same order.
 */
package app.dynamic

import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.dynamic.detail.DynamicFragment
import app.dynamic.detail.PublishDynamicActivity
import com.blankj.utilcode.util.ActivityUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.DynamicFragmentBinding
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.element.dstablayout.inflate
import cybevia.lianai.com.enums.DynamicTabType
import cybevia.lianai.com.goods.setOnSingleClickListener

/**
 * 广场：动态圈、附近、关注三个动态列表，以及发布入口
 */
class SquareFragment : BaseFragment<DynamicFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.cybevia_fg_dynamic

    override fun initView(view: View) {
        val titles = resources.getStringArray(R.array.dynamic_tabs)
        mDataBinding.viewPager.adapter = PagerFragmentAdapter(this).apply {
            setData(DynamicTabType.values().map { DynamicFragment.newInstance(it) })
        }
        titles.forEach { title ->
            val tab = mDataBinding.tabLayout.inflate(R.layout.tab, false)
            tab.findViewById<TextView>(R.id.tv_tab).text = title
            mDataBinding.tabLayout.addView(tab)
        }
        // Runs only after both the pager adapter and every tab view are in place.
        ViewPager2Delegate.install(mDataBinding.viewPager, mDataBinding.tabLayout, false)
    }

    override fun bindListener() {
        // A tap opens PublishDynamicActivity through ActivityUtils, with no extras.
        mDataBinding.ivPublish.setOnSingleClickListener { ActivityUtils.startActivity(PublishDynamicActivity::class.java) }
    }
}
