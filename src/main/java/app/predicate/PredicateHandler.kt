/*
 * Base handler for proxying a one-argument test interface. A test call that returns Boolean and
 * has one argument is cast to type and passed to matches, which each subclass supplies. Equals is
 * proxy identity, and any other call throws UnsupportedOperationException.
 */
package app.predicate

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.full.cast

abstract class PredicateHandler(val type: KClass<*>) : InvocationHandler {

    abstract fun matches(obj: Any, parameter: Any): Boolean

    override fun invoke(obj: Any, method: Method, os: Array<out Any?>?): Any? {
        if (method.name == "test"
            && method.returnType == Boolean::class.java
            && os != null && os.size == 1) {
            return matches(obj, type.cast(os[0]))
        }
        else if (method.name == "equals"
            && method.returnType == Boolean::class.java
            && os != null && os.size == 1
        ) {
            return obj === os[0]
        }
        else if (method.name == "hashCode"
            && method.returnType == Int::class.java
            && os == null
        ) {
            // This calls the handler's own hashCode rather than the proxy's, so both shown
            // subclasses make the proxy hash like their predicate; toString below works the same
            // way.
            return hashCode()
        }
        else if (method.name == "toString"
            && method.returnType == String::class.java
            && os == null
        ) {
            return toString()
        }
        throw UnsupportedOperationException("Unexpected method call object:$obj, method: $method, args: $os")
    }

}
