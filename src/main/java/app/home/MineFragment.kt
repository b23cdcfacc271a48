package app.home

import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.im.ChatViewModel
import app.model.TitleAction
import app.model.UserInfo2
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

    private val viewModel: ChatViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.cybevia_fg_mine

    override fun isLazyLoad(): Boolean = false

    override fun initView(view: View) {
        mDataBinding.centerList.grid(4).setup {
            addType<TitleAction>(R.layout.cybevia_item_mine_center)
            onBind {
                val entry = getModel<TitleAction>()
                getBinding<MineCenterItemBinding>().apply { ivIcon.setImageResource(entry.iconRes); tvTitle.text = entry.title }
            }
            onClick(R.id.ivIcon, R.id.tvTitle) { getModel<TitleAction>().done?.invoke() }
        }.models = centerEntries()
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
    private fun centerEntries(): List<TitleAction> = listOf()

    /** 其他设置 */
    private fun bottomEntries(): List<TitleAction> = listOf()

    override fun onResume() {
        super.onResume()
        viewModel.getSelfUserInfo(onSuccess = { showUser(it) })
    }

    private fun showUser(user: UserInfo2) {
        mDataBinding.ivHead.loadBase(user.getRealAvatar() ?: "")
        mDataBinding.tvName.text = user.userNickname
        mDataBinding.ivVip.visibility = if (user.isVip == 1) View.VISIBLE else View.GONE
        mDataBinding.ivAuth.visibility = if (user.isAuthSuccess()) View.VISIBLE else View.GONE
        mDataBinding.tvFocusNum.text = getString(R.string.mine_focus, user.concernNum)
        mDataBinding.tvFansNum.text = getString(R.string.mine_fans, user.fansNum)
        mDataBinding.tvVisitNum.text = getString(R.string.mine_visit, user.visitNum)
        mDataBinding.tvGold.text = getString(R.string.mine_gold, user.goldCoin)
    }
}
