/*
 * Declares an invoice download by AWB id and number that yields a string Resource.
 */
package com.raldano.client.mobile.datasource.repositories.invoices

import com.raldano.client.mobile.datasource.Resource

interface InvoicesRepository {
    suspend fun downloadInvoice(awbId: Long, awbNumber: String): Resource<String>
}
