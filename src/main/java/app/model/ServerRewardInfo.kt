/*
 * Bundles a token and URL with gold and integral amounts tied to a server id.
 */
package app.model

data class ServerRewardInfo(
    val token: String,
    val url: String,
    val goldNum: Int,
    val integralNum: Int,
    val serverId: String
)
