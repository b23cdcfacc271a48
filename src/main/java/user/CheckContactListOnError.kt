/*
 * Converts a Throwable to a message with getErrorMsg and calls onError with it.
 */
package user

import cybevia.lianai.com.mesh.getErrorMsg

private class CheckContactListOnError(
    private val onError: (String?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) { onError.invoke(p1.getErrorMsg())
    }
}
