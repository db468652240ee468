/*
 * Holds the step-three UI state and its callbacks, and hands them unchanged to DeliveryContactForm
 * from two composable methods. Both methods pass the same arguments in the same order; the only
 * difference is the leading Boolean, which is true in contactForm and false in pickUpMap. The
 * form's data always comes from uiState.deliveryRecipientData. The address and contact handlers,
 * the focus and keyboard controllers and the scroll coordinator are passed straight through to the
 * form.
 */
package app.c2c

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.c2c.stepthree.DeliveryContactForm

class DeliveryItemContent(
    val uiState: C2CStepThreeUIState,
    val onAddressChanged: DeliveryLocationDetailsChangeHandler,
    val onContactChanged: DeliveryRecipientContactChangeHandler,
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val scrollCoordinator: C2CScrollCoordinator,
    val onLocationClick: () -> Unit,
    val onValueChange: (HomeNewAddressPhoneNumberValue) -> Unit,
    val onSubmit: () -> Unit,
    val onCancel: () -> Unit,
    val onSelectionChange: (ComponentType) -> Unit
) {

    // Locker delivery item
    @Composable
    fun contactForm(scope: LazyItemScope) {
        // The arguments are positional, so their order has to match DeliveryContactForm's
        // parameter list. Swapping two lambdas of the same type, such as onSubmit and onCancel,
        // would still compile.
        DeliveryContactForm(
            true,
            uiState.deliveryRecipientData,
            onAddressChanged,
            onContactChanged,
            focusManager,
            keyboardController,
            scrollCoordinator,
            onLocationClick,
            onValueChange,
            onSubmit,
            onCancel,
            onSelectionChange
        )
    }

    // Home delivery item
    @Composable
    fun pickUpMap(scope: LazyItemScope) {
        // This is the same call as in contactForm except for the false flag. A change to one
        // argument list usually needs the same change here.
        DeliveryContactForm(
            false,
            uiState.deliveryRecipientData,
            onAddressChanged,
            onContactChanged,
            focusManager,
            keyboardController,
            scrollCoordinator,
            onLocationClick,
            onValueChange,
            onSubmit,
            onCancel,
            onSelectionChange
        )
    }
}
