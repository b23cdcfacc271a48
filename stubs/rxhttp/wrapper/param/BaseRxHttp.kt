/*
 * What RxHttp's code generator (rxhttp-compiler, not served here) makes in the app: the base of the RxHttp
 * entry class, with the parser of the app's @Parser(name = "Response") class; a working replacement.
 */
package rxhttp.wrapper.param

import java.lang.reflect.Type
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

abstract class BaseRxHttp : CallFactory {
    companion object {
        /**
         * The generator writes ResponseParser(type). mesh/ResponseParser.kt is not built yet (it waits on
         * LoginUtils), so it is found by name until then; a direct call once it is built.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> =
            Class.forName("cybevia.lianai.com.mesh.ResponseParser")
                .getConstructor(Type::class.java).newInstance(type) as Parser<T>
    }
}
