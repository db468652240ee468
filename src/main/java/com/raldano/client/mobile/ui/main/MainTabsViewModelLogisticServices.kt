package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.getDeliveryType
import com.raldano.client.mobile.tools.toLogisticServiceType
import kotlin.jvm.internal.Ref

/**
 * @param deliveryType The requested [DeliveryType], or null to take the first active service.
 * @param errorRef Pass [Ref.ObjectRef] as parameter, to be able to check potential thrown error outside of this scope.
 * @param deliveryTypeRef Pass [Ref.ObjectRef] as parameter, to be able to update [deliveryType] value inside this method and use it outside of this scope.
 * @param servicesList Pass list reference as parameter, to be able to add the active [C2CAwbService]s inside this method and use them outside of this scope.
 * */
internal suspend fun MainTabsViewModel.logisticServices(
    deliveryType: DeliveryType?,
    errorRef: Ref.ObjectRef<AppException.NetworkException?>,
    deliveryTypeRef: Ref.ObjectRef<DeliveryType?>,
    servicesList: ArrayList<C2CAwbService>,
) {
    when (val servicesResource = c2cRepository.getLogisticServices()) {
        is Resource.Success -> {
            val logisticServices = servicesResource.data

            // Prefers an active service of the requested type. When deliveryType is null, this is
            // simply the first active service.
            val deliveryLogisticService =
                logisticServices.firstOrNull { it.isActiveForLogged && (deliveryType == null || it.awbServiceType == deliveryType.toLogisticServiceType()) }
            // If no active service matches the requested type, the first active service of any
            // type is used instead.
            val logisticServiceType = deliveryLogisticService?.awbServiceType
                ?: logisticServices.firstOrNull { it.isActiveForLogged }?.awbServiceType

            // Having no active service at all is reported as a general network error, and nothing
            // is added to servicesList.
            if (logisticServiceType == null) {
                errorRef.element = AppException.NetworkException.GeneralNetworkException()
                return
            }

            // Tells the caller that the fallback changed the type, so deliveryTypeRef is set only
            // when it differs.
            if (deliveryType != null && logisticServiceType != deliveryType.toLogisticServiceType()) {
                deliveryTypeRef.element = logisticServiceType.getDeliveryType()
            }
            // Adds every active service, not just the chosen one. The list is appended to, not
            // cleared.
            servicesList.addAll(
                logisticServices.filter { it.isActiveForLogged }
            )
        }
        is Resource.Error -> {
            errorRef.element = servicesResource.data
        }
    }
}
