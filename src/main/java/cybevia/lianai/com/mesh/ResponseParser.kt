/*
 * Unwraps a server envelope of code, message and data string into the caller's type T. Code 200
 * returns the message when data is null, the raw string when T is String, and otherwise the data
 * parsed by the shared Gson. Codes 401 and 403 show a toast and log the user out before throwing.
 */
package cybevia.lianai.com.mesh

import com.blankj.utilcode.util.ToastUtils
import com.hjq.gson.factory.GsonFactory
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import cybevia.lianai.com.goods.LoginUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

@Parser(name = "Response")
open class ResponseParser<T> : TypeParser<T> {
    private var isNeedDecode: Boolean = false

    protected constructor() : super()

    protected constructor(isNeedDecode: Boolean) {
        this.isNeedDecode = isNeedDecode
    }

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val result = cybevia.lianai.com.mesh.done.Response::class.java
        // The payload is read as a String first, so it can then be parsed against types[0], the
        // caller's target type.
        val t: cybevia.lianai.com.mesh.done.Response<String> =
            response.convertTo(result, String::class.java)
        val data = t.code
        when (data) {
            200 -> if (t.data == null) {
                return t.msg as T
            } else if (types[0] == String::class.java) return t.data as T
            else {
                @Suppress("UNCHECKED_CAST")
                return GsonFactory.getSingletonGson().fromJson<T>(
                    t.data as String,
                    types[0]
                ) ?: t.msg as T
            }

            401, 403 -> {
                //account is expired
                ToastUtils.showShort(t.msg)
                LoginUtils.loginOut()
                // The code "0" is passed instead of 401 or 403, so getErrorCode reports this case
                // as 0.
                throw ParseException("0", t.msg, response)
            }

            else ->
                throw ParseException(data.toString(), t.msg, response);
        }
    }
}
