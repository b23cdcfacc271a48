/*
 * Bundles the three account_withdraw values, money totals and a list of BankAccount entries into
 * one value.
 */
package app.model

data class WithdrawSummary(
    val account_withdraw_cost: Int,
    val account_withdraw_min_money: Int,
    val account_withdraw_ratio: Int,
    val noWithdrawMoney: Int,
    val totalMoney: Int,
    val userAccountList: List<BankAccount>,
    val withdrawMoney: Int
)
