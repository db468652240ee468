/*
 * Holds one immutable snapshot of what the home screen shows: notification flags, an optional
 * empty state, banners, global notifications and shipment cards in four lists. Being a data class,
 * it is changed by building new instances, for example through copy.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel
import com.raldano.client.mobile.ui.home.others.GlobalNotificationModel

/**
 * Each card list is typed by its Details subtype, so a list can hold only cards of that kind; a
 * null homepageEmptyState means no empty state is set.
 */
data class HomepageUiState(
    val hasUnreadNotifications: Boolean,
    val homepageEmptyState: HomepageEmptyState?,
    val dynamicBanners: List<DynamicBannerModel>,
    val globalNotifications: List<GlobalNotificationModel>,
    val inPickUpPointAwbList: List<AwbCardModel<AwbCardModel.Details.InPickUpPoint>>,
    val inDeliveryAwbList: List<AwbCardModel<AwbCardModel.Details.InDelivery>>,
    val c2CAwbList: List<AwbCardModel<AwbCardModel.Details.C2C>>,
    val activeAwbList: List<AwbCardModel<AwbCardModel.Details.Active>>,
    val hasNewBanners: Boolean,
    val isNotificationsPermissionsReminderVisible: Boolean
) {

    companion object {
        /**
         * Gives the starting state, with every flag false, every list empty and no empty state.
         */
        fun default() = HomepageUiState(
            hasUnreadNotifications = false,
            homepageEmptyState = null,
            dynamicBanners = emptyList(),
            globalNotifications = emptyList(),
            inPickUpPointAwbList = emptyList(),
            inDeliveryAwbList = emptyList(),
            c2CAwbList = emptyList(),
            activeAwbList = emptyList(),
            hasNewBanners = false,
            isNotificationsPermissionsReminderVisible = false
        )
    }
}
