/*
 * Stands in for RxHttp's TypeParser (RxHttp 3.x, not served here); a working replacement: a parser that knows
 * the type(s) it yields, given or read from a subclass's type arguments.
 */
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<out Type>

    protected constructor() {
        val superType = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalStateException("${javaClass.name} must be created with its type arguments")
        types = superType.actualTypeArguments
    }

    constructor(vararg types: Type) {
        this.types = types
    }
}
