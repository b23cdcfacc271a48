/*
 * Holds a user's sign-in state; isSigned treats only an isSign value of 1 as signed.
 */
package app.model

data class SignInInfo(val isSign: Int, val signDays: Int, val userSignTempVoList: ArrayList<Int>) {

    fun isSigned(): Boolean {
        return isSign == 1
    }
}
