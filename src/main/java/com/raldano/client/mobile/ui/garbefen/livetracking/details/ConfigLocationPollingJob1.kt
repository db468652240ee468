package com.raldano.client.mobile.ui.garbefen.livetracking.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Polls the courier status until the returned delay is 0 or the scope is no longer active
internal suspend fun CoroutineScope.configLocationPollingJob1(viewModel: DetailsAwbInDeliveryViewModel, awbId: Int, timeoutMillis: Long) {
    var delay: Long
    if (isActive) {
        delay = viewModel.getCourierStatus(awbId, timeoutMillis)
        while (delay != 0L) {
            kotlinx.coroutines.delay(delay)
            // Checked again after each wait, so an inactive scope sends no further request.
            if (isActive) {
                delay = viewModel.getCourierStatus(awbId, timeoutMillis)
            } else {
                return
            }
        }
    }
}
