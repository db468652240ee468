/*
 * Forwards to getCourierStatus with awb id 0 and timeout 0.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

internal suspend fun DetailsAwbInDeliveryViewModel.getCourierStatusResume(): Long = getCourierStatus(0, 0L)
