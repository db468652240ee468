/*
 * Keeps a property's value in the saved-state registry. The first get or set registers a
 * StateSaver under an explicit key or under one built from the receiver's class and the property
 * name. A first get also takes any restored bundle and decodes it, falling back to init() when
 * none exists. Later saves encode the current value with the same serializer and configuration.
 */
package app.savedstate

import androidx.constraintlayout.motion.widget.i_2
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.internal.getCanonicalName
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer

/**
 * Property delegate whose value is saved in [registry] and restored from it
 * on first access.
 */
public class SavedStateProperty(
    public val registry: SavedStateRegistry,
    public val serializer: KSerializer<Any>,
    public val key: String?,
    public val configuration: SavedStateConfiguration,
    public val init: () -> Any,
) : ReadWriteProperty<Any?, Any> {

    public lateinit var value: Any

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        if (!::value.isInitialized) {
            val storageKey = key ?: buildStorageKey(thisRef, property)
            // Registration happens only before value is first set, since the registry accepts a
            // single provider per key.
            registry.registerSavedStateProvider(storageKey, StateSaver(this, 0))
            val restored = registry.consumeRestoredStateForKey(storageKey)
                ?.let { decodeFromSavedState(serializer, it, configuration) }
            value = restored ?: init()
        }
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        // A set before any get registers the provider but never consumes the restored state, so
        // the new value wins over anything saved.
        if (!::value.isInitialized) {
            val storageKey = key ?: buildStorageKey(thisRef, property)
            registry.registerSavedStateProvider(storageKey, StateSaver(this, 0))
        }
        this.value = value
    }

    public companion object {
        // Default key: the receiver's canonical class name, a dot, then the property name.
        public fun buildStorageKey(thisRef: Any?, property: KProperty<*>): String =
            i_2.u(if (thisRef != null) getCanonicalName(thisRef::class) + "." else "")
                .append(property.name)
                .toString()
    }
}
