/*
 * Holds the arguments for one computation and runs it only when invoked. Each constructor fixes
 * mode, so invoke reads the shared fields back using the casts that match that constructor.
 */
package app.intents

import java.io.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlin.text.Regex

// Mode 0 looks up a regex match; otherwise builds one object descriptor per enum element.
class DeferredResult : () -> Any? {
    @JvmField val mode: Int
    @JvmField val index: Int
    @JvmField val value: Serializable
    @JvmField val source: Any

    constructor(index: Int, value: String, source: EnumDescriptor) {
        mode = 1
        this.index = index
        this.value = value
        this.source = source
    }

    constructor(value: Regex, source: CharSequence, index: Int) {
        mode = 0
        this.value = value
        this.source = source
        this.index = index
    }

    override fun invoke(): Any? = when (mode) {
    // find starts searching at index and returns null when no match follows.
    0 -> {
    (value as Regex).find(source as CharSequence, index)
}
    else -> {
    val name = value as String
    val descriptor = source as PluginGeneratedSerialDescriptor
    // With index 2, name Color and element names RED and GREEN, this yields descriptors named
    // Color.RED and Color.GREEN.
    Array<SerialDescriptor>(index) { i -> buildSerialDescriptor("$name.${descriptor.getElementName(i)}", StructureKind.OBJECT) }
}
}
}
