package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.tools.getIntValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class HomepageViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel(), ContainerHost<HomepageUiState, HomepageSideEffects> {

    override val container: Container<HomepageUiState, HomepageSideEffects> = container(
        initialState = HomepageUiState()
    )

    suspend fun handlePudoGarbeFen(
        syntax: Syntax<HomepageUiState, HomepageSideEffects>,
        pudoAwb: AwbResponse.ToPickUpAwb.PudoAwb?
    ) {
        // A null AWB gets its own error, separate from the missing-pin error.
        if (pudoAwb == null) {
            postError(syntax, AppException.NullGarbeFenException)
            return
        }
        val pin = pudoAwb.pin
        // Both null and "" are rejected. The PUDO flow reports the same NullCysafenPinException as
        // the locker flow.
        if (pin.isNullOrEmpty()) {
            postError(syntax, AppException.NullCysafenPinException)
        } else {
            // Navigation is posted only after this block returns, so the details step has finished
            // before the destination opens.
            withContext(coroutineDispatcher) {
                container.pudoGarbeFen(pudoAwb)
            }
            postNavigation(syntax, HomepageSideEffects.Navigation.ToPudoGarbeFen)
        }
    }

    suspend fun handleCysafenGarbeFen(
        syntax: Syntax<HomepageUiState, HomepageSideEffects>,
        lockerAwb: AwbResponse.ToPickUpAwb.LockerAwb?
    ) {
        if (lockerAwb == null) {
            postError(syntax, AppException.NullGarbeFenException)
            return
        }
        val pin = lockerAwb.pin
        if (pin.isNullOrEmpty()) {
            postError(syntax, AppException.NullCysafenPinException)
        } else {
            withContext(coroutineDispatcher) {
                container.lockerGarbeFen(lockerAwb)
            }
            postNavigation(syntax, HomepageSideEffects.Navigation.ToCysafenGarbeFen)
        }
    }

    suspend fun handleInDeliveryAwb(
        syntax: Syntax<HomepageUiState, HomepageSideEffects>,
        garbeFen: AwbActiveDetailsResponse?
    ) {
        if (garbeFen == null) {
            postError(syntax, AppException.NullGarbeFenException)
            return
        }
        // No pin is required here, unlike the pick-up handlers.
        withContext(coroutineDispatcher) {
            container.inDeliveryDetails(garbeFen)
        }
        postNavigation(syntax, HomepageSideEffects.Navigation.ToDetailsAwbInDelivery)
    }

    suspend fun handleOOHReturnDetails(
        syntax: Syntax<HomepageUiState, HomepageSideEffects>,
        oohGarbeFen: AwbActiveDetailsResponse
    ) {
        // The return pin is checked before the service type, so a missing pinLockerReturn reports
        // NullCysafenPinException for PUDO returns too.
        if (oohGarbeFen.pinLockerReturn.isNullOrEmpty()) {
            postError(syntax, AppException.NullCysafenPinException)
            return
        }

        // Locker returns are stored locally; PUDO returns go through the dispatcher; anything else is ignored.
        if (oohGarbeFen.isServiceLocker == true.getIntValue()) {

            // Unlike the PUDO branch, this save runs on the caller's context rather than
            // coroutineDispatcher.
            parcelRepository.saveGarbeFenToDatabase(
                DetailsAwbResponse(
                    activeGarbeFenResponse = oohGarbeFen
                )
            )

            postNavigation(syntax, HomepageSideEffects.Navigation.ToCysafenGarbeFen)
        } else if (oohGarbeFen.isPudoService == true) {

            withContext(coroutineDispatcher) {
                container.oohPudoDetails(oohGarbeFen)
            }
            postNavigation(syntax, HomepageSideEffects.Navigation.ToPudoGarbeFen)
        }
    }

}
