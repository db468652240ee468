/*
 * Reads the stored AWB details and returns their active AWB, or null when none exist.
 */
package com.raldano.client.mobile.ui.garbefen.active

internal suspend fun DetailsActiveAwbViewModel.activeAwbFromDatabase() = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb
