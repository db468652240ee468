/*
 * Sealed set of events for location selection; each case carries its own data, so a `when` over
 * them can cover every case without an else branch.
 */
package com.raldano.client.mobile.ui.addresses.common.components.locationselection

import com.raldano.client.mobile.datasource.models.local.exception.AppException

sealed class LocationSelectSideEffects {

    data class Error(val data: AppException) : LocationSelectSideEffects()

    /**
     * One case covers both showing and hiding the loading state, chosen by isVisible.
     */
    data class Loading(val isVisible: Boolean) : LocationSelectSideEffects()

    data class CountyList(val countyName: String, val countyId: Int) : LocationSelectSideEffects()

    data object Close : LocationSelectSideEffects()


    data object GoBack : LocationSelectSideEffects(){
        override fun toString(): String {
            return "GoBack"
        }
    }

}
