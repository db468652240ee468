/*
 * Converts a DsHashPayload to and from a structure with a single optional string element, ds_hash.
 * On decode it opens the structure and reads the value either sequentially or through an index
 * loop. It then closes the structure and passes the value and a presence mask to the payload
 * constructor. On encode, ds_hash is emitted only if it is non-null or the encoder wants default
 * values written, so a null hash is usually omitted.
 */
package com.okta.authfoundation.client

import app.auth.models.DsHashPayload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** @suppress */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object IdTokenDsHashSerializer : GeneratedSerializer<DsHashPayload> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.okta.authfoundation.client.IdTokenDsHash", this, 1).apply {
            // Optional, so input lacking a ds_hash key still decodes.
            addElement("ds_hash", true)
        }

    override fun deserialize(decoder: Decoder): DsHashPayload {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 1
        var dsHash: String? = null
        if (composite.decodeSequentially()) {
            dsHash = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        } else {
            var reading = true
            // When keys come by index, the mask begins at 0 and becomes 1 only once index 0 is
            // read; if ds_hash never appears, the payload gets seen 0 and a null dsHash.
            seen = 0
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        dsHash = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), dsHash)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return DsHashPayload(seen, dsHash)
    }

    override fun serialize(encoder: Encoder, value: DsHashPayload) {
        val composite = encoder.beginStructure(descriptor)
        // With defaults off and dsHash null, nothing is written and the structure is empty.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.dsHash != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.dsHash)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }
}
