/*
 * Gathers many unrelated one-argument callbacks behind one Function1, with the constructor's type
 * choosing the branch. Most branches cast the argument to an Orbit IntentContext, read its state
 * as one screen's UI state and return a copy with one field changed, so they can serve as
 * reducers. Other branches return Unit as listeners, move a map camera, add list items, build
 * serializers or a serial descriptor, or convert a nullable Long. Any type not matched falls to
 * wrapping the argument, as a Map, in MapWrapper. The argument must have the runtime type its
 * branch casts to, or the cast throws ClassCastException. The file-level suppression lets the code
 * reach internal serialization members such as isInterface and LongSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.navigation

import androidx.compose.foundation.lazy.LazyListScope
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.datasource.services.inappreview.ShouldDisplayInAppReviewDialog
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components.PaymentSuccessModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouUiState
import com.raldano.client.mobile.ui.c2cinternational.`ComposableSingletons$C2CInternationalScreenKt`
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import org.orbitmvi.orbit.syntax.IntentContext
import wrapper.MapWrapper

/**
 * Shared callback for several screens: state reducers, no-op listeners and serializer setup.
 * [type] selects which callback runs.
 */
class UiStateReducer(val type: Int) : Function1<Any?, Any?> {

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Each branch's value is the callback's result; branches with nothing to return yield
        // Unit.
        return when (type) {
            // analytics event listener that ignores the event
            0 -> Unit
            // list listener that ignores the list
            1 -> Unit
            // copy builds a new state, so the state held by the IntentContext is left as it was.
            2 -> ((o as IntentContext<*>).state as DetailsAwbInDeliveryUiState).copy(
                liveTrackingState = LiveTrackingState.AVAILABLE_TODAY
            )
            3 -> {
                val state = (o as IntentContext<*>).state as DetailsAwbInDeliveryUiState
                // The nested copy clears only numbOfOrdersAhead and keeps the other fields of
                // liveTrackingMapInfoModel.
                state.copy(
                    liveTrackingMapInfoModel = state.liveTrackingMapInfoModel.copy(
                        numbOfOrdersAhead = null
                    )
                )
            }
            // marker click consumed
            4 -> true
            5 -> {
                val cameraPositionState = o as CameraPositionState
                // Assigning position moves the camera at once, without animation, to a fixed point
                // at zoom level 15.
                cameraPositionState.position =
                    CameraPosition.fromLatLngZoom(LatLng(44.42759591889855, 26.10645916267817), 15f)
                Unit
            }
            6 -> Unit
            // Clears the pickup extension and leaves the rest of the state unchanged.
            7 -> ((o as IntentContext<*>).state as DetailsAwbCysafenUIState).copy(pickupExtensionModel = null)
            8 -> ((o as IntentContext<*>).state as C2CStepThreeUIState).copy(showCysafenError = true)
            // Branches 9 and 10 set the same flag to false and to true, and branches 11 and 13 do
            // the same for sender details.
            9 -> ((o as IntentContext<*>).state as C2CStepThreeUIState).copy(isRecipientValid = false)
            10 -> ((o as IntentContext<*>).state as C2CStepThreeUIState).copy(isRecipientValid = true)
            11 -> ((o as IntentContext<*>).state as C2CStepTwoUIState).copy(isSenderDetailsValid = false)
            12 -> {
                val state = (o as IntentContext<*>).state as C2CStepTwoUIState
                // Three nested copies, so that only errorMessageVisible changes inside the address
                // empty state.
                state.copy(
                    addressEmptyStateModel = state.addressEmptyStateModel.copy(
                        emptyStateModel = state.addressEmptyStateModel.emptyStateModel.copy(errorMessageVisible = true)
                    )
                )
            }
            13 -> ((o as IntentContext<*>).state as C2CStepTwoUIState).copy(isSenderDetailsValid = true)
            // animator listeners that do nothing
            14 -> Unit
            15 -> Unit
            // Starts from PaymentSuccessModel.default() rather than the current model, so any
            // success data already in the state is replaced.
            16 -> ((o as IntentContext<*>).state as ExtendCysafenTimePaymentUiState).copy(
                paymentSuccessModel = PaymentSuccessModel.default().copy(backToHomeBtnVisible = true)
            )
            17 -> {
                val state = (o as IntentContext<*>).state as ExtendCysafenTimePaymentUiState
                state.copy(individualInvoiceEmptyStateModel = state.individualInvoiceEmptyStateModel.copy(visible = true))
            }
            18 -> ((o as IntentContext<*>).state as ExtendCysafenTimePaymentUiState).copy(
                extensionPaymentMethod = null
            )
            19 -> {
                val state = (o as IntentContext<*>).state as ExtendCysafenTimePaymentUiState
                // Safe call: if paymentSuccessModel is null it stays null and nothing is made
                // visible.
                state.copy(
                    paymentSuccessModel = state.paymentSuccessModel?.copy(visible = true)
                )
            }
            // Sets the review dialog state to DoNotDisplay.
            20 -> ((o as IntentContext<*>).state as C2CThankYouUiState).copy(
                reviewDialogState = ShouldDisplayInAppReviewDialog.DoNotDisplay
            )
            // serializer lookup: the class's own serializer, else a polymorphic one for interfaces
            21 -> {
                val kClass = o as KClass<Any>
                // A concrete class with no serializer yields null, which the caller has to handle.
                kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            // same lookup, wrapped as a nullable serializer
            22 -> {
                val kClass = o as KClass<Any>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                // Null when the lookup found nothing; otherwise the same serializer in nullable
                // form.
                serializer?.nullable
            }
            23 -> Unit
            24 -> {
                val scope = o as LazyListScope
                val singletons = `ComposableSingletons$C2CInternationalScreenKt`
                // Each item call appends one fixed item, so the two items appear in this order.
                scope.item(content = singletons.`lambda$1993363698`)
                scope.item(content = singletons.`lambda$_1220522135`)
                Unit
            }
            // descriptor of an instant: seconds plus optional nanoseconds
            25 -> {
                val builder = o as ClassSerialDescriptorBuilder
                // The last argument is isOptional: epochSeconds is required, while
                // nanosecondsOfSecond may be absent from the encoded form.
                builder.element("epochSeconds", LongSerializer.descriptor, emptyList(), false)
                builder.element("nanosecondsOfSecond", LongSerializer.descriptor, emptyList(), true)
                Unit
            }
            // Maps a null Long to zero, so null gives 0L and 5L stays 5L.
            26 -> (o as Long?) ?: 0L
            27 -> Unit
            28 -> Unit
            else -> MapWrapper(o as Map<*, *>)
        }
    }
}
