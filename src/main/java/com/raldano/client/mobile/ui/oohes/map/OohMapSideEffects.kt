/*
 * Declares the closed set of one-off effects the map feature can emit, so a consumer can handle
 * them all in an exhaustive when.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

sealed class OohMapSideEffects {
    data class OnCysafenRecipientSelected(val cysafenSelectionResult: CysafenSelectionResult) :
        OohMapSideEffects()

    /**
     * One effect both shows and hides the loading state, and isVisible picks which.
     */
    data class OnLoading(val isVisible: Boolean) : OohMapSideEffects()
    data object ShowNoPickupPointsInAreaSnackbar : OohMapSideEffects()

    /**
     * Nested sealed type, so a when can handle every navigation effect in one Navigation branch or
     * match each case.
     */
    sealed class Navigation : OohMapSideEffects() {
        data object ToLocationPermissionsSettings : Navigation()
        data object ToGpsSettings : Navigation()
        /**
         * Both fields are nullable, so the receiver must cope with a missing location, a missing
         * address, or both.
         */
        data class ToMapsApp(val location: LatLng?, val address: String?) :
            Navigation()

        data class GoBack(val isRefreshRequired: Boolean) : Navigation()
        data class ToC2C(val cysafenSelectionResult: CysafenSelectionResult) :
            Navigation()

        data object ToMainTabs : Navigation()
        data object ToMyOohes : Navigation()
    }

    data class OnError(val data: AppException) : OohMapSideEffects()
    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent) : OohMapSideEffects()
}
