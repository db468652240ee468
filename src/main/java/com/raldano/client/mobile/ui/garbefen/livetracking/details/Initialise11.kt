/*
 * Loads awbs details from the database and returns getActiveAwb, which may be null.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

internal suspend fun DetailsAwbInDeliveryViewModel.initialise11(): Int? = parcelRepository.getAwbsDetailsFromDatabase().getActiveAwb()
