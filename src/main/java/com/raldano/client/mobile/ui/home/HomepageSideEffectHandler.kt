/*
 * Turns each homepage side effect into exactly one call on one of the callbacks passed in, so the
 * caller does the real UI work (errors, loading indicator, analytics, permission prompt,
 * clipboard, navigation) and this function only picks which one runs. Navigation effects are
 * rebuilt as MainTabsScreenNavigation destinations, copying whatever payload the effect carries,
 * and all of them go through the single navigate callback. The function keeps no state, so it can
 * be called once for each emitted effect, in any order.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.main.MainTabsScreenNavigation

/**
 * For one call, only the callback that matches the effect's type runs, and it runs once; the other
 * callbacks are left untouched.
 */
internal fun handleHomepageSideEffect(
    sideEffect: HomepageSideEffects,
    onError: (AppException) -> Unit,
    onLoading: (Boolean) -> Unit,
    onLogAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onAskForNotificationPermission: () -> Unit,
    navigate: (MainTabsScreenNavigation) -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onCheckC2CPromoWidget: () -> Unit,
    onHandleEmagDeepLinks: (String) -> Unit,
) {
    // Branches written with is match classes that carry data and smart-cast sideEffect so their
    // fields can be read. Branches without is compare against a single object by equality and
    // forward a destination that takes no arguments.
    when (sideEffect) {
        is HomepageSideEffects.Error -> onError(sideEffect.data)
        is HomepageSideEffects.Loading -> onLoading(sideEffect.isVisible)
        is HomepageSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent(sideEffect.analyticsEvent)
        is HomepageSideEffects.OnAskForNotificationPermission -> onAskForNotificationPermission()

        is HomepageSideEffects.Navigation.ToAddresses -> {
            navigate(
                MainTabsScreenNavigation.HomepageNavigation.ToAddresses(
                    awbId = sideEffect.awbId,
                    addressesNavType = sideEffect.addressesNavType,
                )
            )
        }

        is HomepageSideEffects.Navigation.ToBrowser -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToBrowser(sideEffect.url))
        }

        is HomepageSideEffects.Navigation.ToC2C -> {
            // Unlike the branches around it, this effect maps to a destination under
            // CommonNavigation rather than HomepageNavigation, and passes only the preferred
            // delivery type.
            navigate(MainTabsScreenNavigation.CommonNavigation.ToC2C(sideEffect.preferredDeliveryType))
        }

        HomepageSideEffects.Navigation.ToCards -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToCards)
        }

        HomepageSideEffects.Navigation.ToNotifications -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToNotifications)
        }

        HomepageSideEffects.Navigation.ToPickupPoints -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToPickupPoints)
        }

        HomepageSideEffects.Navigation.ToSearchAwb -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToSearchAwb)
        }

        is HomepageSideEffects.OnCopyToClipboard -> {
            // Only the AWB number string is handed over; what copying does is up to the caller's
            // callback.
            onCopyToClipboard(sideEffect.awbNumb)
        }

        HomepageSideEffects.Navigation.ToActiveGarbeFen -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToActiveGarbeFen)
        }
        HomepageSideEffects.Navigation.ToDetailsAwbInDelivery -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToDetailsAwbInDelivery)
        }
        HomepageSideEffects.Navigation.ToCysafenGarbeFen -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToCysafenGarbeFen)
        }
        HomepageSideEffects.Navigation.ToPudoGarbeFen -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToPudoGarbeFen)
        }

        HomepageSideEffects.Navigation.ToC2CGarbeFen -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToC2CGarbeFen)
        }

        is HomepageSideEffects.Navigation.ToDeliveryOptions -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToDeliveryOptions(sideEffect.deliveryOptionsPayload))
        }

        HomepageSideEffects.Navigation.ToSolleVex -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToSolleVex)
        }

        is HomepageSideEffects.Navigation.ToExtendCysafenTime -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToExtendCysafenTime(sideEffect.payload))
        }

        HomepageSideEffects.Navigation.ToVouchers -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToVouchers)
        }

        is HomepageSideEffects.Navigation.ToMapsApp -> {
            // Address and coordinates are passed by name, so both reach the maps destination
            // unchanged.
            navigate(
                MainTabsScreenNavigation.HomepageNavigation.ToMapsApp(
                    address = sideEffect.address,
                    latLng = sideEffect.latLng
                )
            )
        }

        is HomepageSideEffects.Navigation.ToOohesMaps -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToOohesMaps(sideEffect.payload))
        }

        is HomepageSideEffects.Navigation.ToRedirectToOohList -> {
            navigate(MainTabsScreenNavigation.HomepageNavigation.ToRedirectToOohList(sideEffect.payload))
        }

        // These two effects are not navigation. The promo widget check carries no data, and the
        // deep link effect forwards only its url to the caller.
        HomepageSideEffects.CheckC2CPromoWidget -> {
            onCheckC2CPromoWidget()
        }

        is HomepageSideEffects.HandleEmagDeepLinks -> {
            onHandleEmagDeepLinks(sideEffect.url)
        }
    }
}
