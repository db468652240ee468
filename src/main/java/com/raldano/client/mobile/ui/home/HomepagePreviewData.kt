/*
 * Fixed sample homepage states built from each card category's preview data. One is populated with
 * cards and a banner. The other shows the empty state with two banners and a notification. Both
 * set showShimmer to false so the shimmer is not shown.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.active.AwbActiveCardPreviewData
import com.raldano.client.mobile.ui.home.awbcards.c2c.C2CAwbCardPreviewData
import com.raldano.client.mobile.ui.home.awbcards.indelivery.InDeliveryCardPreviewData
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.InPickUpPointCardPreviewData
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel
import com.raldano.client.mobile.ui.home.others.GlobalNotificationModel

/**
 * Being a Kotlin object, both states are built once, on first access, and shared by every caller.
 */
object HomepagePreviewData {

    /**
     * emptyState is null and every card list has entries: two pickup-point cards, two in-delivery,
     * one C2C and one active. No global notifications.
     */
    val previewData = HomepageUiState(
        showShimmer = false,
        emptyState = null,
        awbCardsInPickupPoint = listOf(
            InPickUpPointCardPreviewData.inPudoCard15hPinExpiry,
            InPickUpPointCardPreviewData.inCysafenCardPinExpired,
        ),
        awbCardsInDelivery = listOf(
            InDeliveryCardPreviewData.inDeliveryCardUnpaidWithDeliveryOptions,
            InDeliveryCardPreviewData.inDeliveryCardRefund,
        ),
        awbCardsC2C = listOf(
            C2CAwbCardPreviewData.h2HPaid,
        ),
        awbCardsActive = listOf(
            AwbActiveCardPreviewData.activeAwbUnpaid,
        ),
        dynamicBanners = listOf(
            DynamicBannerModel.default(),
        ),
        globalNotifications = listOf(),
    )

    /**
     * All four card lists are empty, with their element types written out. haveCreditCards = false
     * keeps the default, so all three flags stay false and hasWhatToDo() returns true.
     */
    val emptyStatePreviewData: HomepageUiState = HomepageUiState(
        showShimmer = false,
        awbCardsInPickupPoint = emptyList<AwbCardModel<AwbCardModel.Details.InPickUpPoint>>(),
        awbCardsInDelivery = emptyList<AwbCardModel<AwbCardModel.Details.InDelivery>>(),
        awbCardsC2C = emptyList<AwbCardModel<AwbCardModel.Details.C2C>>(),
        awbCardsActive = emptyList<AwbCardModel<AwbCardModel.Details.Active>>(),
        emptyState = HomepageEmptyState.default().copy(haveCreditCards = false, userPhoneNumber = "0740000000"),
        dynamicBanners = listOf(
            DynamicBannerModel.default(),
            DynamicBannerModel.default(),
        ),
        globalNotifications = listOf(
            GlobalNotificationModel.default()
                .copy(
                    title = "Mesaj informativ",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod.",
                ),
        ),
    )
}
