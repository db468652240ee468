/*
 * Loads banners from ApiService through handleRequest, which yields a Resource holding
 * DynamicBanner items mapped from the response.
 */
package com.raldano.client.mobile.datasource.repositories.banners

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.ui.home.banners.DynamicBanner
import javax.inject.Inject

class BannersRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : BannersRepository {
    /**
     * When hasNewBanner is true the request uses version "2.0", otherwise "1.0". Both versions go
     * through the same mapping below.
     */
    override suspend fun getAllBanners(hasNewBanner: Boolean): Resource<List<DynamicBanner>> {
        // The API version selects the banner format
        val version = if (hasNewBanner) {
            "2.0"
        } else {
            "1.0"
        }
        return handleRequest(
            apiCall = {
                apiService.getAllBanners(version)
            },
            convertApiCall = { bannerResponse ->
                bannerResponse.map {
                    // Each response element becomes one DynamicBanner, so the list keeps the
                    // response's order and size.
                    DynamicBanner.fromBannerResponse(it)
                }
            },
        )
    }
}
