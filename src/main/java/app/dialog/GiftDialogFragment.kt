/*
 * Shows a bottom sheet where the user picks a gift from a four-column grid and sends it to the
 * user whose id came in through the "userId" argument, paying from either the gold or the integral
 * balance. bindData reads the id, initView picks the starting tab and listens for recharge events,
 * and loadData fetches both the balance and the gift list. The shared fields selectedPosition,
 * goldSelected, goldNum and integralNum drive both the cell highlighting and the balance label.
 * Sending needs a selected gift first, and only a successful send dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.core.UserSession
import app.model.GiftInfo
import app.model.ServerRewardInfo
import app.model.StatusViewConfig
import recharge.GoldRechargeActivity
import app.im.GoldViewModel
import app.im.UserViewModel
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.GiftDialogBinding
import cybevia.lianai.com.databinding.ItemAvatarBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.receiveTag
import java.lang.ref.WeakReference

class GiftDialogFragment : BaseBottomSheetDialogFragment<GiftDialogBinding>() {

    companion object {
        /**
         * The id is stored under the "userId" key that bindData reads back, and a missing key
         * becomes an empty string there.
         */
        fun newInstance(userId: String) = WeakReference(GiftDialogFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
            }
        }).get()!!
    }

    private val giftViewModel by viewModels<UserViewModel>()
    private val coinViewModel by viewModels<GoldViewModel>()

    private var userId = ""
    /**
     * A value of -1 means no gift is chosen, and giveGift refuses to send while it stays -1.
     * Otherwise it holds an adapter layout position, used both for highlighting and for looking up
     * the gift model.
     */
    private var selectedPosition = -1
    /**
     * When true the gold tab is active. This flag sets the tab colours, the balance label and the
     * pay type sent with the gift.
     */
    private var goldSelected = true
    /**
     * goldNum and integralNum cache the last balance response and stay 0 until getGoldCount
     * succeeds.
     */
    private var goldNum = 0
    private var integralNum = 0

    /**
     * The adapter is built lazily, on first use in onGiftLoadSuccess or giveGift.
     */
    private val giftAdapter by lazy {
        mDataBinding.recyclerView.grid(4).divider {
            setDivider(5, true)
            includeVisible = false
            orientation = DividerOrientation.GRID
        }.setup {
            addType<GiftInfo>(R.layout.cybevia_item_gift)
            onBind {
                val giftInfo = getModel<GiftInfo>()
                val itemBinding = getBinding<ItemAvatarBinding>()
                itemBinding.avatarImage.loadBase(giftInfo.giftUrl)
                itemBinding.subText.text = giftInfo.giftName
                itemBinding.nameText.text = giftInfo.speciesValue.toString()
                // Each bind compares its own layoutPosition with selectedPosition, so only the
                // chosen cell gets the selected background.
                itemBinding.infoLayout.setBackgroundResource(
                    if (selectedPosition == layoutPosition) R.drawable.bg_dialog_white_gift_select else R.drawable.bg_dialog_rounded_item
                )
            }
            onClick(2131362466) {
                // Tapping the already selected cell does nothing. Tapping cell 2 after cell 0 sets
                // position 2 and rebinds every cell, which clears cell 0's highlight.
                if (selectedPosition != layoutPosition) {
                    selectedPosition = layoutPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    override val layoutId = R.layout.cybevia_dialog_fg_gift
    override fun bindData(bundle: Bundle) {
        userId = bundle.getString("userId", "")
    }

    override fun bindListener() {
        mDataBinding.tvRecharge.setOnSingleClickListener(::openRecharge)
        mDataBinding.tabGold.setOnClickListener(::selectGoldTab)
        mDataBinding.tabIntegral.setOnClickListener(::selectIntegralTab)
        mDataBinding.btnGive.setOnSingleClickListener(::onGiveClick)
    }

    override fun initView(view: View) {
        // Female, authenticated users see the tab background and start on the integral tab, while
        // everyone else starts on gold.
        if (UserSession.isFemale() && UserSession.isAuthenticated()) {
            mDataBinding.tabBackground.visibility = View.VISIBLE
            goldSelected = false
        }
        // This call also refreshes the balance label, so it matches the starting tab even before
        // the balance arrives.
        refreshTabs()
        // The balance is reloaded whenever the "event_gold_recharge" tag is received.
        receiveTag("event_gold_recharge") { loadGoldCount() }
    }

    override fun loadData() {
        loadGoldCount()
        loadGiftInfo()
    }

    private fun openRecharge(view : View){
        ActivityUtils.startActivity(GoldRechargeActivity::class.java)
    }

    private fun selectGoldTab(view : View){
        goldSelected = true
        refreshTabs()
    }

    private fun selectIntegralTab(view : View){
        goldSelected = false
        refreshTabs()
    }

    private fun onGiveClick(view : View){
        giveGift()
    }

    private fun loadGiftInfo() {
        // The loading view is later replaced by content, the empty view or the error view in the
        // callbacks.
        mDataBinding.stateLayout.showLoading()
        giftViewModel.getGiftList(::onGiftLoadSuccess, ::onGiftLoadFail)
    }

    private fun onGiftLoadSuccess(list: List<GiftInfo>) {
        giftAdapter.models = list
        // An empty list shows the empty view, and its retry action runs loadGiftInfo again.
        if (giftAdapter.modelCount == 0) {
            mDataBinding.stateLayout.showEmpty(
                StatusViewConfig(
                    msg = getString(R.string.common_empty),
                    isShowRetry = true,
                    retryUnit = ::retryGiftInfo
                )
            )
        } else {
            mDataBinding.stateLayout.showContent()
        }
    }

    private fun onGiftLoadFail(msg: String) {
        mDataBinding.stateLayout.showError(
            StatusViewConfig(
                msg = msg,
                isShowRetry = true,
                retryUnit = ::retryGiftInfo
            )
        )
        ToastUtils.showShort(msg)
    }

    private fun retryGiftInfo() {
        loadGiftInfo()
    }

    private fun loadGoldCount() {
        coinViewModel.getGoldCount(::onGoldCountSuccess, ::onGoldCountFail)
    }

    private fun onGoldCountSuccess(serverRewardInfo: ServerRewardInfo) {
        // Both balances are kept, so switching tabs can show the other one without a new request.
        goldNum = serverRewardInfo.goldNum
        integralNum = serverRewardInfo.integralNum
        refreshBalanceText()
    }

    private fun onGoldCountFail(msg: String) {
        ToastUtils.showShort(msg)
    }

    private fun giveGift() {
        if (selectedPosition == -1) {
            ToastUtils.showShort(R.string.select_gift)
            return
        }
        // The cast holds because GiftInfo is the only model type registered in the adapter.
        val selectGift = giftAdapter.getModel(selectedPosition) as GiftInfo
        // The loading dialog stays up until one of the two give callbacks cancels it.
        showLoadingDialog(false)
        // The pay type is 1 when the gold tab is active and 2 when the integral tab is.
        giftViewModel.giveGift(userId, selectGift.id, if (goldSelected) 1 else 2, ::onGiveGiftSuccess, ::onGiveGiftFail)
    }

    private fun onGiveGiftSuccess(s: String) {
        cancelLoadingDialog()
        ToastUtils.showShort(R.string.gift_send_success)
        // The dialog closes only on success. After a failure it stays open so the user can pick
        // again or retry.
        dismiss()
    }

    private fun onGiveGiftFail(msg: String) {
        cancelLoadingDialog()
        ToastUtils.showShort(msg)
    }

    private fun refreshTabs() {
        if (goldSelected) {
            mDataBinding.tabGold.setTextColor(ColorUtils.getColor(R.color.black))
            mDataBinding.tabIntegral.setTextColor(ColorUtils.getColor(R.color.gray_9))
            mDataBinding.tabBackground.setBackgroundResource(R.drawable.bg_dialog_gift_tab_white)
        } else {
            mDataBinding.tabGold.setTextColor(ColorUtils.getColor(R.color.gray_9))
            mDataBinding.tabIntegral.setTextColor(ColorUtils.getColor(R.color.black))
            mDataBinding.tabBackground.setBackgroundResource(R.drawable.bg_dialog_gift_tab_black)
        }
        // Balance text is refreshed on every tab switch, so the label always matches goldSelected.
        refreshBalanceText()
    }

    private fun refreshBalanceText() {
        if (goldSelected) {
            mDataBinding.balanceText.text = "金币:$goldNum"
        } else {
            mDataBinding.balanceText.text = "积分:$integralNum"
        }
    }
}
