/*
 * Holds a code, an order string, a method number and an order id.
 */
package app.model

data class AliPayOut(
    val code: String,
    val orderStr: String,
    val payMethod: Int,
    val payOrderId: String
)
