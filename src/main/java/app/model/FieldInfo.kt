/*
 * Pairs a field code with its name as an immutable value.
 */
package app.model

data class FieldInfo(
    val fieldCode: String,
    val fieldName: String
)
