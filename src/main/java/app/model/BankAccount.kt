/*
 * Serializable bank account record; every field has a default, so it can be built with no
 * arguments.
 */
package app.model

import java.io.Serializable

data class BankAccount(
    val id: String = "",
    var accountName: String="",      // 户名
    var accountNumber: String="",    // 卡号
    var accountIdCard: String="",    // 身份证号
    var idCardFront: String="",      // 身份证正面
    var idCardReverse: String="",    // 身份证反面
    var isDefault: Int=0             // 默认
) : Serializable {
    /**
     * True only when isDefault is exactly 1, otherwise false.
     */
    val isAddMainAccount: Boolean
        get() = isDefault == 1
}
