/*
 * Shows a bottom-sheet payment picker for one order. newInstance packs the order id, price and
 * recharge type into arguments, which bindData reads back before initView shows the price. The
 * user picks WeChat or Alipay, and the pay button asks ChatViewModel to create the order. The
 * returned channels then start the chosen payment. A successful Alipay result, or the
 * "event_wx_pay_success" tag for WeChat, dismisses the dialog and runs the success callback.
 * isWxPay is read both when the order is requested and when the payment route is picked.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBottomSheetDialogFragment
import app.core.WeChatManager
import app.im.ChatViewModel
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import app.model.PayoutChannels
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ChoosePayTypeDialogBinding
import cybevia.lianai.com.enums.RechargeType
import cybevia.lianai.com.goods.PayUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.thing.receiveTag
import java.lang.ref.WeakReference

class RechargeDialog : BaseBottomSheetDialogFragment<ChoosePayTypeDialogBinding>() {
    private var paySuccessCallback: (() -> Unit)? = null
    /**
     * Starts false, so without a tap on the WeChat row the order is requested and paid through
     * Alipay.
     */
    private var isWxPay = false
    private val viewModel: ChatViewModel by viewModels()

    /**
     * Default shown when the "price" argument is missing.
     */
    private var price = "--"
    private var orderId = ""

    private var rechargeType = RechargeType.VIP

    private fun submitOrder() {
        showLoadingDialog(false)
        // The loading dialog is closed on both outcomes: success passes the channels to handlePay,
        // failure shows the message as a short toast.
        viewModel.commonOrder(rechargeType, orderId, price, isWxPay, {
            cancelLoadingDialog()
            handlePay(it)
        }) {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        }
    }

    private fun handlePay(resultEntity: PayoutChannels) {
        lifecycleScope.launch {
            if (isWxPay) {
                // handle wx
                WeChatManager.startWxPay(resultEntity.wxPayOut)
            } else {
                // A missing aliPayOut or orderStr still calls startAlipay, with an empty order
                // string.
                PayUtils.startAlipay(
                    requireActivity(),
                    resultEntity.aliPayOut?.orderStr ?: ""
                ) {
                    // The Alipay result is handled again on lifecycleScope, so dismiss and the
                    // callback run only while this dialog's lifecycle is active; a false result
                    // leaves the dialog open.
                    lifecycleScope.launch {
                        if (it) {
                            dismiss()
                            paySuccessCallback?.invoke()
                        }
                    }
                }
            }
        }

    }

    fun setPaySuccessCallback(callback: (() -> Unit)?) {
        paySuccessCallback = callback
    }

    private fun selectWxPay(view: View) {
        isWxPay = true
        mDataBinding.ivWxPaySelect.setImageResource(R.mipmap.icon_selected)
        mDataBinding.ivAliPaySelect.setImageResource(R.mipmap.icon_unselect)
    }

    private fun selectAliPay(view: View) {
        isWxPay = false
        mDataBinding.ivWxPaySelect.setImageResource(R.mipmap.icon_unselect)
        mDataBinding.ivAliPaySelect.setImageResource(R.mipmap.icon_selected)
    }

    private fun onPayClick(view: View) {
        submitOrder()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun bindData(bundle: Bundle) {
        price = bundle.getString("price", "--")
        orderId = bundle.getString("id", "")
        // The cast throws if "rechargeType" is absent; newInstance always puts it.
        rechargeType = bundle.getSerializable("rechargeType") as RechargeType
    }

    override fun bindListener() {
        mDataBinding.layoutWxPay.setOnClickListener(::selectWxPay)
        mDataBinding.layoutAliPay.setOnClickListener(::selectAliPay)
        mDataBinding.btnPay.setOnSingleClickListener(::onPayClick)
        mDataBinding.btnClose.setOnClickListener(::onCloseClick)
    }

    override val layoutId: Int = R.layout.cybevia_dialog_fg_choose_pay_type

    override fun initView(view: View) {
        mDataBinding.tvPrice.text = String.format(getString(R.string.recharge_title), price)
        // WeChat success arrives as this tag event instead of a result callback, and is handled
        // the same way as an Alipay success.
        receiveTag("event_wx_pay_success") {
            this@RechargeDialog.dismiss()
            paySuccessCallback?.invoke()
        }
    }

    companion object {
        fun newInstance(id: String, price: String, rechargeType: RechargeType): RechargeDialog {
            val fragment = RechargeDialog()
            fragment.arguments = Bundle().apply {
                putString("id", id)
                putString("price", price)
                putSerializable("rechargeType", rechargeType)
            }
            return WeakReference(fragment).get()!!
        }
    }
}
