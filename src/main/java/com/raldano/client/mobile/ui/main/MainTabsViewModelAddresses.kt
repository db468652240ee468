/*
 * Loads addresses from the repository and reports a failure through a shared reference, so callers
 * can check for errors after this function returns.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import kotlin.jvm.internal.Ref

internal suspend fun MainTabsViewModel.addresses(errorRef: Ref.ObjectRef<AppException.NetworkException?>) {
    // On success nothing is kept here, and on error the error's data becomes the reference's
    // value.
    when (val addressesResource = addressRepository.getAddresses()) {
        is Resource.Error -> {
            errorRef.element = addressesResource.data
        }
        is Resource.Success -> {
        }
    }
}
