/*
 * Carries one banner's data: optional in-app target, tracking code and alternate link, plus a
 * required file source.
 */
package com.raldano.client.mobile.ui.home.banners

import com.raldano.client.mobile.datasource.models.apiresponses.InAppTarget

data class DynamicBannerModel(
    val inAppTarget: InAppTarget?,
    val eventTrackingCode: String?,
    val alternateBannerLink: String?,
    val fileSrc: String,
) {
    companion object {
        /**
         * Leaves every optional field null and fileSrc empty.
         */
        fun default(): DynamicBannerModel = DynamicBannerModel(null, null, null, "")
    }
}
