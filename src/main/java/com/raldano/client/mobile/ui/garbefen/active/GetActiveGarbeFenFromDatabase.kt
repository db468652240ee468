/*
 * Does the same lookup as activeAwbFromDatabase: the stored AWB details, then their active AWB, or
 * null.
 */
package com.raldano.client.mobile.ui.garbefen.active

internal suspend fun DetailsActiveAwbViewModel.getActiveGarbeFenFromDatabase() = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb
