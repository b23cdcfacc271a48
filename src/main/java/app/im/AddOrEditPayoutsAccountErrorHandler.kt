/*
 * Adapts onError into a Throwable handler that forwards each error's errorMsg text.
 */
package app.im

import cybevia.lianai.com.mesh.errorMsg

class AddOrEditPayoutsAccountErrorHandler(val onError: (String) -> Unit) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        onError.invoke(p1.errorMsg)
    }
}
