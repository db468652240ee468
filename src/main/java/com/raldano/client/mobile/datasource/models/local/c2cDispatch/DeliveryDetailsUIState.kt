/*
 * Holds the sender and recipient contact fields and the chosen cysafen of a delivery form as an
 * immutable Parcelable value. default() gives the blank starting state. UIStateValidation is
 * recomputed on every read: it checks the fields in a fixed order and reports only the first one
 * that fails, or a valid result when none do.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField.C2CDeliveryField
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the ten constructor properties to the Parcel; UIStateValidation has no
 * backing field, so a restored state recomputes it from those properties.
 */
@Parcelize
data class DeliveryDetailsUIState(
    val senderFirstName: StringFieldWithValidator,
    val senderLastName: StringFieldWithValidator,
    val senderEmail: StringFieldWithValidator,
    val senderPhoneNumber: StringFieldWithValidator,
    val recipientFirstName: StringFieldWithValidator,
    val recipientLastName: StringFieldWithValidator,
    val recipientEmail: StringFieldWithValidator,
    val recipientPhoneNumber: StringFieldWithValidator,
    val selectedCysafen: CysafenSelectionResult?,
    val scrollToDeliverySection: Boolean
) : Parcelable {

    companion object {
        /**
         * Because selectedCysafen starts as null, this state never validates until an cysafen is
         * set.
         */
        fun default(): DeliveryDetailsUIState {
            return DeliveryDetailsUIState(
                senderFirstName = StringFieldWithValidator.default(),
                senderLastName = StringFieldWithValidator.default(),
                senderEmail = StringFieldWithValidator.default(),
                senderPhoneNumber = StringFieldWithValidator.default(),
                recipientFirstName = StringFieldWithValidator.default(),
                recipientLastName = StringFieldWithValidator.default(),
                recipientEmail = StringFieldWithValidator.default(),
                recipientPhoneNumber = StringFieldWithValidator.default(),
                selectedCysafen = null,
                scrollToDeliverySection = false
            )
        }
    }

    /**
     * Checks run sender before recipient and, within each, first name, last name, email, then
     * phone. For example, with senderEmail and recipientPhoneNumber both invalid, the result names
     * C2CSenderField.Email, and the phone error only appears once the email passes.
     */
    val UIStateValidation: C2CFieldValidator get() {
        val failedField = when {
            !senderFirstName.isValid() -> C2CDeliveryField.C2CSenderField.FirstName
            !senderLastName.isValid() -> C2CDeliveryField.C2CSenderField.LastName
            !senderEmail.isValid() -> C2CDeliveryField.C2CSenderField.Email
            !senderPhoneNumber.isValid() -> C2CDeliveryField.C2CSenderField.PhoneNumber
            !recipientFirstName.isValid() -> C2CDeliveryField.C2CRecipientField.FirstName
            !recipientLastName.isValid() -> C2CDeliveryField.C2CRecipientField.LastName
            !recipientEmail.isValid() -> C2CDeliveryField.C2CRecipientField.Email
            !recipientPhoneNumber.isValid() -> C2CDeliveryField.C2CRecipientField.PhoneNumber
            // The locker choice is only reported once all eight text fields pass. A missing
            // cysafen never hides an invalid name, email or phone.
            selectedCysafen == null -> C2CDeliveryField.C2CRecipientField.DeliveryCysafen
            else -> null
        }

        // Only the failing branch sets failedValidationField; the valid branch leaves it at the
        // C2CFieldValidator constructor's default.
        return if (failedField != null) {
            C2CFieldValidator(
                isValid = false,
                failedValidationField = failedField
            )
        } else {
            C2CFieldValidator(isValid = true)
        }
    }
}
