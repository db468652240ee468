/*
 * Fills a class descriptor builder for a sealed-class serializer in two stages selected by kind.
 * Kind 0 adds a String "type" element and a contextual "value" element. The value element's own
 * builder is filled by a kind 1 factory, which adds one element per subclass serial name with that
 * subclass's descriptor.
 */
package serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@InternalSerializationApi
@ExperimentalSerializationApi
public class SealedDescriptorFactory(
    public val serializer: SealedClassSerializer<*>,
    public val kind: Int
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                builder.element("type", String.serializer().descriptor)
                // The value descriptor's name embeds the base class's simple name, which is null
                // for classes without one.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL
                    ) { SealedDescriptorFactory(serializer, 1).invoke(this) })
                // Only kind 0 copies the serializer's class annotations onto the outer descriptor.
                builder.annotations = serializer._annotations
            }

            else -> serializer.serialName2Serializer.forEach { (serialName, serializer) ->
                builder.element(serialName, serializer.descriptor)
            }
        }
    }
}
