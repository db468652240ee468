/*
 * Returns the OOH locations from the view model's pickup point repository unchanged.
 */
package com.raldano.client.mobile.ui.garbefen.active

internal suspend fun DetailsActiveAwbViewModel.oohLocations() = pickupPointRepository.getOohLocations()
