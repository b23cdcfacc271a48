/*
 * Stands in for RxHttp's Parser (RxHttp 3.x, not served here); a working replacement.
 */
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
