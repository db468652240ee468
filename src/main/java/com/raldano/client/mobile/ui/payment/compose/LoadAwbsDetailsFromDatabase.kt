/*
 * Returns whatever parcelRepository.getAwbsDetailsFromDatabase yields, suspending until it
 * completes.
 */
package com.raldano.client.mobile.ui.payment.compose

internal suspend fun OrderPaymentViewModel.loadAwbsDetailsFromDatabase() =
    parcelRepository.getAwbsDetailsFromDatabase()
