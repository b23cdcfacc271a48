/*
 * Runs the gold coin purchase screen: it shows the current balance, a three-column grid of coin
 * packages followed by one footer cell, and an agreement line with a checkbox. bindListener starts
 * two GoldViewModel requests, one for the balance and one for the package list. The list result
 * moves the state layout to empty, content or an error view with retry. Tapping a package stores
 * its position in selectedPosition and rebinds every cell so only that one is highlighted. The
 * recharge button needs both a selection and a checked agreement before it opens RechargeDialog,
 * and a successful payment sends the event_gold_recharge tag that initView listens for to reload
 * the balance.
 */
package recharge

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.base.WebActivity
import app.im.GoldViewModel
import app.dialog.CustomizeGoldDialog
import app.dialog.RechargeDialog
import app.model.StatusViewConfig
import app.model.GoldPackage
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.grid
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListStateBinding2
import cybevia.lianai.com.databinding.RechargeGoldItemBinding
import cybevia.lianai.com.enums.AgreementType
import cybevia.lianai.com.enums.RechargeType
import cybevia.lianai.com.goods.AgreementUtils
import cybevia.lianai.com.goods.ClickableSpanTouchListener
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.thing.receiveTag
import cybevia.lianai.com.thing.sendTag

/**
 * 充值金币页面
 */
class GoldRechargeActivity : BaseDataBindingActivity<ListStateBinding2>(R.layout.cybevia_activity_recharge_gold) {

