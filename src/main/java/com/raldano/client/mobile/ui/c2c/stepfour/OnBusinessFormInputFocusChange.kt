package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel.InputType
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Invoked whenever a user input focus changes in a Billing Data Form.
 *
 * @param isFocused True, the user input is currently focused. False, otherwise.
 * @param inputType [InputType] indicating what data the user is currently modifying.
 */
internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.onBusinessFormInputFocusChange(
  isFocused: Boolean,
  inputType: InputType,
  viewModel: C2CStepFourViewModel
) {
  // Validation runs only when a field loses focus; gaining focus changes nothing.
  if (isFocused) return

  // Without a billing model there is nothing to validate, so state stays as is.
  val billingDataModel = state.newBillingDataModel ?: return

  reduce {
    state.validateUserInputInBusinessForm(inputType, billingDataModel, viewModel)
  }
}
