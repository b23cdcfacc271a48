/*
 * Three recharge kinds, VIP, GOLD and CUSTOMIZE_GOLD, with ordinals 0 to 2.
 */
package cybevia.lianai.com.enums

enum class RechargeType{
    VIP,
    GOLD,
    CUSTOMIZE_GOLD
}
