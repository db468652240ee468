/*
 * One-off events the rate-courier view model posts to the screen: a loading toggle, an error to
 * show, and navigation back to details saying whether feedback was sent.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import com.raldano.client.mobile.datasource.models.local.exception.AppException

sealed class RateCourierSideEffects {
    data class Loading(val isVisible: Boolean) : RateCourierSideEffects()
    data class Error(val data: AppException) : RateCourierSideEffects()

    sealed class Navigation : RateCourierSideEffects() {
        data class ToDetails(
            val isFeedbackSent: Boolean
        ) : Navigation()
    }
}
