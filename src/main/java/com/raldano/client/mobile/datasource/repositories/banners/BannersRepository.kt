/*
 * Contract for loading all dynamic banners as a Resource, with a flag that picks the newer format.
 */
package com.raldano.client.mobile.datasource.repositories.banners

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.ui.home.banners.DynamicBanner

interface BannersRepository {
    suspend fun getAllBanners(hasNewBanner: Boolean): Resource<List<DynamicBanner>>
}
