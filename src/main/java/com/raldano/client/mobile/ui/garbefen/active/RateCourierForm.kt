/*
 * Loads the courier rating form for the given numeric AWB from the rate repository.
 */
package com.raldano.client.mobile.ui.garbefen.active

internal suspend fun DetailsActiveAwbViewModel.rateCourierForm(awb: Long) = rateRepository.getRateCourierForm(awb)
