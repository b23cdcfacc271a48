/*
 * Groups recharge and chat strings with mutable woman, man and team counts.
 */
package app.model

data class ActivityStats(
    val recharge: String,
    val chat: String,
    var woman: Int,
    var man: Int,
    var team: Int,
)
