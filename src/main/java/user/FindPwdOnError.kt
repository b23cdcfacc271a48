/*
 * Maps a Throwable to its getErrorMsg text and delivers it to onError.
 */
package user

import cybevia.lianai.com.mesh.getErrorMsg

private class FindPwdOnError(
    private val onError: (String?) -> Unit
) : (Throwable)->Unit{
    override fun invoke(p1: Throwable) {
        onError.invoke(p1.getErrorMsg())

    }
}
