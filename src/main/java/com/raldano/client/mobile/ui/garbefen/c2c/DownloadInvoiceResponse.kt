package com.raldano.client.mobile.ui.garbefen.c2c

// Function to request the download of an invoice
internal suspend fun DetailsAwbC2CViewModel.downloadInvoiceResponse(
    orderId: Long,
    invoiceFormat: String
) =
    invoicesRepository.downloadInvoice(orderId, invoiceFormat)
