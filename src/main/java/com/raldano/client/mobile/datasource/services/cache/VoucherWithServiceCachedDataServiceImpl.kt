/*
 * Holds validated vouchers in an ArrayList that is searched linearly by serviceType. addVoucher
 * swaps out any entry of the same type, so a lookup finds the voucher added most recently for that
 * type.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import javax.inject.Inject

class VoucherWithServiceCachedDataServiceImpl @Inject constructor() : VoucherWithServiceCachedDataService {

    private val vouchers = ArrayList<ValidatedVoucherWithService>()

    override fun getVoucherByLogisticServiceType(logisticServiceType: LogisticServiceType)
        = vouchers.firstOrNull { it.serviceType == logisticServiceType }

    override fun addVoucher(voucher: ValidatedVoucherWithService) {
        // keep at most one voucher per service type
        val service = vouchers.firstOrNull { it.serviceType == voucher.serviceType }
        // remove works by equality, so the first entry equal to the old voucher is dropped before
        // the new one is appended at the end.
        if (service != null)
            vouchers.remove(service)
        vouchers.add(voucher)
    }

    override fun clearVouchers() {
        vouchers.clear()
    }

    override fun deleteVoucher(voucher: ValidatedVoucherWithService) {
        vouchers.remove(voucher)
    }
}
