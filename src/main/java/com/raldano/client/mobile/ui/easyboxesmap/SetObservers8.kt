/*
 * Forwards each observed AppException unchanged to the fragment's handleError, with no filtering
 * or mapping here.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.datasource.models.local.exception.AppException

internal class SetObservers8
    (private val sFragment: EasyboxesMapFragment) : Function1<AppException, Unit> {
        override fun invoke(exception: AppException) {
            sFragment.handleError(exception)
        }
    }
