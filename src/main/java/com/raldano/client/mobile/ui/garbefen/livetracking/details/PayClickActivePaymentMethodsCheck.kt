/*
 * Fetches active payment methods and, on an error, stores its data in the caller's shared
 * reference; success leaves that reference untouched.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import kotlin.jvm.internal.Ref

internal suspend fun DetailsAwbInDeliveryViewModel.checkActivePaymentMethods(
    networkException: Ref.ObjectRef<AppException.NetworkException?>
) {
    val result = paymentMethodsRepository.getActivePaymentMethods()
    if (result is Resource.Error) {
        networkException.element = result.data
    }
}
