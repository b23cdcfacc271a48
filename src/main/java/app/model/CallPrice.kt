/*
 * Pairs the other party's name and avatar with separate integer video and audio prices.
 */
package app.model

data class CallPrice(
        val otherName: String,
        val otherAvatar: String,
        val videoPrice: Int,
        val audioPrice: Int,
)
