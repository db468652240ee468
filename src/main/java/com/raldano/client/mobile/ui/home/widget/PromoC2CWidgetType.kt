/*
 * Fixes the promo variants as data objects, each holding the badge flag and the title and subtitle
 * string resources that PopupContent reads, so a new variant means adding an object here.
 */
package com.raldano.client.mobile.ui.home.widget

import com.raldano.client.mobile.R

sealed class PromoC2CWidgetType(
    val isFreeDelivery: Boolean,
    val titleRes: Int,
    val subtitleRes: Int
) {
    data object SendParcel: PromoC2CWidgetType(
        isFreeDelivery = false,
        titleRes = R.string.label_widget_send_parcel_title,
        subtitleRes = R.string.label_widget_send_parcel_subtitle,
    )

    data object FreeDelivery: PromoC2CWidgetType(
        isFreeDelivery = true,
        titleRes = R.string.label_widget_free_delivery_title,
        subtitleRes = R.string.label_widget_free_delivery_subtitle,
    )
}
