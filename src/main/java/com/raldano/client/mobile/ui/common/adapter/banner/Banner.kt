/*
 * Describes one banner: an image URL or drawable, its type and campaign flag.
 */
package com.raldano.client.mobile.ui.common.adapter.banner

import androidx.annotation.DrawableRes

data class Banner(
    val imageUrl: String?,
    @DrawableRes val imageResId: Int?,
    val type: BannerType,
    val isCampaignActive: Boolean,
)
