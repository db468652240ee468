/*
 * Delegates to the repository and returns its last-used payment method result.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

internal suspend fun DetailsAwbInDeliveryViewModel.fetchLastUsedPaymentMethod() =
    paymentMethodsRepository.getLastUsedPaymentMethod()
