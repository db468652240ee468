/*
 * Builds an Orbit reducer that writes five text values into a given billing data model and swaps
 * the result into the step-four state. The constructor captures every input, so invoke only reads
 * ctx.state in order to copy it. Each parameter name pairs its meaning on the individual form with
 * its meaning on the business form, and mode picks which of the two forms receives the values.
 */
package c2c.stepfour

import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import org.orbitmvi.orbit.syntax.IntentContext

class BillingFormReducer(
    private val billingData: NewBillingDataModel,
    private val firstNameOrCompanyId: String?,
    private val lastNameOrCompanyName: String?,
    private val cityOrRegistrationNo: String?,
    private val addressOrCity: String?,
    private val postalCodeOrAddress: String?,
    private val mode: Int,
) : (IntentContext<C2CStepFourUIState>) -> C2CStepFourUIState {

    override fun invoke(ctx: IntentContext<C2CStepFourUIState>): C2CStepFourUIState {
        // Mode 0 selects the individual form, and any other value, such as 1 or -1, selects the
        // business form. Only the chosen sub-model is rebuilt, so the other form keeps whatever
        // billingData already held.
        val updatedBillingData = when (mode) {
            // On this form the third argument is stored as cityAndCountyModel's errorText, not as
            // a field value. The postal field changes only when its model is non-null, and a null
            // postalCodeOrAddress is stored as an empty string.
            0 -> billingData.copy(
                individualBillingFormModel = billingData.individualBillingFormModel.copy(
                    firstNameInputFieldModel = billingData.individualBillingFormModel.firstNameInputFieldModel.copy(
                        value = firstNameOrCompanyId,
                    ),
                    lastNameInputFieldModel = billingData.individualBillingFormModel.lastNameInputFieldModel.copy(
                        value = lastNameOrCompanyName,
                    ),
                    cityAndCountyModel = billingData.individualBillingFormModel.cityAndCountyModel.copy(
                        errorText = cityOrRegistrationNo,
                    ),
                    addressInputFieldModel = billingData.individualBillingFormModel.addressInputFieldModel.copy(
                        value = addressOrCity,
                    ),
                    postalCodeInputFieldModel = billingData.individualBillingFormModel.postalCodeInputFieldModel?.copy(
                        value = postalCodeOrAddress ?: "",
                    ),
                ),
            )
            else -> billingData.copy(
                businessBillingFormModel = billingData.businessBillingFormModel.copy(
                    companyIdInputFieldModel = billingData.businessBillingFormModel.companyIdInputFieldModel.copy(
                        value = firstNameOrCompanyId,
                    ),
                    nameInputFieldModel = billingData.businessBillingFormModel.nameInputFieldModel.copy(
                        value = lastNameOrCompanyName,
                    ),
                    noRegInputFieldModel = billingData.businessBillingFormModel.noRegInputFieldModel.copy(
                        value = cityOrRegistrationNo,
                    ),
                    cityAndCountyModel = billingData.businessBillingFormModel.cityAndCountyModel.copy(
                        errorText = addressOrCity,
                    ),
                    addressInputFieldModel = billingData.businessBillingFormModel.addressInputFieldModel.copy(
                        value = postalCodeOrAddress,
                    ),
                ),
            )
        }

        // The base is the billingData given to the constructor, not ctx.state.newBillingDataModel,
        // so this replaces any changes made to the state's billing data after the reducer was
        // built.
        return ctx.state.copy(newBillingDataModel = updatedBillingData)
    }
}
