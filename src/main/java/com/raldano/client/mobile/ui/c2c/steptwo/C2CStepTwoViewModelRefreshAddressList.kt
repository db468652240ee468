/*
 * Reloads addresses from the repository and folds them into screen state between loading-on and
 * loading-off side effects. An error result is posted through the view model. Any success, empty
 * or not, updates state, caches the list and saves the payload with a fresh cost estimate.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.Resource
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<Any, Any>.refreshAddressList(
    viewModel: C2CStepTwoViewModel,
    selectedId: Int?,
) {
    postSideEffect(C2CStepTwoSideEffects.Loading(true))
    val stepTwoPayload = viewModel.c2cPayloadCachedService.getC2CPayloadCachedData()?.stepTwo
    when (val result = viewModel.addressRepository.getAddresses()) {
        is Resource.Error -> viewModel.postError(result.data)
        is Resource.Success -> {
            when {
                result.data.isEmpty() -> reduce { viewModel.handledEmptyState(state, stepTwoPayload) }
                else -> {
                    // The selection falls back from the argument to the cached step-two payload,
                    // then to -1 for none; for example, a null argument with a payload id of 7
                    // gives 7.
                    var savedAddressId = selectedId ?: stepTwoPayload?.selectedAddressId ?: -1
                    // The saved address may no longer be in the refreshed list
                    if (!result.data.any { it.addressId == savedAddressId }) savedAddressId = -1
                    reduce { viewModel.handledData(
                        state = state,
                        result = result,
                        addressId = savedAddressId,
                        stepPayload = stepTwoPayload,
                    ) }
                }
            }
            viewModel.addressCache.setCachedAddressList(result.data)
            viewModel.saveToPayloadAndEstimateCost()
        }
    }
    postSideEffect(C2CStepTwoSideEffects.Loading(false))
}
