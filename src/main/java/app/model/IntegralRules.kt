/*
 * Immutable data holder pairing two rule strings, with generated equality and copy.
 */
package app.model

data class IntegralRules(val integral_rule: String, val integral_manager_rule: String)
