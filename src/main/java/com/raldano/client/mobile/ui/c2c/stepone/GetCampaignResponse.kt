/*
 * Converts the delivery type to its logistic service type and requests the matching campaign from
 * the campaign repository.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.toLogisticServiceType

internal suspend inline fun C2CStepOneViewModel.getCampaignResponse(deliveryType: DeliveryType) =
    campaignRepository.getCampaign(deliveryType.toLogisticServiceType())
