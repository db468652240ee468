/*
 * Wraps a map entry handed out by a persistent hash map builder or its entries iterator so that
 * writes reach the backing builder. The kind field picks how rawValue is read and where setValue
 * sends changes. The value getter and setValue both branch on kind; source and rawValue keep the
 * runtime type that kind implies.
 */
package app.collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

class PersistentMapEntry<K, V> : MapEntry<K, V>, MutableMap.MutableEntry<K, V> {

    // 0: entry handed out by a hash map builder's entries iterator, holding the plain value;
    // 1: entry of a builder map whose values are LinkedValue wrappers.
    val kind: Int

    /**
     * The builder map or entries iterator that setValue writes through to; setValue casts it back
     * to the type its kind implies.
     */
    val source: Any

    /**
     * Holds the plain value for kind 0 and the LinkedValue wrapper for kind 1, so the wrapper's
     * links survive a write.
     */
    var rawValue: Any?

    constructor(source: PersistentHashMapBuilder<K, LinkedValue<V>>, key: K, value: LinkedValue<V>) : super(key, value.value) {
        this.source = source
        this.rawValue = value
        this.kind = 1
    }

    constructor(source: PersistentHashMapBuilderEntriesIterator<K, V>, key: K, value: V) : super(key, value) {
        this.source = source
        this.rawValue = value
        this.kind = 0
    }

    override val value: V
        get() =
            when (kind) {
                0 -> rawValue as V
                else -> (rawValue as LinkedValue<V>).value
            }

    /**
     * Returns the previous plain value in both branches. For kind 1, replacing 5 with 9 builds a
     * new wrapper through withValue, stores it under the same key in the builder map and returns
     * 5.
     */
    override fun setValue(newValue: V): V =
        when (kind) {
            0 -> {
                val oldValue = rawValue as V
                rawValue = newValue
                (source as PersistentHashMapBuilderEntriesIterator<K, V>).setValue(key, newValue)
                oldValue
            }
            else -> {
                val oldValue = (rawValue as LinkedValue<V>).value
                rawValue = (rawValue as LinkedValue<V>).withValue(newValue)
                (source as MutableMap<K, LinkedValue<V>>)[key] = rawValue as LinkedValue<V>
                oldValue
            }
        }
}
