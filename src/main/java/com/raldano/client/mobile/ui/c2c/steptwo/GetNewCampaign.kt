/*
 * Fetches the campaign for the delivery type while a loading indicator shows. On success it
 * reloads AWB services and may estimate cost; on failure it posts the error.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.toLogisticServiceType

suspend fun C2CStepTwoViewModel.getNewCampaign(deliveryType: DeliveryType) {
    intent {
        showLoading()
    }
    when (val result = campaignRepository.getCampaign(deliveryType.toLogisticServiceType())) {
        is Resource.Success -> getNewAwbServices { estimateCostIfEnabled(it) }
        is Resource.Error -> postError(result.data)
    }
    // Runs after either branch.
    intent {
        hideLoading()
    }
}
