/*
 * Queries the repository for active payment methods and reports only failures, through a holder
 * the caller owns.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import kotlin.jvm.internal.Ref

internal suspend fun DetailsAwbC2CViewModel.fetchActivePaymentMethods(
    error: Ref.ObjectRef<AppException.NetworkException?>,
) {
    // On Resource.Error the response data becomes the holder's value; any other outcome leaves the
    // holder unchanged, keeping any earlier value.
    when (val response = paymentMethodsRepository.getActivePaymentMethods()) {
        is Resource.Error -> error.element = response.data
        else -> {}
    }
}
