package app.home

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.BaseDataBindingActivity
import app.core.ChatEventHelper
import app.core.DialogManager
import app.core.DurationStats
import app.core.SysAccountStore
import app.core.UserSession
import app.dynamic.SquareFragment
import app.im.ChatViewModel
import app.message.MessageListFragment
import app.model.ArticleBrief
import app.model.UserProfile
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import home.HomeFragment
import cybevia.lianai.com.R
import cybevia.lianai.com.adapter.PagerFragmentAdapter
import cybevia.lianai.com.databinding.MainActivityBinding
import cybevia.lianai.com.databinding.MainTabItemBinding
import cybevia.lianai.com.element.dstablayout.ViewPager2Delegate
import cybevia.lianai.com.enums.MainTabType
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.thing.receiveEvent
import cybevia.lianai.com.thing.receiveTag

/**
 * 主页：首页、广场、消息、我的
 */
class MainActivity : BaseDataBindingActivity<MainActivityBinding>(R.layout.cybevia_activity_main) {

    private val viewModel: ChatViewModel by viewModels()
    private val tabs = HashMap<MainTabType, MainTabItemBinding>()

    override fun initView() {
        val titles = resources.getStringArray(R.array.main_tabs)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = MainTabType.values().size
        binding.viewPager.adapter = PagerFragmentAdapter(this).apply { setData(MainTabType.values().map { pageOf(it) }) }
        MainTabType.values().forEach { type ->
            val tab = MainTabItemBinding.inflate(layoutInflater, binding.tabLayout, false)
            tab.tvTitle.text = titles[type.ordinal]
            tabs[type] = tab
            binding.tabLayout.addView(tab.root)
        }
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, false)
    }

    private fun pageOf(type: MainTabType): Fragment = when (type) {
        MainTabType.MAIN -> HomeFragment.newInstance()
        MainTabType.SQUARE -> SquareFragment()
        MainTabType.CHAT -> MessageListFragment.create()
        MainTabType.MINE -> MineFragment()
    }

    override fun initData() {
        // 未读角标：通知、系统、动态消息数之和，最多显示 99
        receiveEvent<MainTabType>("event_badge_total") { type, _ ->
            val count = DurationStats.getTotalMillis()
            tabs[type]?.tvBadge?.apply {
                text = count.coerceAtMost(99).toString()
                visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
        receiveEvent<ArticleBrief>("event_sys_notice") { notice, _ ->
            DialogManager.showNotice(supportFragmentManager, notice.title, notice.content)
        }
        receiveEvent<UserProfile>("event_say_hello") { profile, _ ->
            DialogManager.showSayHello(supportFragmentManager, profile)
        }
        receiveTag("event_logout") { DialogManager.dismissAll() }
    }

    override fun loadData() {
        // 登录 IM，之后接收系统通知、打招呼、来电、礼物等消息
        TUILogin.login(applicationContext, SysAccountStore.getSysAccount().tencent_im_sdkappid, UserSession.getCurrentUserId(),
            LoginUtils.getImSign(), object : TUICallback() {
                override fun onSuccess() = ChatEventHelper.registerListeners(applicationContext)
                override fun onError(errorCode: Int, errorMessage: String?) = LogUtils.e("IM登录失败 $errorCode $errorMessage")
            })
        viewModel.getNotifyInfo()
    }
}
