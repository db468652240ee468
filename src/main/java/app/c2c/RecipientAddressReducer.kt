/*
 * Holds one recipient's address and contact strings and writes them into the matching input models
 * of the step-three state through the reducer lambda applyRecipientAddress. The lambda runs inside
 * an Orbit IntentContext, reads the current state and returns a nested copy, so every other part
 * of the state stays as it was. The street, street number, building details, city and postal code
 * go straight into deliveryRecipientData. The names and email go one level deeper into
 * recipientContactData, and the phone number one level deeper again, into phoneNoModel. No value
 * is checked or trimmed, so empty strings are written exactly as given.
 */
package app.c2c

import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * The values are fixed when the reducer is built, so the lambda writes the same strings whatever
 * state it is applied to. Applying it twice gives the same result as applying it once. postalCode
 * is the only nullable value; every other field must be a non-null String.
 */
class RecipientAddressReducer(
    val cityName: String,
    val streetName: String,
    val streetNumber: String,
    val postalCode: String?,
    val buildingDetails: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String
) {
    /**
     * Only the value fields are replaced. Every other field of each input model is kept by copy.
     * cityName goes into cityAndCountyModel.city. A null postalCodeModel stays null, and a
     * null postalCode becomes "".
     */
    fun applyRecipientAddress(): IntentContext<C2CStepThreeUIState>.() -> C2CStepThreeUIState = {
        state.copy(
            deliveryRecipientData =
                state.deliveryRecipientData.copy(
                    streetInputFieldModel = state.deliveryRecipientData.streetInputFieldModel.copy(
                        input = streetName
                    ),
                    streetNumberInputFiledModel =
                        state.deliveryRecipientData.streetNumberInputFiledModel.copy(
                            input = streetNumber
                        ),
                    buildingDetailsInputFieldModel =
                        state.deliveryRecipientData.buildingDetailsInputFieldModel.copy(
                            input = buildingDetails
                        ),
                    recipientContactData =
                        state.deliveryRecipientData.recipientContactData.copy(
                            lastNameInputFieldModel =
                                state.deliveryRecipientData.recipientContactData.lastNameInputFieldModel.copy(
                                    input = lastName
                                ),
                            firstNameInputFieldModel =
                                state.deliveryRecipientData.recipientContactData.firstNameInputFieldModel.copy(
                                    input = firstName
                                ),
                            phoneInputFieldModel =
                                state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.copy(
                                    phoneNoModel =
                                        state.deliveryRecipientData.recipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                            input = phoneNumber
                                        )
                                ),
                            emailInputFieldModel =
                                state.deliveryRecipientData.recipientContactData.emailInputFieldModel.copy(
                                    input = email
                                )
                        ),
                    cityAndCountyModel =
                        state.deliveryRecipientData.cityAndCountyModel.copy(
                            city =
                                cityName
                        ),
                    postalCodeModel =
                        state.deliveryRecipientData.postalCodeModel?.copy(
                            input = postalCode ?: ""
                        )
                )
        )
    }
}
