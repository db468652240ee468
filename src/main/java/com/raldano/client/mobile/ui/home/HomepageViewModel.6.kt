package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.tools.getIntValue
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class HomepageViewModel @Inject constructor(
    val navShortcutService: NavShortcutService,
    val coroutineDispatcher: CoroutineDispatcher,
) : ContainerHost<HomepageUiState, HomepageSideEffects>, ViewModel() {

    // Handles the first saved navigation shortcut; without one, falls back to the cached AWB check.
    fun checkShortcuts(): Job =
        intent {
            if(navShortcutService.hasAnyShortcutSaved()) {
                // Branches are checked in this fixed order and only the first saved kind is
                // handled per call, so a saved AWB-details shortcut wins over every later kind.
                when {
                    navShortcutService.hasShortcutFor(NavShortcut.ToGarbeFen::class.java) -> {
                        handleShortcutForGarbeFen(NavShortcut.ToGarbeFen::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToC2C::class.java) -> {
                        handleShortcutForC2C(NavShortcut.ToC2C::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToCards::class.java) -> {
                        handleShortcutForCards(NavShortcut.ToCards::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToAddresses::class.java) -> {
                        handleShortcutForAddresses(NavShortcut.ToAddresses::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToPickupPoint::class.java) -> {
                        handleShortcutForPickupPoints(NavShortcut.ToPickupPoint::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToVouchers::class.java) -> {
                        handleShortcutForVouchers(NavShortcut.ToVouchers::class.java)
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToSearchAwbLogged::class.java) -> {
                        // Unlike the other branches, this one consumes the shortcut itself before
                        // running the cached AWB check.
                        navShortcutService.consumeShortcutFor(NavShortcut.ToSearchAwbLogged::class.java)
                        verifyCachedAwbNumber()
                    }
                    navShortcutService.hasShortcutFor(NavShortcut.ToSolleVex::class.java) -> {
                        handleShortcutForSolleVex(NavShortcut.ToSolleVex::class.java)
                    }
                    else -> {
                        // Any saved kind not listed above still falls back to the cached AWB
                        // check.
                        verifyCachedAwbNumber()
                    }
                }
            } else {
                verifyCachedAwbNumber()
            }
        }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleActiveGarbeFen(
        response: AwbActiveDetailsResponse?
    ) {
        // A null response only posts an error and leaves state and navigation untouched.
        if (response == null) {
            postError(AppException.NullGarbeFenException)
            return
        }

        // Locker is matched by comparing against the Int value of true, while PUDO is a Boolean.
        // The return path also needs a non-empty return PIN, public status id 1 and isReturn.
        if ((response.isServiceLocker == true.getIntValue() || response.isPudoService == true)
            && response.pinLockerReturn?.isNotEmpty() == true
            && response.currentPublicStatus != null && response.currentPublicStatus?.id == 1
            && response.isReturn
        ) {
            // active open awb is return
            handleOOHReturnDetails(response)
            // Return details skip storing openGarbeFenResponse and the active-details
            // navigation.
            return
        }

        withContext(coroutineDispatcher) {
            reduce {
                state.copy(
                    openGarbeFenResponse = response,
                )
            }
        }

        // Posted after the reduce, so the destination sees the stored response.
        postNavigation(HomepageSideEffects.Navigation.ToActiveGarbeFen)
    }

    suspend fun Syntax<HomepageUiState, HomepageSideEffects>.handleC2CGarbeFen(
        response: AwbC2CDetailsResponse?
    ) {
        // Same null rule as for active details: error only, no state change.
        if (response == null) {
            postError(AppException.NullGarbeFenException)
            return
        }

        withContext(coroutineDispatcher) {
            reduce {
                state.copy(
                    c2cGarbeFenResponse = response,
                )
            }
        }

        postNavigation(HomepageSideEffects.Navigation.ToC2CGarbeFen)
    }

}
