/*
 * Holds whether an invoice has been generated; the default is false.
 */
package com.raldano.client.mobile.ui.garbefen.c2c.model

data class InvoiceDownloadModel(
    val invoiceGenerated: Boolean
) {
    companion object {
        fun default(): InvoiceDownloadModel {
            return InvoiceDownloadModel(invoiceGenerated = false)
        }
    }
}
