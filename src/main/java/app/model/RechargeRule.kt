/*
 * Describes one recharge rule by id, with a description, integer minimum price and ratio, and
 * update time.
 */
package app.model

data class RechargeRule(
    val id: String,
    val rechargeDesc: String,
    val rechargeMinPrice: Int,
    val rechargeRatio: Int,
    val updateTime: String
)
