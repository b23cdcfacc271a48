/*
 * Shows a withdrawal screen and submits a request to pay part of a balance out to one chosen
 * account. bindListener loads a WithdrawSummary through the view model, keeps it in resultItem,
 * and updateSummary copies its figures into the views and gives its account list to the adapter.
 * Tapping an account row toggles selectedAccountId, and submitPayouts checks the typed amount and
 * that selection before calling payouts. resultItem is set only after a successful load, and both
 * the fill-all and submit handlers read it. The "event_change_payouts_account" tag re-runs the
 * whole load after an account is added or edited.
 */
package app.payout

import android.view.View
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import app.model.BankAccount
import app.model.StatusViewConfig
import app.model.WithdrawSummary
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.SearchEditBinding
import cybevia.lianai.com.databinding.CheckItemBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.thing.receiveTag

/** 提现 */
class WithdrawActivity : BaseDataBindingActivity<SearchEditBinding>(R.layout.cybevia_activity_payouts) {

    private val viewModel by viewModels<UserViewModel>()

    // 收支信息
    private lateinit var resultItem: WithdrawSummary

    // 默认无选中
    private var selectedAccountId = ""

    /**
     * Built on first access, which happens in updateSummary; setup binds it to the recycler, so
     * later loads only swap its models.
     */
    private val adapter by lazy {
        binding.recyclerSearchResults.linear().divider {
            setDrawable(R.color.div_color)
            setMargin(16, 16, true)
        }.setup {
            addType<BankAccount>(R.layout.cybevia_item_payouts_account)
            onBind {
                val model = getModel<BankAccount>()
                val itemBinding = getBinding<CheckItemBinding>()
                // 设置文字
                itemBinding.tvTitle.text =
                    String.format(
                        getString(R.string.bank_account_length),
                        getString(if (model.isDefault == 1) R.string.default_text else R.string.non_default),
                        model.accountNumber
                    )
                // 是否选中
                itemBinding.checkbox.isChecked = selectedAccountId == model.id
            }

            onClick(R.id.contentLayout) {
                val model = getModel<BankAccount>()
                // Toggles a single selection: with "a" selected, tapping "a" gives "" (nothing
                // selected) and tapping "b" gives "b".
                selectedAccountId = if (selectedAccountId != model.id) model.id else ""
                // Rebinds every row, so the previously checked row also loses its check.
                notifyDataSetChanged()
            }

            onClick(R.id.editImage) {
                val model = getModel<BankAccount>()
                // 进入编辑
                PayoutAccountActivity.start(this@WithdrawActivity, model)
            }
        }
    }

    override fun initView() {
        // 标题设置
        binding.viewTitleBar.titleBar.let {
            it.attachActivity(this)
            it.setTitle(R.string.again_credits)
            it.setRightText(getString(R.string.payouts_help))
            it.setRightTextVisibility(true)
            it.setRightTextOnClickListener { v -> onHelpClick(v) }
        }

        // Dashes hold the ratio and cost slots until the summary arrives.
        binding.tvSearchHistory.text = String.format(getString(R.string.withdraw_to_bank_bill), "--", "--")

        // Reloads the summary and account list so edits made on the account screen show here.
        receiveTag("event_change_payouts_account") {
            // 账户变更后重新获取
            bindListener()
        }
    }

    override fun initData() {
        binding.tvHistoryCount.setOnSingleClickListener { v -> onAllPayoutsClick(v) }
        binding.btnSearch.setOnSingleClickListener { v -> onCommitClick(v) }
    }

    override fun bindListener() {
        // On error the retry action calls this method again, and the toast repeats the message.
        binding.stateLayoutTop.showLoading()
        viewModel.getPayoutsInfo(
            onSuccess = {
                binding.stateLayoutTop.showContent()
                resultItem = it
                updateSummary()
            },
            onError = { msg ->
                binding.stateLayoutTop.showError(StatusViewConfig(
                    msg = msg,
                    isShowRetry = true,
                    retryUnit = { bindListener() },
                    isShowTitleBar = true,
                    backUnit = { finish() }
                ))
                ToastUtils.showShort(msg)
            }
        )
    }

    private fun onAllPayoutsClick(v: View) {
        // Fills the input with the full withdrawable amount and moves the cursor to its end.
        val balanceValue = resultItem.withdrawMoney.toString()
        binding.edtSearch.setText(balanceValue)
        binding.edtSearch.setSelection(balanceValue.length)
    }

    private fun onCommitClick(v: View) {
        submitPayouts()
    }

    // 赋值下面银行信息
    private fun updateSummary() {
        binding.tvSearchLocation.text = resultItem.totalMoney.toString()
        binding.tvSearchStatus.text = resultItem.withdrawMoney.toString()
        binding.tvSearchTitle.text = resultItem.noWithdrawMoney.toString()
        binding.tvSearchHistory.text = String.format(
            getString(R.string.withdraw_to_bank_bill),
            resultItem.account_withdraw_ratio.toString(),
            resultItem.account_withdraw_cost.toString()
        )
        binding.tvHistoryTime.text =
            String.format(
                getString(R.string.withdrawal_credit_hint),
                resultItem.account_withdraw_min_money.toString()
            )
        // Replaces the whole list with the loaded accounts.
        adapter.models = resultItem.userAccountList

        // 底部按钮
        val isEmpty = adapter.modelCount == 0
        binding.tvSearchCost.text = getString(if (isEmpty) R.string.add_account_item else R.string.add_account_item_2)
        binding.layoutChips.setOnSingleClickListener { v -> onAddAccountClick(isEmpty, v) }
    }

    /** 添加账户 */
    private fun onAddAccountClick(isEmpty: Boolean, v: View) {
        val emptyModel = BankAccount()
        // With no accounts yet, the new account is marked as default; otherwise it is not.
        emptyModel.isDefault = if (isEmpty) 1 else 0
        PayoutAccountActivity.start(this@WithdrawActivity, emptyModel)
    }

    private fun onHelpClick(v: View) {
        ActivityUtils.startActivity(PayoutsHelpActivity::class.java)
    }

    private fun submitPayouts() {
        val input = binding.edtSearch.text.toString().trim()

        // 判断是否输入了金额
        if (input.isEmpty()) {
            ToastUtils.showShort(R.string.withdrawal_credit_hint_2)
            return
        }

        // Text that is not a whole number, such as "12.5", becomes 0. With withdrawMoney 100 and a
        // minimum of 10, "150" fails the balance check, "5" fails the minimum, and "abc" becomes 0
        // and fails the minimum.
        val money = input.toIntOrNull() ?: 0
        // 不能超过余额
        if (money > resultItem.withdrawMoney) {
            ToastUtils.showShort(R.string.withdrawal_beyond_balance)
            return
        }

        // 不能小于最低提现积分
        if (money < resultItem.account_withdraw_min_money) {
            ToastUtils.showShort(
                String.format(
                    getString(R.string.withdrawal_credit_hint),
                    resultItem.account_withdraw_min_money.toString()
                )
            )
            return
        }

        // 判断是否选中账户了
        if (selectedAccountId.isEmpty()) {
            ToastUtils.showShort(R.string.select_account_hint)
            return
        }

        // Cannot be dismissed by the user; both callbacks close it before showing their toast.
        showLoadingDialog(cancelable = false)
        // 提现
        viewModel.payouts(
            price = money,
            accountId = selectedAccountId,
            onSuccess = {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.apply_success_hint)
                finish()
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }
}
