package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

internal suspend fun HomepageViewModel.fetchGarbeFen(
    awbId: Long
): Resource<DetailsAwbResponse> {
    // isSender = false lets the repository skip forcing a refresh.
    return parcelRepository.getGarbeFenById(
        awbId = awbId,
        isSender = false
    )
}
