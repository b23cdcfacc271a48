/*
 * Mine page, made of a user header, a four-column grid of common entries and a linear list of
 * other settings. Each entry is a TitleAction whose action starts one fixed screen. Both lists are
 * built once in initView from centerEntries and bottomEntries through entry. The header data is
 * fetched again on every onResume and drawn by showUser. Tapping the avatar opens
 * UserProfileActivity for the current user, with true as the third argument.
 */
package app.home

import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.core.UserSession
import app.dynamic.UserProfileActivity
import app.im.ChatViewModel
import app.model.TitleAction
import app.model.UserInfo2
import album.ProfileEditActivity
import app.childinfo.TeamSearchFragment
import app.dynamic.detail.MyDynamicActivity
import app.guard.GuardRecordFragment
import app.integral.IntegralActivity
import app.payout.AccountDetailsActivity
import app.payout.WithdrawActivity
import app.phrases.PhrasesActivity
import app.phrases.PickupEditActivity
import app.phrases.PriceSettingActivity
import app.phrases.SettingActivity
import app.phrases.StealthListActivity
import app.phrases.UserSettingFragment
import app.realname.RealNameAuthActivity
import app.ui.TabActivity
import audit.SelfBindActivity
import audit.history.AuditHistoryActivity
import com.blankj.utilcode.util.ActivityUtils
import contact.CheckContactActivity
import integral.IntegralSendActivity
import recharge.GoldRechargeActivity
import user.InviteFriendsActivity
import vip.VipActivity
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.MineBottomItemBinding
import cybevia.lianai.com.databinding.MineCenterItemBinding
import cybevia.lianai.com.databinding.MineFragmentBinding
import cybevia.lianai.com.pic_allocation.loadBase

/**
 * 我的：头像、昵称、VIP 与认证标记、关注/粉丝/访客数、金币，以及各功能入口
 */
class MineFragment : BaseFragment<MineFragmentBinding>() {

    /**
     * This view-model is used only for the profile fetch in onResume.
     */
    private val viewModel: ChatViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.cybevia_fg_mine

    override fun isLazyLoad(): Boolean = false

    override fun initView(view: View) {
        // 头像：预览自己的主页
        mDataBinding.ivHead.setOnClickListener { UserProfileActivity.start(requireContext(), UserSession.getCurrentUserId(), true) }
        // Both lists use the same binding: the icon comes from iconRes and the text from title.
        mDataBinding.centerList.grid(4).setup {
            addType<TitleAction>(R.layout.cybevia_item_mine_center)
            onBind {
                val entry = getModel<TitleAction>()
                getBinding<MineCenterItemBinding>().apply { ivIcon.setImageResource(entry.iconRes); tvTitle.text = entry.title }
            }
            // Both the icon and the title run the action. done is nullable, so an entry without
            // one ignores taps.
            onClick(R.id.ivIcon, R.id.tvTitle) { getModel<TitleAction>().done?.invoke() }
        }.models = centerEntries()
        // Uses the same bind and click rules as the grid above, laid out in a single column.
        mDataBinding.bottomList.linear().setup {
            addType<TitleAction>(R.layout.cybevia_item_mine_bottom)
            onBind {
                val entry = getModel<TitleAction>()
                getBinding<MineBottomItemBinding>().apply { ivIcon.setImageResource(entry.iconRes); tvTitle.text = entry.title }
            }
            onClick(R.id.ivIcon, R.id.tvTitle) { getModel<TitleAction>().done?.invoke() }
        }.models = bottomEntries()
    }

    /** 常用功能 */
    private fun centerEntries(): List<TitleAction> = listOf(
        entry(R.string.user_data, R.drawable.icon_data_circle, ProfileEditActivity::class.java),
        entry(R.string.vip_title, R.drawable.bg_vip, VipActivity::class.java),
        entry(R.string.balance, R.drawable.cybevia_ic_big_coin, GoldRechargeActivity::class.java),
        entry(R.string.again_credits, R.drawable.cybevia_ic_small_coin, WithdrawActivity::class.java),
        entry(R.string.account_details, R.drawable.cybevia_ic_small_coin, AccountDetailsActivity::class.java),
        entry(R.string.my_integral, R.drawable.icon_trophy, IntegralActivity::class.java),
        entry(R.string.integral_manager, R.drawable.icon_promote, IntegralSendActivity::class.java),
        entry(R.string.team_member, R.drawable.icon_data_topic, TeamSearchFragment::class.java),
        entry(R.string.invite_friends, R.drawable.icon_my_send, InviteFriendsActivity::class.java),
        entry(R.string.text_my_guard_list, R.drawable.icon_dynamic_liked, GuardRecordFragment::class.java),
        entry(R.string.mine_dynamic, R.drawable.icon_trends, MyDynamicActivity::class.java),
    )

    /** 其他设置 */
    private fun bottomEntries(): List<TitleAction> = listOf(
        entry(R.string.id_place_details, R.drawable.cybevia_ic_accost, PickupEditActivity::class.java),
        entry(R.string.string_phrases_setting, R.drawable.icon_data_temp, PhrasesActivity::class.java),
        entry(R.string.string_price_setting, R.drawable.icon_data_video, PriceSettingActivity::class.java),
        entry(R.string.real_name_auth, R.drawable.img_look_real_name, RealNameAuthActivity::class.java),
        entry(R.string.string_leak_set_title, R.drawable.eye_close, StealthListActivity::class.java),
        entry(R.string.str_login_setting, R.drawable.icon_inform, UserSettingFragment::class.java),
        entry(R.string.audit_history, R.drawable.icon_data_check, AuditHistoryActivity::class.java),
        entry(R.string.self_bind, R.drawable.icon_add_photo, SelfBindActivity::class.java),
        entry(R.string.check_contact, R.drawable.icon_black_list, CheckContactActivity::class.java),
        entry(R.string.mine_report, R.drawable.icon_report, TabActivity::class.java),
        entry(R.string.setting, R.drawable.ic_more_black, SettingActivity::class.java),
    )

    /** 打开一个页面的入口（这些页面都不读 Intent 参数） */
    private fun entry(title: Int, icon: Int, screen: Class<out android.app.Activity>) =
        TitleAction(getString(title), icon) { ActivityUtils.startActivity(screen) }

    /**
     * The profile is fetched on every resume, so values changed on the screens opened from here
     * show up when the page returns.
     */
    override fun onResume() {
        super.onResume()
        // Only success is handled; on failure the header keeps whatever it showed before.
        viewModel.getSelfUserInfo(onSuccess = { showUser(it) })
    }

    private fun showUser(user: UserInfo2) {
        // A null real avatar is replaced with an empty string before it reaches loadBase.
        mDataBinding.ivHead.loadBase(user.getRealAvatar() ?: "")
        mDataBinding.tvName.text = user.userNickname
        // The VIP mark shows only when isVip equals 1; any other value hides it.
        mDataBinding.ivVip.visibility = if (user.isVip == 1) View.VISIBLE else View.GONE
        mDataBinding.ivAuth.visibility = if (user.isAuthSuccess()) View.VISIBLE else View.GONE
        // Each count is formatted into its own string resource, for example fansNum into
        // mine_fans.
        mDataBinding.tvFocusNum.text = getString(R.string.mine_focus, user.concernNum)
        mDataBinding.tvFansNum.text = getString(R.string.mine_fans, user.fansNum)
        mDataBinding.tvVisitNum.text = getString(R.string.mine_visit, user.visitNum)
        mDataBinding.tvGold.text = getString(R.string.mine_gold, user.goldCoin)
    }
}
