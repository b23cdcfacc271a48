/*
 * Maps any Throwable to a numeric error code and a message for the user. Server and parse errors
 * carry their own code or message. Other failures get fixed negative codes and localized resource
 * strings.
 */
package cybevia.lianai.com.mesh

import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import cybevia.lianai.com.R

fun Throwable.getErrorCode(): Int {
    return if (this is HttpStatusCodeException) {
        statusCode
    } else if (this is ParseException) {
        // A non-numeric code such as "abc" gives -13, while ResponseParser's "0" gives 0.
        errorCode.toIntOrNull() ?: -13
    } else {
        if (this is NullPointerException) -12 else -11
    }
}

/*获取异常信息*/
fun Throwable.getErrorMsg(): String {
    if (this is SocketTimeoutException || this is TimeoutException || this is TimeoutCancellationException) {
        return StringUtils.getString(R.string.net_request_timeout)
    } else if (this is NullPointerException) {
        return StringUtils.getString(R.string.system_null)
    } else if (this is ConnectException) {
        return StringUtils.getString(R.string.network_bad)
    } else if (this is HttpStatusCodeException) {
        return StringUtils.getString(R.string.error_code) + statusCode
    } else if (this is JsonSyntaxException) {
        return StringUtils.getString(R.string.parse_error)
    } else if (this is ParseException) {
        return this.message ?: errorCode
    }
    return StringUtils.getString(R.string.unknown_error)
}

val Throwable.errorMsg: String
    /**
     * Without a distinct JVM name, this getter would compile to the same getErrorMsg signature as
     * the extension function above and clash with it.
     */
    @JvmName("errorMsgOf") get() = getErrorMsg()
