/*
 * Applies one captured boolean to whichever target the constructor's kind selects. Most kinds
 * return a copied Orbit UI state with a flag, checkbox or toggle set from enabled, while kinds 1
 * and 13 act on a database and return Unit. Each kind casts arg to its own expected type, so the
 * caller must pass the matching state context or database object. Several kinds write the inverse
 * of enabled, so the meaning of true depends on the kind.
 */
package app.ui.lambdas

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneUiState
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoUiState
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components.PaymentSuccessModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.home.HomepageUiState
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Lambdas that capture a single [enabled] flag: state reducers plus two database callbacks.
 * [kind] selects the variant.
 */
class ToggleStateReducer(
    private val kind: Int,
    private val enabled: Boolean,
) : (Any?) -> Any {

    /**
     * The suppression covers every cast below. With erased generics only the IntentContext class
     * is checked, so a wrong state type fails later with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val ctx = arg as IntentContext<OohMapUiState>
            ctx.state.copy(
                userLocationStatus = ctx.state.userLocationStatus.copy(
                    userMarkerForwardAPIRequestTriggered = enabled,
                ),
            )
        }

        1 -> {
            // Turns foreign key enforcement on or off for this database; the call's Unit result
            // becomes the return value.
            val db = arg as SupportSQLiteDatabase
            db.setForeignKeyConstraintsEnabled(enabled)
        }

        2 -> {
            val ctx = arg as IntentContext<AddressDetailsUiState>
            // true installs a default ToggleButtonModel, and false sets it to null, which removes
            // the model rather than just switching it off.
            ctx.state.copy(saveAddressToggleModel = if (enabled) ToggleButtonModel() else null)
        }

        3 -> {
            val ctx = arg as IntentContext<AddressDetailsUiState>
            // The safe call leaves a null model null, so this kind changes nothing until kind 2
            // has created the model with true.
            ctx.state.copy(
                saveAddressToggleModel = ctx.state.saveAddressToggleModel?.copy(
                    toggledOn = enabled,
                ),
            )
        }

        4 -> {
            val ctx = arg as IntentContext<RegisterPartOneUiState>
            ctx.state.copy(
                emailConsentCheckboxModel = ctx.state.emailConsentCheckboxModel.copy(
                    checked = enabled,
                ),
            )
        }

        5 -> {
            val ctx = arg as IntentContext<RegisterPartOneUiState>
            // Checking the box always clears the error, and unchecking keeps the error only if it
            // was already shown. For example, enabled=false with the error visible gives true,
            // while enabled=true gives false.
            ctx.state.copy(
                termsAndConditionsCheckboxModel = ctx.state.termsAndConditionsCheckboxModel.copy(
                    checked = enabled,
                ),
                isTermsAndConditionsCheckboxErrorVisible = !enabled && ctx.state.isTermsAndConditionsCheckboxErrorVisible,
            )
        }

        6 -> {
            val ctx = arg as IntentContext<SettingsScreenUiState>
            ctx.state.copy(isLoading = enabled)
        }

        7 -> {
            val ctx = arg as IntentContext<SettingsScreenUiState>
            // This is inverted: enabled=true switches email consent off.
            ctx.state.copy(isEmailConsentToggledOn = !enabled)
        }

        8 -> {
            val ctx = arg as IntentContext<RegisterPartTwoUiState>
            ctx.state.copy(isLoading = enabled)
        }

        9 -> {
            val ctx = arg as IntentContext<SolleVexUiState>
            ctx.state.copy(
                businessBillingDataModel = ctx.state.businessBillingDataModel.copy(
                    checkboxModel = ctx.state.businessBillingDataModel.checkboxModel.copy(
                        checked = enabled,
                    ),
                ),
            )
        }

        10 -> {
            val ctx = arg as IntentContext<SolleVexUiState>
            ctx.state.copy(
                businessBillingDataModel = ctx.state.businessBillingDataModel.copy(
                    checkboxModel = ctx.state.businessBillingDataModel.checkboxModel.copy(
                        checked = enabled,
                    ),
                ),
            )
        }

        11 -> {
            val ctx = arg as IntentContext<SolleVexUiState>
            ctx.state.copy(
                stateToggleModel = ctx.state.stateToggleModel.copy(
                    toggledOn = enabled,
                ),
            )
        }

        12 -> {
            val ctx = arg as IntentContext<SolleVexUiState>
            // Makes the same toggle update as kind 11 and also ends loading in the same copy.
            ctx.state.copy(
                stateToggleModel = ctx.state.stateToggleModel.copy(
                    toggledOn = enabled,
                ),
                isLoading = false,
            )
        }

        13 -> {
            val conn = arg as SQLiteConnection
            // The statement has no WHERE clause, so every row in fcmToken gets the same value.
            val _stmt = conn.prepare("UPDATE fcmToken SET isRemoteRegistered = ?")
            try {
                // The flag is bound as 1 or 0, the integer form SQLite uses for booleans. The
                // finally block closes the statement even when binding or stepping throws.
                _stmt.bindLong(1, if (enabled) 1L else 0L)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // The branch yields Unit as its result, since this callback has no state to return.
            Unit
        }

        14 -> {
            val ctx = arg as IntentContext<C2CStepOneUIState>
            ctx.state.copy(
                checkPackageOnDeliveryModel = ctx.state.checkPackageOnDeliveryModel.copy(
                    toggleButtonModel = ctx.state.checkPackageOnDeliveryModel.toggleButtonModel.copy(
                        toggledOn = enabled,
                    ),
                ),
            )
        }

        15 -> {
            val ctx = arg as IntentContext<HomepageUiState>
            ctx.state.copy(
                shouldRedirectWarehouseToDashboard = enabled,
            )
        }

        16 -> {
            val ctx = arg as IntentContext<C2CStepThreeUIState>
            // Keeps the two checkboxes exclusive: enabled=true checks the individual one and
            // unchecks the company one, and false does the opposite. The self-recipient flag
            // follows enabled.
            ctx.state.copy(
                deliveryRecipientData = ctx.state.deliveryRecipientData.copy(
                    isSelfSelfDeliveryRecipient = enabled,
                    individualRecipientCheckboxModel = ctx.state.deliveryRecipientData.individualRecipientCheckboxModel.copy(
                        checked = enabled,
                    ),
                    companyRecipientCheckboxModel = ctx.state.deliveryRecipientData.companyRecipientCheckboxModel.copy(
                        checked = !enabled,
                    ),
                ),
            )
        }

        17 -> {
            val ctx = arg as IntentContext<ExtendCysafenTimePaymentUiState>
            // successful is always true here. enabled only decides badAddress, in inverted form,
            // so enabled=false reports a bad address.
            ctx.state.copy(
                paymentSuccessModel = PaymentSuccessModel(
                    successful = true,
                    badAddress = !enabled,
                ),
            )
        }

        18 -> {
            val ctx = arg as IntentContext<LocationMapPickerUiState>
            ctx.state.copy(setAsDefaultToggleOn = enabled)
        }

        19 -> {
            val ctx = arg as IntentContext<LocationMapPickerUiState>
            ctx.state.copy(pickupToggleOn = enabled)
        }

        20 -> {
            val ctx = arg as IntentContext<NotificationSettingsUiState>
            ctx.state.copy(isLoading = enabled)
        }

        else -> {
            val ctx = arg as IntentContext<NotificationSettingsUiState>
            // Any kind outside 0 to 20, including negatives, reaches this branch. It sets the
            // email consent toggle to the inverse of enabled and always marks the toggle enabled.
            ctx.state.copy(
                emailConsentModel = ctx.state.emailConsentModel.copy(
                    toggleButtonModel = ctx.state.emailConsentModel.toggleButtonModel.copy(
                        toggledOn = !enabled,
                        isEnabled = true,
                    ),
                ),
            )
        }
    }
}
