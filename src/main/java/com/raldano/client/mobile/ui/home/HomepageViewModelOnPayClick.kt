/*
 * Handles a tap on the pay action of an AWB card. It logs the click, shows loading and stops if
 * the payment methods don't allow navigation. Otherwise it fetches the AWB details. An active AWB
 * must be eligible for the service locker and allow cash on delivery. Without one, the C2C AWB
 * must allow payment. A passing AWB goes to its handler, gets a payment shortcut and logs a
 * purchase event; a failing one refreshes the homepage.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import kotlin.collections.mutableMapOf
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Checks if IN DELIVERY and if it can pay the cash on delivery.
 */
internal suspend fun HomepageViewModel.onPayClick(syntax: Syntax<HomepageUiState, HomepageSideEffects>,
                                                  position: Int,
                                                  details: AwbCardModel.Details,
                                                  awbId: Long) {
    val payClickEvent =
        syntax.getCardInteractionEvent(position, details, FirebaseParamStringValue.CLICK_PAY)
    syntax.postAnalyticsEvent(payClickEvent)
    syntax.postLoading(true)

    // When payment methods disallow navigation, nothing further runs: no lookup, no shortcut and
    // no purchase event.
    if (!syntax.allowNavigationBasedOnPaymentMethods()) {
        return
    }

    val awbIsC2C = details is AwbCardModel.Details.C2C
    // forceRefresh is true only for C2C cards; every other card type passes false.
    val response = syntax.getGarbeFenById(awbId = awbId, forceRefresh = awbIsC2C)

    if (response is Resource.Success) {
        // activeAwb takes priority; c2cAwb is looked at only when activeAwb is null, and with both
        // null the homepage is refreshed.
        if (response.data.activeAwb == null) {
            val c2cGarbeFenResponse = response.data.c2cAwb

            if (c2cGarbeFenResponse != null) {
                if (!c2cGarbeFenResponse.canPayC2cAwbIssue) {
                    syntax.refreshOnInvalidAwbSelection()
                    return
                }

                syntax.handleC2CGarbeFen(c2cGarbeFenResponse)
                navShortcutService.registerShortcut(NavShortcut.ToPaymentC2C(awbId))
                analyticsEventHandlerService
                    .addEvent(
                        FirebaseAnalyticsEvent.Custom(
                            FirebaseCustomEventName.C2C_PURCHASE,
                            mutableMapOf(FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.HOMEPAGE.value)
                        )
                    )
            } else {
                syntax.refreshOnInvalidAwbSelection()
            }
        } else {
            val activeAwbResponse = response.data.activeAwb

            // Both checks must pass, for example an eligible AWB with canPayCOD false still
            // refreshes instead of paying.
            if (!isEligibleForServiceLocker(activeAwbResponse) || !activeAwbResponse.canPayCOD) {
                syntax.refreshOnInvalidAwbSelection()
                return
            }

            syntax.handleInDeliveryAwb(activeAwbResponse)
            navShortcutService.registerShortcut(NavShortcut.ToPayment(awbId))
            analyticsEventHandlerService
                .addEvent(
                    FirebaseAnalyticsEvent.Custom(
                        FirebaseCustomEventName.PURCHASE_HD,
                        mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.HOMEPAGE.value
                        )
                    )
                )
        }
    }

    // A Resource.Error response also ends up here, with loading cleared and no error posted.
    syntax.postLoading(false)
}
