package app.model

/**
 * 金币充值套餐：coinNums 为到账金币，giveCoinNums 为加赠金币
 */
data class GoldPackage(
    val id: String,
    val packagePrice: Int,
    val coinNums: Int,
    val giveCoinNums: Int
)
