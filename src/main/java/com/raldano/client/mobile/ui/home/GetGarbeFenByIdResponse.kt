package com.raldano.client.mobile.ui.home

/**
 * Loads the AWB details for [awbId] from [parcelRepository].
 */
internal suspend fun HomepageViewModel.getGarbeFenByIdResponse(
    awbId: Long,
    forceRefresh: Boolean
) = parcelRepository.getGarbeFenById(awbId, forceRefresh)
