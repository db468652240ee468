/*
 * Delegates to autoExtendRepository's available-options call and returns its result unchanged.
 */
package com.raldano.client.mobile.ui.autoextend

private suspend fun SolleVexViewModel.extendOptionsResponse() =
    autoExtendRepository.getCysafenAutoExtentAvailableOptions()
