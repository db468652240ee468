/*
 * Provides a shared decoder, instance, whose serializersModule is an empty module kept in the
 * companion, so it resolves no contextual or polymorphic serializers; decodeElementIndex returns
 * DECODE_DONE on every call.
 */
package app.savedstate

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Decoder that reports no elements, so decoding ends at once.
 */
public class EmptyDecoder : AbstractDecoder() {

    public companion object {
        public val instance: EmptyDecoder = EmptyDecoder()

        public val module: SerializersModule =
            EmptySerializersModule()
    }

    override val serializersModule: SerializersModule
        get() = module

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        CompositeDecoder.DECODE_DONE
}
