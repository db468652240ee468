/*
 * Returns the addresses from the view model's address repository unchanged.
 */
package com.raldano.client.mobile.ui.garbefen.active

internal suspend fun DetailsActiveAwbViewModel.addresses() = addressRepository.getAddresses()
