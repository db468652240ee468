/*
 * Holds the package choice and the cash-on-delivery and insurance options of a dispatch as a
 * Parcelable value, starting from default() with no package and both options off.
 * UIStateValidation reads these on each access and returns the first failing field, or a valid
 * result.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField.C2CDispatchField
import kotlinx.parcelize.Parcelize

@Parcelize
data class DispatchDetailsUIState(
    val selectedPackageDetails: PackageDetails?,
    val hasCashOnDelivery: Boolean,
    val cashOnDeliveryAmount: DoubleFieldWithValidator,
    val iban: StringFieldWithValidator,
    val hasInsurance: Boolean,
    val insuredAmount: DoubleFieldWithValidator
) : Parcelable {

    companion object {
        fun default(): DispatchDetailsUIState {
            return DispatchDetailsUIState(
                selectedPackageDetails = null,
                hasCashOnDelivery = false,
                cashOnDeliveryAmount = DoubleFieldWithValidator.default(),
                iban = StringFieldWithValidator.default(),
                hasInsurance = false,
                insuredAmount = DoubleFieldWithValidator.default()
            )
        }
    }

    val UIStateValidation: C2CFieldValidator
        get() {
            return when {
                // A missing package is reported first, ahead of any amount or IBAN error, and no
                // further checks run.
                selectedPackageDetails == null -> C2CFieldValidator(
                    isValid = false,
                    failedValidationField = C2CDispatchField.SelectedPackage
                )
                // The amount and IBAN are validated only while cash on delivery is on, so an
                // invalid IBAN left over after switching it off does not block the form.
                hasCashOnDelivery -> when {
                    !cashOnDeliveryAmount.isValid() -> C2CFieldValidator(
                        isValid = false,
                        failedValidationField = C2CDispatchField.CashOnDeliveryAmount
                    )
                    !iban.isValid() -> C2CFieldValidator(
                        isValid = false,
                        failedValidationField = C2CDispatchField.Iban
                    )
                    else -> when {
                        // Insurance is checked only after the amount and IBAN pass, so with all
                        // three invalid the cash-on-delivery amount is reported.
                        hasInsurance && !insuredAmount.isValid() -> C2CFieldValidator(
                            isValid = false,
                            failedValidationField = C2CDispatchField.InsuredAmount
                        )
                        else -> C2CFieldValidator(isValid = true)
                    }
                }
                else -> when {
                    // This repeats the insurance check from the cash-on-delivery branch; with both
                    // options off, a selected package alone gives a valid result.
                    hasInsurance && !insuredAmount.isValid() -> C2CFieldValidator(
                        isValid = false,
                        failedValidationField = C2CDispatchField.InsuredAmount
                    )
                    else -> C2CFieldValidator(isValid = true)
                }
            }
        }

}
