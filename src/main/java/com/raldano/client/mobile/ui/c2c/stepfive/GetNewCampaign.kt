/*
 * Loads a campaign for the delivery method cached in step one, then on success continues into
 * fetching AWB services, or on failure posts the error. Loading is shown only around the fetch and
 * is cleared after either result.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.toLogisticServiceType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFiveState, C2CStepFiveSideEffect>.getNewCampaign(
    viewModel: C2CStepFiveViewModel,
) {
    // check cache for data
    val deliveryMethodType = viewModel.cacheInteractor.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType

    // Returning here needs no loading reset, because loading has not been turned on yet.
    if (deliveryMethodType == null) {
        postSideEffect(C2CStepFiveSideEffect.Error(AppException.NullCacheException))
        return
    }

    // post before call
    viewModel.postLoading(this, true)

    // fetch campaign
    val result = viewModel.newAwbServicesUseCase.getCampaign(
        serviceType = deliveryMethodType.toLogisticServiceType(),
    )

    when (result) {
        is Resource.Success -> viewModel.getNewAwbServices(this) {
            newAwbServices(viewModel, deliveryMethodType, this@getNewCampaign)
        }
        is Resource.Error -> viewModel.postError(this, exception = result.data)
    }

    // post after call
    viewModel.postLoading(this, false)
}
