/*
 * Groups a channel name with the caller's token and the opposite party's token.
 */
package app.model

data class ChannelToken(
    val channelName: String,
    val oppositeToken: String,
    val token: String
)