    // 商品列表
    private val goldAdapter by lazy {
        // Built lazily, so the grid, divider and type registrations are set up on the first access
        // from loadGoldRechargeData or rechargeGold.
        binding.recyclerView.grid(3).divider {
            setDivider(10, true)
            includeVisible = false
            orientation = DividerOrientation.GRID
        }.setup {
            // 绑定定义
            if (Modifier.isInterface(GoldPackage::class.java.modifiers)) {
                interfacePool[typeOf<GoldPackage>()] = { R.layout.cybevia_item_recharge_gold }
            } else {
                typePool[typeOf<GoldPackage>()] = { R.layout.cybevia_item_recharge_gold }
            }
            // String models use the footer layout; only the empty string added in
            // loadGoldRechargeData is such a model.
            if (Modifier.isInterface(String::class.java.modifiers)) {
                interfacePool[typeOf<String>()] = { R.layout.cybevia_item_recharge_gold_footer }
            } else {
                typePool[typeOf<String>()] = { R.layout.cybevia_item_recharge_gold_footer }
            }

            onBind {
                // Only package cells are filled here; the footer cell gets no data.
                if (itemViewType == R.layout.cybevia_item_recharge_gold) {
                    val item = getModel<GoldPackage>()
                    // 复用已绑定的 ViewBinding，否则通过反射绑定
                    val itemBinding = if (viewBinding == null) {
                        val bound = RechargeGoldItemBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, itemView) as RechargeGoldItemBinding
                        viewBinding = bound
                        bound
                    } else {
                        viewBinding as RechargeGoldItemBinding
                    }
                    itemBinding.run {
                        priceText.text = "¥" + item.packagePrice
                        giveText.text = item.coinNums.toString()
                        // giveCoinNums fills the placeholder in the xxx_increase string.
                        giveMoreText.text = String.format(getString(R.string.xxx_increase), item.giveCoinNums)
                        // selectedPosition starts at -1, which matches no position, so no cell is
                        // highlighted until the user taps one.
                        if (layoutPosition == selectedPosition) {
                            layout.setBackgroundResource(R.drawable.shape_2dp_grey_f7f7f8_solid_borders_success)
                        } else {
                            layout.setBackgroundResource(R.drawable.shape_2dp_grey_f7f7f8_solid)
                        }
                    }
                }
            }

            onClick(R.id.layout) {
                // Tapping the cell that is already selected does nothing; otherwise the full
                // rebind also clears the old highlight.
                if (selectedPosition != layoutPosition) {
                    selectedPosition = layoutPosition
                    notifyDataSetChanged()
                }
            }

            onClick(R.id.layout_customize) {
                val dialog = CustomizeGoldDialog.createInstance()
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    // 当前选择商品
    private var selectedPosition = -1

    // ViewModel
    private val viewModel: GoldViewModel by viewModels()

    /**
     * 加载金币余额
     */
    private fun loadGoldCount() {
        // A successful result writes the balance into emptyText; a failure only shows a toast.
        viewModel.getGoldCount(onSuccess = {
            binding.emptyText.text = it.goldNum.toString()
        }, onError = {
            ToastUtils.showShort(it)
        })
    }

    /**
     * 加载金币充值数据
     */
    private fun loadGoldRechargeData() {
        binding.stateLayout.showLoading()
        // The footer is cleared before it is added again, so repeated loads keep a single footer
        // after the models. An empty list shows the empty state with no footer.
        viewModel.getGoldRechargeData(onSuccess = {
            goldAdapter.models = it
            if (goldAdapter.modelCount == 0) {
                binding.stateLayout.showEmpty()
            } else {
                goldAdapter.clearFooter()
                goldAdapter.addFooter("")
                binding.stateLayout.showContent()
            }
        }, onError = {
            cancelLoadingDialog()
            binding.stateLayout.showError(StatusViewConfig(msg = it, isShowRetry = true, retryUnit = { loadGoldRechargeData() }))
            ToastUtils.showShort(it)
        })
    }

    /**
     * 用户协议
     */
    private fun setupAgreementText() {
        // Lets the touch listener deliver taps to the clickable span inside hintText.
        binding.hintText.setOnTouchListener(ClickableSpanTouchListener())
        val titleStr = AgreementUtils.getAgreementTitleStr(AgreementType.USER_RECHARGE_AGREEMENT)
        // Only the bracketed agreement title carries the click span; the leading text stays plain.
        SpanUtils.with(binding.hintText)
            .append("我已阅读并同意 ")
            .append("《" + titleStr + "》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (view is TextView) {
                        // Clears the highlight that the TextView would otherwise draw over the
                        // span after a tap.
                        view.highlightColor = Color.TRANSPARENT
                    }
                    WebActivity.start(this@GoldRechargeActivity,
                        title = titleStr,
                        url = AgreementUtils.getAgreementUrl(AgreementType.USER_RECHARGE_AGREEMENT)
                    )
                }

                // Draws the link in the theme color without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(ColorUtils.getColor(R.color.theme))
                    ds.isUnderlineText = false
                }
            }).create()
    }

    /**
     * 标题栏右侧按钮点击
     */
    private fun openHelpPage(v: View) {
        // Reached from the title bar's right-hand history text.
        ActivityUtils.startActivity(this, GoldRechargeHistoryPage::class.java)
    }

    /**
     * 切换用户协议
     */
    private fun toggleAgreement(v: View) {
        // Tapping hintText flips the checkbox that rechargeGold checks.
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }

    /**
     * 充值按钮点击
     */
    private fun onRechargeClick(v: View) {
        rechargeGold()
    }

    /**
     * 充值操作
     */
    private fun rechargeGold() {
        // Checks run in a fixed order: with no package and no agreement, only the package toast
        // appears.
        if (selectedPosition == -1) {
            ToastUtils.showShort(R.string.please_select_goods)
            return
        }
        if (!binding.checkBox.isChecked) {
            ToastUtils.showShort(R.string.please_select_agreement)
            return
        }
        // The footer comes after all models, so a selected layout position is also a valid model
        // index for a package.
        val item = goldAdapter.getModel(selectedPosition) as GoldPackage
        // 打开充值弹窗
        RechargeDialog.newInstance(item.id, item.packagePrice.toString(), RechargeType.GOLD).apply {
            // After a successful payment the tag reaches the receiver registered in initView,
            // which reloads the balance.
            setPaySuccessCallback {
                sendTag("event_gold_recharge")
            }
        }.show(supportFragmentManager, "")
    }

    override fun initView() {
        // 状态栏
        BarUtils.transparentStatusBar(this)
        // The status bar is transparent, so the title bar is pushed down by the status bar height
        // to avoid overlapping it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.includedTitleBar.titleBar)

        // 标题
        binding.includedTitleBar.titleBar.run {
            attachActivity(this@GoldRechargeActivity)
            setTitle(R.string.balance)
            setBackgroundResource(R.color.appBackground)
            setRightText(getString(R.string.history_but))
            setRightTextVisibility(true)
            setRightTextOnClickListener {
                openHelpPage(it)
            }
        }

        // 状态布局
        binding.stateLayout.setLayoutType(StateLayoutType.NORMAL_TOP)

        setupAgreementText()

        // 充值成功
        receiveTag("event_gold_recharge") {
            // Refreshes only the balance; the package list is not reloaded.
            loadGoldCount()
        }
    }

    override fun initData() {
        binding.hintText.setOnClickListener {
            toggleAgreement(it)
        }
        // The single-click listener keeps rapid taps from opening more than one payment dialog.
        binding.button.setOnSingleClickListener {
            onRechargeClick(it)
        }
    }

    override fun onDestroy() {
        binding.hintText.clearComposingText()
        super.onDestroy()
    }

    override fun bindListener() {
        // The two requests do not depend on each other, so the balance and the package list can
        // fill in separately and in either order.
        loadGoldCount()
        loadGoldRechargeData()
    }

}
