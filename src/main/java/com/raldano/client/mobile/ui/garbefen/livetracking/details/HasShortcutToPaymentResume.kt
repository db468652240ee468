/*
 * Calls hasShortcutToPayment with a null argument and returns its result.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

internal suspend fun DetailsAwbInDeliveryViewModel.hasShortcutToPaymentResume(): Boolean = hasShortcutToPayment(null)
