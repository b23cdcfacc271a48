/*
 * Server reply envelope: a status code, a message and optional payload data.
 */
package cybevia.lianai.com.mesh.done

data class Response<T>(
    var code: Int,
    var msg: String,
    var data: T?
)
