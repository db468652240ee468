/*
 * The test result is the predicate applied to the argument after it has been cast to the type, and
 * the proxy object is ignored.
 */
package app.predicate

import kotlin.reflect.KClass

class ValuePredicateHandler(
    clazzT: KClass<*>,
    val predicate: (Any) -> Boolean
) : PredicateHandler(clazzT) {

    override fun matches(obj: Any, parameter: Any) = predicate(parameter)

    override fun hashCode() = predicate.hashCode()
    override fun toString() = predicate.toString()

}
