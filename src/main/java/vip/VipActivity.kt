/*
 * Runs a VIP purchase screen. It shows a three-column grid of plans loaded through GoldViewModel,
 * a fixed grid of benefit entries, the signed-in user's avatar, nickname and VIP expiry, and an
 * agreement line with a checkbox. initView fills the static parts and builds the agreement link,
 * initData wires the checkbox toggle and the buy button, and bindListener starts the plan request.
 * Tapping a plan stores its adapter position in selectedIndex and rebinds the list so only that
 * card is highlighted. openVip reads that position back from vipAdapter, requires the checkbox,
 * opens RechargeDialog and closes the screen once payment succeeds.
 */
package vip

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import coil.load
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.base.WebActivity
import app.core.UserSession
import app.dialog.RechargeDialog
import app.im.GoldViewModel
import app.model.MenuItem
import app.model.StatusViewConfig
import app.model.VipInfo
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractListPageBinding
import cybevia.lianai.com.databinding.VipItemBinding
import cybevia.lianai.com.databinding.VipTipItemBinding
import cybevia.lianai.com.enums.AgreementType
import cybevia.lianai.com.enums.RechargeType
import cybevia.lianai.com.goods.AgreementUtils
import cybevia.lianai.com.goods.ClickableSpanTouchListener
import cybevia.lianai.com.goods.setOnSingleClickListener

/**
 * VIP会员购买页面
 * 
 * 功能：
 * 1. 显示用户信息（头像、昵称、VIP到期时间）
 * 2. 显示VIP套餐列表
 * 3. 显示VIP权益说明
 * 4. 处理VIP购买流程
 * 5. 用户协议管理
 */
class VipActivity : BaseDataBindingActivity<AbstractListPageBinding>(R.layout.cybevia_activity_open_vip) {

    ////////////////////////////////////////////////////////////////////////////////////
    ////// Variable //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////

    private val viewModel by viewModels<GoldViewModel>()

