/*
 * Describes one points change and builds a display title from its type.
 */
package app.model

data class IntegralRecord(

    val integralNums: Int,
    val isAdd: Int,
    val time: String,
    val type: Int,
    val userNickname: String
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it; it is recomputed on each
     * read.
     */
    val title: String
        get() {
            return when (type) {
                1 -> "赠送礼物给【${userNickname}】"
                // For type 2, isAdd 1 means a system grant and any other value a system deduction.
                2 -> if (isAdd == 1) "系统赠送" else "系统扣除"
                3 -> "上级【${userNickname}】赠送"
                4 -> "邀请【${userNickname}】获得"
                31 -> "赠送给下级【${userNickname}】"
                else -> "未知状态"

            }
        }
}
