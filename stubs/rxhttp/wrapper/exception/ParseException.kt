/*
 * Stands in for RxHttp's ParseException (RxHttp 3.x, not served here); a working replacement: what a parser
 * raises when the server answers with an error code of its own.
 */
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

open class ParseException(val errorCode: String, message: String?, response: Response?) : IOException(message)
