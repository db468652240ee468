/*
 * Chooses filterBySupportedPayment, and for redirects also optionalFlag, from the navigation
 * intention.
 */
package com.raldano.client.mobile.ui.oohes.map

internal suspend fun OohMapViewModel.setFilterForSupportPayment(intention: ToOohNavigationIntention) {
    when (intention) {
        ToOohNavigationIntention.C2C_SELECT_RECIPIENT -> {
            filterBySupportedPayment = true
        }

        ToOohNavigationIntention.REDIRECT_TO_ANOTHER -> {
            val garbeFen = parcelRepository.getAwbsDetailsFromDatabase()
            // No stored record gives false, not null.
            filterBySupportedPayment = garbeFen?.hasCashOnDeliveryAndNotPaid() == true
            // Unlike the filter, optionalFlag stays null when no record exists.
            optionalFlag = garbeFen?.isAwbInDelivery()
        }

        else -> filterBySupportedPayment = false
    }
}
