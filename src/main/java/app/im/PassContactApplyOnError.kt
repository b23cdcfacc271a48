/*
 * Turns a Throwable into the text from getErrorMsg and hands that string to onError.
 */
package app.im

import cybevia.lianai.com.mesh.getErrorMsg

class PassContactApplyOnError(
    private val onError: (String) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        onError(it.getErrorMsg())
    }

}
