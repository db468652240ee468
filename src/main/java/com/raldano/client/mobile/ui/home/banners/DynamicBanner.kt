/*
 * Holds a home-screen banner in the form the UI uses, built either empty through default or from a
 * BannerResponse, with a check for whether its campaign fields are usable.
 */
package com.raldano.client.mobile.ui.home.banners

import com.raldano.client.mobile.datasource.models.apiresponses.BannerResponse
import com.raldano.client.mobile.datasource.models.apiresponses.InAppTarget

data class DynamicBanner(
    val bannerId: Int,
    val inAppTarget: InAppTarget?,
    val eventTrackingCode: String?,
    val alternateBannerLink: String?,
    val fileId: Int,
    val fileSrc: String,
    val campaignName: String?,
    val campaignUrl: String?,
    val discountPercent: Double?
) {
    /**
     * True only when both campaign fields are non-null and contain a non-whitespace character; a
     * name of "  " or a null URL gives false.
     */
    fun isValidCampaign() =
        campaignUrl.isNullOrBlank().not() && campaignName.isNullOrBlank().not()

    companion object {
        fun default() = DynamicBanner(
            bannerId = 0,
            inAppTarget = null,
            eventTrackingCode = null,
            alternateBannerLink = null,
            fileId = 0,
            fileSrc = "",
            campaignName = null,
            campaignUrl = null,
            discountPercent = null
        )
        // Copies fields one to one, except that a null fileSrc becomes an empty string and the
        // response's name becomes campaignName.
        fun fromBannerResponse(
            dynamicBannerResponse: BannerResponse
        ) = DynamicBanner(
            bannerId = dynamicBannerResponse.bannerId,
            inAppTarget = dynamicBannerResponse.inAppTarget,
            eventTrackingCode = dynamicBannerResponse.eventTrackingCode,
            alternateBannerLink = dynamicBannerResponse.alternateBannerLink,
            fileId = dynamicBannerResponse.fileId,
            fileSrc = dynamicBannerResponse.fileSrc.orEmpty(),
            campaignName = dynamicBannerResponse.name,
            campaignUrl = dynamicBannerResponse.campaignUrl,
            discountPercent = dynamicBannerResponse.discountPercent
        )
    }
}
