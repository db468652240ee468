/*
 * Delegates to getActiveGarbeFenFromDatabase, so it yields the stored active AWB or null.
 */
package com.raldano.client.mobile.ui.garbefen.active

internal suspend fun DetailsActiveAwbViewModel.rateCourierGarbeFen() = getActiveGarbeFenFromDatabase()
