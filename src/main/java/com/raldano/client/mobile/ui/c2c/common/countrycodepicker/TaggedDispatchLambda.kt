/*
 * Holds a numeric tag and two untyped captured values, and when invoked casts those values to the
 * types that tag expects and runs one action. The actions cover Compose runtime and node work,
 * kotlinx.serialization descriptor and JSON name building, screen callbacks, navigation, and
 * profiling cleanup. Side-effect branches return Unit, while others return a computed value such
 * as a map, array, descriptor or Dp. The tag and the two values must match. A wrong pairing fails
 * with a ClassCastException only when invoke runs, or later for unchecked function-type casts.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

import android.content.Context
import android.os.ProfilingManager
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.k_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.tools.navigateSafely
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItemModel
import com.raldano.client.mobile.ui.main.MainTabsFragment
import com.raldano.client.mobile.ui.main.MainTabsFragmentDirections
import com.raldano.client.mobile.ui.main.MainTabsViewModel
import com.raldano.client.mobile.ui.main.bottomnav.MainScreenTabs
import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import com.raldano.client.mobile.ui.mycards.MyCardsUiState
import com.raldano.client.mobile.ui.mycards.components.CardItemModel
import com.raldano.client.mobile.ui.notification.NotificationInfoModel
import app.profiling.ProfilingResultConsumer
import navoptions.AnchorsSpecLambda
import serialization.SealedDescriptorFactory
import serializers.DescriptorBuilderLambda
import outline.OutlineNode
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.a
import kotlinx.serialization.json.internal.namingStrategy
import kotlin.jvm.internal.Ref

/**
 * Runs one of several captured actions, selected by [tag], using the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class TaggedDispatchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {
    /**
     * Each call re-reads the captured fields, so the same instance can run many times. Every
     * branch does its casts before anything else.
     */
    override fun invoke(): Any? =
        when (tag) {
            // Whatever onCountryCodePickerClick returns is passed straight back to the caller.
            0 -> onCountryCodePickerClick(
                first as CountryCodePickerModel,
                second as MutableState<*>
            )

            1 -> {
                val composer = first as ComposerImpl
                val reference = second as MovableContentStateReference
                // The movable content is run again with the content, locals and parameter stored
                // in the reference. The trailing true is passed through unchanged.
                composer.invokeMovableContentLambda(
                    reference.content,
                    reference.locals,
                    reference.parameter,
                    true
                )
                // The explicit Unit makes this branch return Unit no matter what the composer call
                // returns; the other side-effect branches do the same.
                Unit
            }

            2 -> {
                val set = first as MutableScatterSet<Any>
                val composition = second as ControlledComposition
                // One write is recorded per set element, so an empty set records nothing.
                set.forEach { element -> composition.recordWriteOf(element) }
                Unit
            }

            3 -> {
                (first as (List<*>) -> Unit)(second as List<*>)
                Unit
            }

            4 -> {
                (first as (HistoryTypeItemModel) -> Unit)(second as HistoryTypeItemModel)
                Unit
            }

            5 -> {
                (first as (Boolean) -> Unit)(!(second as CheckboxModel).isChecked)
                Unit
            }

            6 -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                // The map links each accepted JSON name to an element index. A LinkedHashMap keeps
                // the names in insertion order.
                val map = LinkedHashMap<String, Int>()
                // Names are lowercased only when the Json configuration decodes enums
                // case-insensitively and the descriptor is an enum. Otherwise they keep their
                // case.
                val lowercaseNames = json.configuration.decodeEnumsCaseInsensitive &&
                    descriptor.kind == SerialKind.ENUM
                val strategy = descriptor.namingStrategy(json)
                for (index in 0 until descriptor.elementsCount) {
                    // Alternative names come first. singleOrNull means an element with no
                    // JsonNames annotation, or more than one, adds none.
                    descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                        ?.names
                        ?.forEach { name ->
                            a(map, descriptor, if (lowercaseNames) name.lowercase() else name, index)
                        }
                    // Lowercasing beats the naming strategy. For a case-insensitive enum element
                    // "RED" at index 0, "red" maps to 0 and any strategy is skipped.
                    val nameToPut = when {
                        lowercaseNames -> descriptor.getElementName(index).lowercase()
                        strategy != null -> strategy.serialNameForJson(
                            descriptor,
                            index,
                            descriptor.getElementName(index)
                        )
                        else -> null
                    }
                    // A null name, meaning neither lowercasing nor a strategy applies, adds no
                    // primary entry for that element.
                    if (nameToPut != null) {
                        a(map, descriptor, nameToPut, index)
                    }
                }
                // When nothing was collected, emptyMap is returned instead of the empty
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            7 -> {
                val descriptor = first as SerialDescriptor
                val strategy = second as JsonNamingStrategy
                // Slot i holds the strategy's JSON name for element i, so the array length equals
                // elementsCount. A descriptor with no elements gives an empty array.
                Array(descriptor.elementsCount) { index ->
                    strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                }
            }

            // Device capabilities are read from the context at click time and passed to the
            // payment call.
            8 -> {
                (first as ExtendCysafenTimePaymentViewModel).payWithCard(
                    getDeviceCapabilities(second as Context)
                )
                Unit
            }

            9 -> {
                val viewModel = first as ExtendCysafenTimePaymentViewModel
                // Back is forwarded only while there is no payment success model; once one is set,
                // this handler does nothing.
                if ((second as State<ExtendCysafenTimePaymentUiState>).value.paymentSuccessModel == null) {
                    viewModel.onBackClick()
                }
                Unit
            }

            // The sealed descriptor uses the captured string as its serial name. Its elements come
            // from a factory built on the captured serializer with selector 0.
            10 -> buildSerialDescriptor(
                first as String,
                PolymorphicKind.SEALED,
                builder = SealedDescriptorFactory(second as SealedClassSerializer<*>, 0)
            )

            11 -> {
                (first as (ExtendTimeModel) -> Unit)(second as ExtendTimeModel)
                Unit
            }

            12 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                // The serializer's b value is returned if it is non-null. Otherwise a fresh
                // EnumDescriptor is made with one element per value name from a.
                serializer.b ?: run {
                    val values = serializer.a
                    val descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name)
                    }
                    descriptor
                }
            }

            // An object-kind descriptor is built under the captured name, with its builder tied to
            // the captured ObjectSerializer and selector 11.
            13 -> buildSerialDescriptor(
                first as String,
                StructureKind.OBJECT,
                builder = DescriptorBuilderLambda(second as ObjectSerializer<*>, 11)
            )

            // The float is read at call time and converted from pixels to Dp. At density 2, a
            // value of 48 gives 24.dp.
            14 -> with(first as Density) {
                (second as MutableFloatState).floatValue.toDp()
            }

            // The browser screen is opened through navigateSafely, with the captured string and
            // false as its arguments.
            15 -> {
                (first as MainTabsFragment).findNavController().navigateSafely(
                    MainTabsFragmentDirections.actionMainTabsFragmentToBrowserComposeFragment(
                        second as String,
                        false
                    )
                )
                Unit
            }

            16 -> {
                val viewModel = first as MainTabsViewModel
                val controller = second as NavHostController
                // The selected tab is set to Home before the navigation call.
                viewModel.updateSelectedItem(MainTabItemModel.Type.Home)
                controller.navigate(MainScreenTabs.HomeScreenTab, AnchorsSpecLambda(27))
                Unit
            }

            17 -> {
                val model = first as MainTabItemModel
                val onTabSelected = second as (MainTabItemModel.Type) -> Unit
                // The C2C tab never reaches onTabSelected from here; every other tab type is
                // forwarded.
                if (model.type != MainTabItemModel.Type.C2C) {
                    onTabSelected(model.type)
                }
                Unit
            }

            18 -> {
                val action = first as () -> Unit
                val viewModel = second as MainTabsViewModel
                // The captured action always runs first, then C2C navigation starts with true and
                // no extra argument.
                action()
                viewModel.navigateToC2C(true, null)
                Unit
            }

            19 -> {
                (first as Channel<Any?>).trySend(second)
                Unit
            }

            // The stack-trace lookup result for the second value is returned directly.
            20 -> (first as CompositionErrorContextImpl).a.stackTraceForValue(second)

            21 -> {
                val node = first as OutlineNode
                val scope = second as ContentDrawScope
                // The outline is rebuilt from the current draw size and layout direction. The
                // scope itself serves as the density.
                node.outline = node.shape.createOutline(scope.size, scope.layoutDirection, scope)
                Unit
            }

            22 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    (second as FocusableNode).currentValueOf(LocalPinnableContainer)
                Unit
            }

            23 -> {
                val spacing = first as MarqueeSpacing
                val node = second as k_2
                with(spacing) {
                    // calculateSpacing runs with the node's required density as receiver, and its
                    // Int result is returned.
                    node.requireDensity().calculateSpacing(node.s.intValue, node.t.intValue)
                }
            }

            24 -> {
                (first as ProfilingManager).unregisterForAllProfilingResults(
                    second as ProfilingResultConsumer
                )
                Unit
            }

            25 -> {
                val state = first as MyCardsUiState
                val onCardSelected = second as (CardItemModel) -> Unit
                val selectedCard = state.selectedCard
                // The callback runs only when a card is selected; a null selection does nothing.
                if (selectedCard != null) {
                    onCardSelected(selectedCard)
                }
                Unit
            }

            26 -> {
                (first as (CardItemModel) -> Unit)(second as CardItemModel)
                Unit
            }

            else -> {
                (first as (NotificationInfoModel) -> Unit)(second as NotificationInfoModel)
                Unit
            }
        }
}
