/*
 * Handles a tap on a homepage banner. It first posts two analytics events, then either opens the
 * banner's alternate link or navigates by its in-app target. A non-blank alternate link always
 * wins over the in-app target. Links containing the onelink host go to the deep-link handler, and
 * any other link opens in the browser. With no link, each in-app target maps to a single side
 * effect, and a null target does nothing.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.InAppTarget
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun HomepageViewModel.onBannerClick(
    syntax: Syntax<HomepageUiState, HomepageSideEffects>,
    staticBanner: DynamicBannerModel,
) {
    // The reported position is the 1-based index of the banner in the current state's list, so the
    // third banner reports "3". A banner missing from the list gives indexOf -1, which is reported
    // as "0".
    val bannerEventClick = FirebaseAnalyticsEvent.Custom(
        name = FirebaseCustomEventName.BANNER_ENGAGEMENT,
        stringValuesMap = mutableMapOf(
            FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.CLICK.value,
            FirebaseCustomParamKey.ELEMENT_POSITION to (syntax.state.dynamicBanners.indexOf(staticBanner) + 1).toString(),
        ),
    )
    // This second event carries no parameters. Both events are posted before any navigation
    // starts.
    val bannerPostClick = FirebaseAnalyticsEvent.Custom(name = FirebaseCustomEventName.BANNER_CLICK)
    syntax.postAnalyticsEvent(bannerEventClick)
    syntax.postAnalyticsEvent(bannerPostClick)
    when {
        // A null or blank link falls through to the in-app target branch below.
        !staticBanner.alternateBannerLink.isNullOrBlank() ->
            if (staticBanner.alternateBannerLink!!.contains(
                    "emag.onelink.me"
                )
            ) {
                syntax.onHandleEmagDeepLinks(staticBanner.alternateBannerLink
                )
            } else syntax.onNavigateToBrowser(staticBanner.alternateBannerLink!!)

        else -> when (staticBanner.inAppTarget) {
            null -> Unit
            InAppTarget.TARGET_EMIT_H2L_C2C -> syntax.postNavigation(HomepageSideEffects.Navigation.ToC2C(DeliveryType.HomeToLocker)
            )

            InAppTarget.TARGET_EMIT_L2H_C2C -> syntax.postNavigation(HomepageSideEffects.Navigation.ToC2C(DeliveryType.LockerToHome)
            )

            InAppTarget.TARGET_EMIT_L2L_C2C -> syntax.postNavigation(HomepageSideEffects.Navigation.ToC2C(DeliveryType.LockerToLocker)
            )

            InAppTarget.TARGET_EMIT_H2H_C2C -> syntax.postNavigation(HomepageSideEffects.Navigation.ToC2C(DeliveryType.HomeToHome)
            )

            InAppTarget.TARGET_CARDS -> syntax.postNavigation(HomepageSideEffects.Navigation.ToCards)
            InAppTarget.TARGET_ADDRESSES -> syntax.postNavigation(HomepageSideEffects.Navigation.ToAddresses(
                    addressesNavType = ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_HOME,
                    awbId = -1
                )
            )

            InAppTarget.TARGET_PICKUP_POINT -> syntax.postNavigation(HomepageSideEffects.Navigation.ToPickupPoints
            )

            InAppTarget.TARGET_VOUCHERS -> syntax.postNavigation(HomepageSideEffects.Navigation.ToVouchers
            )

            // The autoextend target goes through a helper instead of posting a navigation side
            // effect directly.
            InAppTarget.TARGET_AUTOEXTEND -> syntax.tryNavigateToSolleVex()

            // The default C2C target navigates with the same locker-to-locker delivery type as
            // TARGET_EMIT_L2L_C2C.
            InAppTarget.DEFAULT_TARGET_EMIT_C2C -> syntax.postNavigation(HomepageSideEffects.Navigation.ToC2C(DeliveryType.LockerToLocker)
            )
        }
    }
}
