/*
 * Pairs two optional payout entries, so either one may be null.
 */
package app.model

data class PayoutChannels(
        val aliPayOut: AliPayOut?,
        val wxPayOut: WxPayOut?
)
