/*
 * What RxHttp's code generator (rxhttp-compiler, not served here) makes from the app's
 * @Parser(name = "Response") class cybevia.lianai.com.mesh.ResponseParser; a working replacement.
 */
package rxhttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/** The answer's {code,msg,data} envelope is read by ResponseParser, which yields data as T. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwaitResponse(): CallAwait<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType))
