/*
 * Pairs an invite URL with three nullable Human references.
 */
package app.model

data class InviteInfo(
    val human: Human?,
    val inviteUrl: String,
    val rebate: Human?,
    val indirectHuman: Human?
)
