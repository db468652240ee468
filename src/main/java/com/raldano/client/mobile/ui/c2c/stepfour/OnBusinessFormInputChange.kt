package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel.InputType
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Invoked whenever a user inputs data in a Billing Data Form.
 *
 * @param inputType [InputType] indicating what data the user is currently modifying.
 * @param value New value of the user input.
 */
internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.onBusinessFormInputChange(
  viewModel: C2CStepFourViewModel,
  inputType: InputType,
  value: Any,
) {
  // Input is dropped silently unless both the cached payload and a billing model exist.
  val payload = viewModel.payloadStore.c2CPayloadCachedData ?: return
  val billingDataModel = state.newBillingDataModel ?: return

  reduce {
    state.updateBillingDataModelInBusinessForm(inputType, viewModel, payload, value, billingDataModel)
  }
}
