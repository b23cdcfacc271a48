/*
 * Holds a coin count, a service email and two tip texts, all required.
 */
package app.model

data class TipConfig (
        val guard_coin_nums:Int,
        val customer_service_email:String,
        val anti_fraud_tips:String,
        val login_tip_content:String
)
