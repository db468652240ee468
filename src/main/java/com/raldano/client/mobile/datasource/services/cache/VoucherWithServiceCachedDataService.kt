package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService

/**
 * Keeps at most one voucher per logistic service type. A lookup returns null when none is stored
 * for that type.
 */
interface VoucherWithServiceCachedDataService {
    fun getVoucherByLogisticServiceType(logisticServiceType: LogisticServiceType): ValidatedVoucherWithService?
    fun addVoucher(voucher: ValidatedVoucherWithService)
    fun deleteVoucher(voucher: ValidatedVoucherWithService)
    fun clearVouchers()
}
