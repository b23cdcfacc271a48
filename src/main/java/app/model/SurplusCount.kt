/*
 * Immutable holder for two integer remaining counts.
 */
package app.model

data class SurplusCount(
    val surplusGoldNum: Int,
    val surplusNum: Int
)
