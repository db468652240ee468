/*
 * Describes whether the C2C promo widget is visible and enabled, and which widget type it uses.
 * default() gives a hidden, disabled SendParcel widget.
 */
package com.raldano.client.mobile.ui.home.widget

data class C2CPromoWidgetModel(
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val widgetType: PromoC2CWidgetType
) {
    companion object {
        fun default() = C2CPromoWidgetModel(
            isVisible = false,
            isEnabled = false,
            widgetType = PromoC2CWidgetType.SendParcel
        )
    }
}
