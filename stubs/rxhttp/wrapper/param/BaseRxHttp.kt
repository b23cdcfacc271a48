/*
 * What RxHttp's code generator (rxhttp-compiler, not served here) makes in the app: the base of the RxHttp
 * entry class, with the parser of the app's @Parser(name = "Response") class; a working replacement.
 */
package rxhttp.wrapper.param

import java.lang.reflect.Type
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import cybevia.lianai.com.mesh.ResponseParser

abstract class BaseRxHttp : CallFactory {
    companion object {
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)
    }
}
