/*
 * Eight read-only strings, including the timestamp, kept without parsing or checks.
 */
package app.model

data class WxPayOut(
    val appid: String,
    val nonceStr: String,
    val packageVal: String,
    val partnerId: String,
    val payOrderId: String,
    val prepayId: String,
    val sign: String,
    val timestamp: String
)
