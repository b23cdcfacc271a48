/*
 * Pairs a coin amount with its type label, both read-only.
 */
package app.model

data class CoinRecord(
    val coinNums: Int,
    val type: String
)