    /**
     * Built lazily, so the grid layout and divider are set up on first access, which happens in
     * getVipData or openVip; items sit three per row with 10 spacing between cells and none on the
     * outer edges.
     */
    private val vipAdapter by lazy {
        binding.listView.grid(3).divider {
            setDivider(10, true)
            includeVisible = false
            orientation = DividerOrientation.GRID
        }.setup {
            addType<VipInfo>(R.layout.cybevia_item_vip)
            onBind {
                var payMemberInfo = getModel<VipInfo>()
                var itemBinding = getBinding<VipItemBinding>()
                itemBinding.tvType.text = payMemberInfo.vipContext
                itemBinding.tvVipPrice.text = "¥${payMemberInfo.currentMoney}"
                itemBinding.tvGiveCoin.text = String.format(getString(R.string.give_coin_text), payMemberInfo.giveCoins.toString())
                // The discount text shows 100 minus videoOffer, so a plan with videoOffer 80
                // inserts "20" into discount_text.
                itemBinding.tvDiscount.text = String.format(getString(R.string.discount_text), (100 - payMemberInfo.videoOffer).toString())

                // A card is drawn as selected only when its position equals selectedIndex; with
                // the initial -1 no card matches, so every card starts with the plain background.
                if (layoutPosition == selectedIndex) {
                    itemBinding.llPayView.setBackgroundResource(R.drawable.bg_vip_select)
                    itemBinding.tvGiveCoin.setBackgroundResource(R.drawable.bg_type_horn_yellow)
                } else {
                    itemBinding.llPayView.setBackgroundResource(R.drawable.bg_vip)
                    itemBinding.tvGiveCoin.setBackgroundResource(R.drawable.bg_type_horn_gary)
                }
            }
            onClick(R.id.ll_pay_view) {
                // Tapping the already selected card does nothing; otherwise the new position is
                // stored and the whole list is rebound so the previously selected card loses its
                // highlight.
                if (selectedIndex != layoutPosition) {
                    selectedIndex = layoutPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Holds only the fixed benefit entries set in initView, three per row with 4 spacing and no
     * click handling.
     */
    private val tipAdapter by lazy {
        binding.secondaryList.grid(3).divider {
            setDivider(4, true)
            includeVisible = false
            orientation = DividerOrientation.GRID
        }.setup {
            addType<MenuItem>(R.layout.cybevia_item_vip_tip)
            onBind {
                var model = getModel<MenuItem>();
                var itemBinding = getBinding<VipTipItemBinding>()
                itemBinding.ivImg.setImageResource(model.iconRes)
                itemBinding.tvTitle.text = model.title
            }
        }
    }

    /**
     * Adapter position of the chosen plan, or -1 while none is chosen; openVip refuses to pay at
     * -1 and otherwise reads the model at this position.
     */
    private var selectedIndex = -1   //默认没有选择

    ////////////////////////////////////////////////////////////////////////////////////
    ////// Override Function /////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * 初始化视图
     * 设置状态栏、标题栏等基础UI
     */
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // The status bar is made transparent, so the title bar is pushed down by the status bar
        // height to keep it from drawing under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.titleBar)

        binding.titleBar.titleBar.apply {
            setBackgroundResource(R.color.transparent)
            attachActivity(this@VipActivity)
            setTitle(R.string.vip_title)
            setRightText(getString(R.string.vip_right_text))
            setRightTextColor (ColorUtils.getColor(R.color.white))
            setRightTextVisibility(true)
            setRightTextOnClickListener {
                ActivityUtils.startActivity(VipTitleLinkActivity::class.java)
            }
        }

        setupAgreement()

        val userInfo = UserSession.getUserInfo()
        // When no user info is stored, the header views keep whatever the layout gives them.
        userInfo?.let { user ->
            binding.avatar
                .load(user.getRealAvatar())
            binding.emptyText.text = user.userNickname
            val vipTime = user.userVipOverDate
            // A null or empty expiry shows the go_open prompt; any other value is placed as-is
            // into overdue_time_text.
            binding.subtitleText.text =
                if (vipTime.isNullOrEmpty() == true) {
                    getString(R.string.go_open)
                } else {
                    String.format(getString(R.string.overdue_time_text), vipTime)
                }
        }
        tipAdapter.models = listOf(
            MenuItem(R.drawable.icon_data_circle, getString(R.string.vip_tip_one)),
            MenuItem(R.drawable.icon_data_temp, getString(R.string.vip_tip_two)),
            MenuItem(R.drawable.icon_data_video, getString(R.string.vip_tip_three)),
            MenuItem(R.drawable.icon_data_topic, getString(R.string.vip_tip_four)),
            MenuItem(R.drawable.icon_data_cancellation, getString(R.string.vip_tip_five)),
            MenuItem(R.drawable.icon_data_check, getString(R.string.vip_tip_six)),
        )
    }

    override fun initData() {
        // Tapping the agreement text flips the checkbox, so users can accept by tapping the
        // sentence as well as the box.
        binding.titleText.setOnClickListener { binding.checkBox.isChecked = !binding.checkBox.isChecked }

        //打开充值弹窗
        binding.button.setOnSingleClickListener {
            openVip()
        }
    }

    override fun onDestroy() {
        // Composing text is cleared before the superclass teardown runs.
        binding.titleText.clearComposingText()
        super.onDestroy()
    }

    /**
     * 加载VIP数据
     */
    override fun bindListener() {
        // The plan request is started from bindListener, so loading begins each time the base
        // class calls this hook.
        getVipData()
    }

    private fun setupAgreement() {
        // 设置触摸监听器
        binding.titleText.setOnTouchListener(ClickableSpanTouchListener())
        val agreementTitle =
            AgreementUtils.getAgreementTitleStr(AgreementType.MEMBERSHIP_AGREEMENT)
        SpanUtils.with(binding.titleText)
            .append("我已阅读并同意 ")
            .append("《${agreementTitle}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (widget is TextView) {
                        // Setting the highlight color to 0 stops the tapped link from showing a
                        // colored selection background.
                        widget.setHighlightColor(0)
                    }
                    // Opens the membership agreement in WebActivity, using the same title shown in
                    // the brackets.
                    WebActivity.start(
                        this@VipActivity,
                        agreementTitle,
                        AgreementUtils.getAgreementUrl(AgreementType.MEMBERSHIP_AGREEMENT)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The link is drawn in the gold color with no underline, overriding the
                    // default link style.
                    ds.color = ColorUtils.getColor(R.color.us_gold)
                    ds.isUnderlineText = false
                }
            })
            .create() // 这里一定要调用
    }

    ////////////////////////////////////////////////////////////////////////////////////
    ////// Request Function //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * 加载VIP套餐数据
     * 获取可购买的VIP套餐列表
     */
    private fun getVipData() {
        // The loading view shows first; on success the content view replaces it, and an empty
        // result switches again to the empty view.
        binding.stateLayout.showLoading()
        viewModel.getVipData(onSuccess = {
            binding.stateLayout.showContent()
            vipAdapter.models = it
            if (vipAdapter.modelCount == 0) {
                binding.stateLayout.showEmpty()
            }
        }, onError = {
            cancelLoadingDialog()
            binding.stateLayout.showError(StatusViewConfig(msg = it, isShowRetry = true, retryUnit = {
                getVipData()
            }))
            ToastUtils.showShort(it)
        })
    }

    private fun openVip() {
        // The checks run in order: a plan must be chosen before the agreement checkbox is looked
        // at, so only one toast appears per tap.
        if (selectedIndex == -1) {
            ToastUtils.showShort(R.string.balance_select_pay)
            return;
        }
        if (!binding.checkBox.isChecked) {
            ToastUtils.showShort(R.string.me_agreement_toast)
            return;
        }
        //支付
        val selectType = vipAdapter.getModel(selectedIndex) as VipInfo
        // The plan id and its price as a string are passed with RechargeType.VIP so the dialog
        // handles a VIP purchase.
        val dialog = RechargeDialog.newInstance(selectType.id,selectType.currentMoney.toString(), RechargeType.VIP)
        dialog.setPaySuccessCallback {
            // After a successful payment the screen finishes instead of refreshing its own data.
            finish()
        }
        dialog.show(supportFragmentManager, "")
    }
}
