/*
 * Sender-side form state for the split flow: four validated text fields carried as one Parcelable
 * value. default() builds each field from StringFieldWithValidator.default().
 * getUIStateValidation() walks the fields in a fixed order and returns a C2CFieldValidator that
 * names the first failing field or reports success.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CFieldValidator
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import kotlinx.parcelize.Parcelize

/**
 * Unlike the recipient state there is no cysafen here, so validation covers only the four text
 * fields.
 */
@Parcelize
data class C2CSplitSenderUIState(
    val senderFirstName: StringFieldWithValidator,
    val senderLastName: StringFieldWithValidator,
    val senderEmail: StringFieldWithValidator,
    val senderPhoneNumber: StringFieldWithValidator
) : Parcelable {

    companion object {
        fun default() = C2CSplitSenderUIState(
            senderFirstName = StringFieldWithValidator.default(),
            senderLastName = StringFieldWithValidator.default(),
            senderEmail = StringFieldWithValidator.default(),
            senderPhoneNumber = StringFieldWithValidator.default()
        )
    }

    /**
     * The when branches stop at the first match, so later fields are not checked once one fails.
     * Reordering them changes which field is named when several fail.
     */
    fun getUIStateValidation(): C2CFieldValidator {
        return when {
            !senderFirstName.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CSenderField.FirstName
            )

            // Example: a valid first name with an invalid last name and email yields LastName, not
            // Email.
            !senderLastName.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CSenderField.LastName
            )

            !senderEmail.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CSenderField.Email
            )

            // Reached only after the three earlier fields pass, so PhoneNumber is named only when
            // it is the sole failure.
            !senderPhoneNumber.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CSenderField.PhoneNumber
            )

            else -> C2CFieldValidator(isValid = true)
        }
    }
}
