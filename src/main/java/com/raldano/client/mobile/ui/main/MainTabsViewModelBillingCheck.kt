/*
 * Runs the billing data check and records any failure in the caller's error reference.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import kotlin.jvm.internal.Ref

internal suspend fun MainTabsViewModel.billingCheck(errorRef: Ref.ObjectRef<AppException.NetworkException?>) {
    // On success the reference is left untouched, so any error set earlier stays in place.
    when (val billingResource = billingRepository.checkBillingData()) {
        is Resource.Error -> { errorRef.element = billingResource.data }
        is Resource.Success -> Unit
    }
}
