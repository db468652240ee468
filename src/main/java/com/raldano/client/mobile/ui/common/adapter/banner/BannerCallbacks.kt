/*
 * Receives banner taps with the banner's type and campaign-active flag.
 */
package com.raldano.client.mobile.ui.common.adapter.banner

interface BannerCallbacks {
    fun onBannerClick(bannerType: BannerType, isCampaignActive: Boolean)
}
