/*
 * Returns whatever the suggested addresses repository yields, without touching screen state.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

suspend fun C2CStepTwoViewModel.fetchSuggestedAddresses() =
    suggestedAddressesRepository.getSuggestedAddresses()
