/*
 * Stands in for RxHttp's HttpStatusCodeException (RxHttp 3.x, not served here); a working replacement: raised
 * for any answer whose HTTP status is not 2xx.
 */
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(response: Response) :
    IOException("${response.code} ${response.message} ${response.request.url}") {
    val statusCode: Int = response.code
}
