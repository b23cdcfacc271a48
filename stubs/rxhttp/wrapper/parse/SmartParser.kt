/*
 * Stands in for RxHttp's SmartParser (RxHttp 3.x, not served here); a working replacement: the parser of the
 * plain toAwait<T>(), which maps the whole body to T.
 */
package rxhttp.wrapper.parse

import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.utils.convert

class SmartParser<T>(type: Type) : TypeParser<T>(type) {
    override fun onParse(response: Response): T = response.convert(types[0])
}
