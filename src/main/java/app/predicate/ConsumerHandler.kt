/*
 * Serves as the InvocationHandler behind a proxy for a one-argument consumer interface. An accept
 * call with a single argument is cast to type and handed to the Kotlin consumer. Equals, hashCode
 * and toString are answered here, and any other method throws UnsupportedOperationException.
 */
package app.predicate

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.full.cast

class ConsumerHandler(
    val type: KClass<*>,
    val consumer: (Any) -> Unit
) : InvocationHandler {

    override fun invoke(obj: Any, method: Method, os: Array<out Any>?): Any? {
        if (method.name == "accept"
            && os != null && os.size == 1) {
            // If the argument is not an instance of type, the cast throws and consumer is not
            // called.
            consumer(type.cast(os[0]))
            return Unit
        }
        else if (method.name == "equals"
            && method.returnType == Boolean::class.java
            && os != null && os.size == 1
        ) {
            // Equality is identity against obj, which is the proxy instance itself.
            return obj === os[0]
        }
        else if (method.name == "hashCode"
            && method.returnType == Int::class.java
            && os == null
        ) {
            return consumer.hashCode()
        }
        else if (method.name == "toString"
            && method.returnType == String::class.java
            && os == null
        ) {
            return consumer.toString()
        }
        throw UnsupportedOperationException("Unexpected method call object:$obj, method: $method, args: $os")
    }

}
