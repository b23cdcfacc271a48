/*
 * Lets the user enter a custom gold recharge amount, checks it, and hands it to RechargeDialog for
 * payment. On load, it asks GoldViewModel for the recharge rule, which sets the minimum amount and
 * displays the minimum and the ratio. The soft keyboard is requested shortly after the view is
 * created. When payment succeeds, the recharge dialog's callback sends the "event_gold_recharge"
 * tag and closes this dialog as well.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.im.GoldViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.GoldRechargeInputDialogBinding
import cybevia.lianai.com.enums.RechargeType
import cybevia.lianai.com.thing.sendTag

class CustomizeGoldDialog : BaseDialogFragment<GoldRechargeInputDialogBinding>() {

    private val viewModel by viewModels<GoldViewModel>()

    // 最小充值金额
    private var minRechargePrice: Int = 1

    override fun getLayoutId() = R.layout.cybevia_dialog_fg_gold_recharge_input

    override fun initView(view: View) {
        // The keyboard request is posted through the input field with a 200 ms delay instead of
        // running directly inside initView.
        mDataBinding.etAmount.postDelayed({
            showKeyboard()
        }, 200)
    }

    override fun loadData() {
        requestGoldRule()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        submitRecharge()
    }

    private fun requestGoldRule() {
        viewModel.getCustomizeGoldRule({
            minRechargePrice = it.rechargeMinPrice
            mDataBinding.tvMinPrice.text = it.rechargeMinPrice.toString()
            // For example, a ratio of 10 shows as "1:10".
            mDataBinding.tvRatio.text = "1:${it.rechargeRatio}"
        }, {
            // On failure, the message is shown as a toast and minRechargePrice keeps its previous
            // value.
            ToastUtils.showShort(it)
        })
    }

    /**
     * 显示输入法
     */
    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mDataBinding.etAmount)
    }

    /**
     * 提交充值
     */
    private fun submitRecharge() {
        val polAmount = mDataBinding.etAmount.text.toString().trim()
        if (polAmount.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_recharge_amount)
            return
        }
        // Text that is not a number, or one outside Int range such as "99999999999", becomes 0 and
        // is rejected by the next check.
        val rechargeAmount = polAmount.toIntOrNull() ?: 0
        if (rechargeAmount <= 0) {
            ToastUtils.showShort(R.string.toast_recharge_fail_amount_zero)
            return
        }
        // With a minimum of 50, an entry of 30 is refused here while 50 passes.
        if (rechargeAmount < minRechargePrice) {
            ToastUtils.showShort(R.string.amount_not_less_minimum)
            return
        }
        // The checked amount is passed as text together with the CUSTOMIZE_GOLD type, and this
        // dialog stays open beneath the recharge dialog.
        RechargeDialog.newInstance("", rechargeAmount.toString(),
            RechargeType.CUSTOMIZE_GOLD).apply {
            setPaySuccessCallback {
                //充值金币成功
                sendTag("event_gold_recharge")
                // The qualified this is needed because inside apply, plain this refers to the
                // RechargeDialog.
                this@CustomizeGoldDialog.dismiss()
            }
        }.show(parentFragmentManager, "")
    }

    override fun bindListener() {
        mDataBinding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        mDataBinding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    companion object {

        /**
         * 创建实例
         */
        fun createInstance(): CustomizeGoldDialog {
            val fragment = CustomizeGoldDialog()
            val weak = WeakReference(fragment)
            return weak.get()!!
        }
    }
}
