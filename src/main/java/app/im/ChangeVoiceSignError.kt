/*
 * Wraps onError so that any Throwable is reported as its getErrorMsg string.
 */
package app.im

import cybevia.lianai.com.mesh.getErrorMsg

private class ChangeVoiceSignError(
    private val onError: (result: String) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        onError(it.getErrorMsg())
    }
}
