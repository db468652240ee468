package com.raldano.client.mobile.ui.home

/**
 * Passes isSender = false, so no forced refetch is requested.
 */
internal suspend fun HomepageViewModel.fetchGarbeFenResponse(awbNumber: Long) =
    parcelRepository.getGarbeFenById(awbId = awbNumber, isSender = false)
