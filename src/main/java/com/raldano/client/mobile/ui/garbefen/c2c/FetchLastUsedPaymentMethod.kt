/*
 * Returns the repository's last-used payment method to the caller.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

internal suspend fun DetailsAwbC2CViewModel.fetchLastUsedPaymentMethod() =
    paymentMethodsRepository.getLastUsedPaymentMethod()
