/*
 * Fetches the extension terms straight from the term extension repository, unchanged.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

internal suspend fun ExtendCysafenTimePaymentViewModel.loadExtensionTerms() =
    cysafenTermExtensionRepository.getExtensionTerms()
