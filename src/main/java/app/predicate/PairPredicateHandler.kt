/*
 * Adapts a two-argument predicate to a proxied test call whose single argument is an
 * android.util.Pair. Before testing, first is cast to firstType and second to secondType.
 */
package app.predicate

import android.util.Pair
import kotlin.reflect.KClass
import kotlin.reflect.full.cast

class PairPredicateHandler(
    val firstType: KClass<*>,
    val secondType: KClass<*>,
    val predicate: (Any, Any) -> Boolean
) : PredicateHandler(Pair::class) {

    override fun matches(obj: Any, parameter: Any): Boolean {
        val pair = parameter as Pair<*, *>
        val first = firstType.cast(pair.first)
        val second = secondType.cast(pair.second)
        return predicate(first, second)
    }

    override fun hashCode() = predicate.hashCode()
    override fun toString() = predicate.toString()

}
