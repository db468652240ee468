package com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CFieldValidator
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2CSplitRecipientUIState(
    val recipientFirstName: StringFieldWithValidator,
    val recipientLastName: StringFieldWithValidator,
    val recipientEmail: StringFieldWithValidator,
    val recipientPhoneNumber: StringFieldWithValidator,
    val recipientCysafen: CysafenSelectionResult?,
) : Parcelable {

    companion object {
        /**
         * Because no cysafen is chosen yet, a freshly created state always fails validation on
         * DeliveryCysafen, whatever the text field defaults are.
         */
        fun default() = C2CSplitRecipientUIState(
            recipientFirstName = StringFieldWithValidator.default(),
            recipientLastName = StringFieldWithValidator.default(),
            recipientEmail = StringFieldWithValidator.default(),
            recipientPhoneNumber = StringFieldWithValidator.default(),
            recipientCysafen = null
        )
    }

    /**
     * Branches run in order and only the first failing field is reported, so a missing cysafen
     * hides any invalid name, email or phone. Reordering the branches changes which field is
     * reported when several fail. isValid is true only when all five checks pass.
     */
    fun getUIStateValidation(): C2CFieldValidator {
        return when {
            (recipientCysafen == null) -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CRecipientField.DeliveryCysafen
            )

            !recipientFirstName.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CRecipientField.FirstName
            )

            !recipientLastName.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CRecipientField.LastName
            )

            !recipientEmail.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CRecipientField.Email
            )

            !recipientPhoneNumber.isValid() -> C2CFieldValidator(
                isValid = false,
                failedValidationField = C2CField.C2CDeliveryField.C2CRecipientField.PhoneNumber
            )

            else -> C2CFieldValidator(isValid = true)
        }
    }
}
