/*
 * Bridges Throwable failures to onError, passing the getErrorMsg() text along.
 */
package app.im

import cybevia.lianai.com.mesh.getErrorMsg

class PwdLoginOnError(private val onError: (String) -> Unit) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        onError(it.getErrorMsg())
    }

}
