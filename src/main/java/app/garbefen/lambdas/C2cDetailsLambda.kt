/*
 * Wraps fourteen untyped slots and a branch number in one Function1, so the same object serves
 * either as an Orbit state reducer for the AWB details screen or as the content builder for the
 * step three LazyColumn. invoke(Any) picks one of two overloads by branch. Each overload casts the
 * same slots to different types, so what a slot means depends on the branch. The reducer returns a
 * copied state, and the list overload adds items and returns Unit. The constructor checks nothing,
 * so a slot of the wrong type fails only when the object is invoked.
 */
package app.garbefen.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.c2c.model.AwbPersonModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.DispatchModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.ExtraServicesModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.InvoiceDownloadModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.c2c.stepthree.HomeAddress
import com.raldano.client.mobile.ui.c2c.stepthree.HomeDeliveryDetails
import com.raldano.client.mobile.ui.c2c.stepthree.HomeDeliveryDetailsHeader
import com.raldano.client.mobile.ui.c2c.stepthree.HomeDeliveryHeader
import com.raldano.client.mobile.ui.c2c.stepthree.LockerDeliveryDetails
import com.raldano.client.mobile.ui.c2c.stepthree.LockerDeliveryDetailsHeader
import com.raldano.client.mobile.ui.c2c.stepthree.LockerDeliveryHeader
import com.raldano.client.mobile.ui.c2c.stepthree.LockerSelection
import com.raldano.client.mobile.ui.c2c.stepthree.StepThreeFooter
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Every slot is Any? so that one constructor fits both branches; the caller must fill them with
 * the types the chosen overload expects.
 */
class C2cDetailsLambda(
    val garbeFen: Any?,
    val serviceType: Any?,
    val returnServiceType: Any?,
    val qrCodeModel: Any?,
    val paymentInfo: Any?,
    val infoElement: Any?,
    val statusDetails: Any?,
    val dispatch: Any?,
    val sender: Any?,
    val receiver: Any?,
    val invoiceDownload: Any?,
    val extraServices: Any?,
    val historySteps: Any?,
    val labelText: Any?,
    val branch: Int,
) : Function1<Any, Any> {
    // Branch 0 updates the AWB details state; any other value builds the step three list.
    override fun invoke(p1: Any): Any =
        when (branch) {
            // After the cast, Kotlin resolves the overload by the static type, so this calls the
            // reducer below and does not recurse into invoke(Any). The else path returns the list
            // overload's Unit as Any.
            0 -> invoke(p1 as IntentContext<DetailsAwbC2CUiState>)
            else -> invoke(p1 as LazyListScope)
        }
    /**
     * Shaped as an Orbit reduce block: it reads it.state and returns the replacement.
     * canBeCancelled is the only value taken from the response; every other field is a slot passed
     * straight through.
     */
    fun invoke(it: IntentContext<DetailsAwbC2CUiState>): DetailsAwbC2CUiState {
        // copy keeps every field not listed. Fields cast to non-null types fail if their slot is
        // null, and garbeFen must be an AwbC2CDetailsResponse.
        return it.state.copy(
            serviceType = serviceType as LogisticServiceType,
            returnServiceType = returnServiceType as LogisticServiceType?,
            qrCodeModel = qrCodeModel as GarbeFenQrCodeModel?,
            paymentInfo = paymentInfo as PaymentInfoModel,
            infoElement = infoElement as InfoElementModel?,
            statusDetails = statusDetails as AwbStatusDetailsModel,
            dispatch = dispatch as DispatchModel?,
            sender = sender as AwbPersonModel,
            receiver = receiver as AwbPersonModel,
            invoiceDownload = invoiceDownload as InvoiceDownloadModel?,
            extraServices = extraServices as ExtraServicesModel,
            historySteps = historySteps as HistoryStepsContainerModel,
            canBeCancelled = (garbeFen as AwbC2CDetailsResponse).canBeCancelled,
            labelText = labelText as String
        )
    }
    /**
     * Here garbeFen carries the DeliveryType and serviceType the step three state, so the slot
     * names don't match their content.
     */
    fun invoke(LazyColumn: LazyListScope) {
        // All slots are cast before any item is added, so a mistyped slot throws before the list
        // gets partial content.
        val deliveryType = garbeFen as DeliveryType
        val uiState = serviceType as C2CStepThreeUIState
        // A cast to a function type checks only the arity interface at runtime, because the
        // parameter types are erased; a callback with wrong parameter types fails only when it is
        // called.
        val onLockerClick = returnServiceType as () -> Unit
        val onSubmit = qrCodeModel as () -> Unit
        val onPinChange = paymentInfo as (Any?) -> Unit
        // focusManager is cast non-null and fails on a null slot, while keyboardController just
        // below accepts null.
        val focusManager = infoElement as FocusManager
        val keyboardController = statusDetails as SoftwareKeyboardController?
        val scrollCoordinator = dispatch as C2CScrollCoordinator
        val onMapClick = sender as () -> Unit
        val onResendPin = receiver as () -> Unit
        val onTimeChanged = invoiceDownload as (Any?, Any?) -> Unit
        val onDateChange = extraServices as (Any?, Any?) -> Unit
        val onShowFullPackage = historySteps as (Any?) -> Unit
        val onAddressChanged = labelText as (Any?) -> Unit
        // The layout follows the destination, the part of the name after "To": HomeToLocker ends
        // at a locker, so it gets the locker layout, and LockerToHome gets the home layout.
        when (deliveryType) {
            DeliveryType.LockerToLocker, DeliveryType.HomeToLocker -> {
                // The order of item calls is the display order: two headers around a middle item,
                // then the details, four items per branch.
                LazyColumn.item { LockerDeliveryHeader() }
                LazyColumn.item { LockerSelection(uiState, onLockerClick) }
                LazyColumn.item { LockerDeliveryDetailsHeader() }
                // The locker and home details items take the same eleven arguments in the same
                // order, with the date callback before the time callback.
                LazyColumn.item { LockerDeliveryDetails(uiState, onDateChange, onTimeChanged, focusManager, keyboardController, scrollCoordinator, onSubmit, onPinChange, onMapClick, onResendPin, onShowFullPackage) }
            }
            DeliveryType.HomeToHome, DeliveryType.LockerToHome -> {
                LazyColumn.item { HomeDeliveryHeader() }
                // HomeAddress takes onTimeChanged before onDateChange, the reverse of the details
                // items. Both are two-argument functions, so swapping them still compiles but
                // mixes up the date and time handlers.
                LazyColumn.item { HomeAddress(uiState, onSubmit, onTimeChanged, onDateChange, onAddressChanged, scrollCoordinator) }
                LazyColumn.item { HomeDeliveryDetailsHeader() }
                LazyColumn.item { HomeDeliveryDetails(uiState, onDateChange, onTimeChanged, focusManager, keyboardController, scrollCoordinator, onSubmit, onPinChange, onMapClick, onResendPin, onShowFullPackage) }
            }
        }
        // Added after either branch, so the footer is always the last item, the fifth in the list.
        LazyColumn.item { StepThreeFooter() }
    }
}
