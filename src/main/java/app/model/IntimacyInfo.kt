/*
 * Holds an intimacy level and a contact value, both defaulting to zero.
 */
package app.model

data class IntimacyInfo(
    val intimacyLevel: Int = 0,
    val contact: Int = 0,
)
