package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
@Suppress("LongParameterList")
class HomepageViewModel @Inject constructor(
    private val daysOffRepository: DaysOffRepository,
    private val navShortcutService: NavShortcutService,
) : ViewModel(), ContainerHost<HomepageUiState, HomepageSideEffects> {

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleOohesSuccessResponse(collection: OohLocationsCollection, type: OohFilterType) {
        // An empty combined list routes to the map and a non-empty one to the list. Both carry the
        // same intention and filter type.
        if (collection.concatenateLists().isEmpty()) {
            postSideEffect(HomepageSideEffects.Navigation.ToOohesMaps(OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)))
        } else {
            postSideEffect(HomepageSideEffects.Navigation.ToRedirectToOohList(OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)))
        }
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForAddresses(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        // A different shortcut type under cls is left registered and not consumed.
        if (shortcut !is NavShortcut.ToAddresses) return

        markNotificationAsRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        navigateTo(HomepageSideEffects.Navigation.ToAddresses(ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_HOME, -1L))
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForGarbeFen(cls: Class<*>) {
        if (!navShortcutService.hasShortcutFor(cls)) return

        // Assumes any shortcut registered for cls is a ToGarbeFen. hasShortcutFor only checks
        // that one exists, so any other type throws ClassCastException here.
        val payload = (navShortcutService.getShortcutFor(cls) as NavShortcut.ToGarbeFen).payload
        if (payload.isDeliveryAddressNotCompleted == true) {
            // Registered before this shortcut is consumed, so the address-flow shortcut stays
            // pending after this handler returns.
            navShortcutService.registerShortcut(NavShortcut.ToAddressFlowForL2HRedirect())
        }

        markNotificationAsRead(payload.notificationId)
        getGarbeFenForShortcut(payload)?.let {
            tryShortcutsViaGarbeFen(payload.interactionSource, it)
        }

        // Consumed only after the lookup and redirect attempts, unlike the other handlers. It is
        // still consumed when getGarbeFenForShortcut returns null.
        navShortcutService.consumeShortcutFor(cls)
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForC2C(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToC2C) return

        // The payload is nullable, so the notification id and the preferred delivery type may both
        // be null.
        val payload = shortcut.c2CPayload

        markNotificationAsRead(payload?.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        navigateTo(HomepageSideEffects.Navigation.ToC2C(payload?.preferredDeliveryType))
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForCards(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToCards) return

        markNotificationAsRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        navigateTo(HomepageSideEffects.Navigation.ToCards)
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForSolleVex(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToSolleVex) return

        markNotificationAsRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        // Unlike the other handlers, this one delegates to tryNavigateToSolleVex rather
        // than always emitting navigation.
        tryNavigateToSolleVex()
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForPickupPoints(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToPickupPoint) return

        markNotificationAsRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        navigateTo(HomepageSideEffects.Navigation.ToPickupPoints)
    }

    private suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleShortcutForVouchers(cls: Class<*>) {
        val shortcut = navShortcutService.getShortcutFor(cls)
        if (shortcut !is NavShortcut.ToVouchers) return

        markNotificationAsRead(shortcut.notificationId)
        navShortcutService.consumeShortcutFor(cls)
        navigateTo(HomepageSideEffects.Navigation.ToVouchers)
    }
}
