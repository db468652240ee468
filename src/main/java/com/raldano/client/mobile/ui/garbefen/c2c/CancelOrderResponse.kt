package com.raldano.client.mobile.ui.garbefen.c2c

// Function to request the cancellation of a C2C order
internal suspend fun DetailsAwbC2CViewModel.cancelOrderResponse(orderId: Long) =
    cancelOrderRepository.cancelC2cOrder(orderId)
