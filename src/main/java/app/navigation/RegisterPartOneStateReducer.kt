/*
 * Rebuilds the register-part-one UI state and changes only the phone number's error message,
 * keeping all other state as it was. When caseIndex is 0, the generic phone validation error is
 * set without checking the input. Any other value runs the validator on the current input and
 * country code, then either shows the resulting message or clears the error.
 */
package app.navigation

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneUiState
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import org.orbitmvi.orbit.syntax.IntentContext

class RegisterPartOneStateReducer(
    val viewModel: RegisterPartOneViewModel,
    val caseIndex: Int,
) : (IntentContext<RegisterPartOneUiState>) -> RegisterPartOneUiState {
    override fun invoke(ic: IntentContext<RegisterPartOneUiState>): RegisterPartOneUiState {
        return when (caseIndex) {
            0 -> {
                ic.state.run {
                    // This return leaves invoke straight from inside run, carrying the copied
                    // state.
                    return copy(
                        phoneInputFieldModel = phoneInputFieldModel.copy(
                            phoneNoModel = phoneInputFieldModel.phoneNoModel.copy(
                                errorMessage = viewModel.resourceProvider.getString(
                                    R.string.validationError_phoneNumber
                                )
                            )
                        )
                    )
                }
            }
            else -> {
                ic.state.run {
                    val countryCode = phoneInputFieldModel.countryCode
                    val validatorResult =
                        phoneInputFieldModel.phoneNoModel.input.validatePhoneNumber(
                            countryCode,
                            viewModel.phoneNumberValidationContext
                        )
                    // A null validator result, or a result with a null message, gives an empty
                    // error message. That empty message replaces any earlier error.
                    return copy(
                        phoneInputFieldModel = phoneInputFieldModel.copy(
                            phoneNoModel = phoneInputFieldModel.phoneNoModel.copy(
                                errorMessage = validatorResult?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }
}
