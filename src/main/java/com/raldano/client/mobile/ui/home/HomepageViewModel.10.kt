package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.local.CampaignDetails
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.tools.getFormatedGpsCoordinates
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.banners.DynamicBanner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class HomepageViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val campaignDetailsRepository: CampaignDetailsRepository,
    private val navShortcutService: NavShortcutService,
    private val solleVexService: SolleVexService,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val fragmentResultListenerService: FragmentResultListenerService
) : ViewModel(), ContainerHost<HomepageUiState, HomepageSideEffects> {
    /**
     * With checkC2CPromo the promo widget check is posted straight after fetching and the
     * notification reminder is skipped. Otherwise the reminder is checked first and the promo
     * check is posted only when the reminder isn't visible, so the two never appear together.
     */
    fun refreshHomePage(checkC2CPromo: Boolean) = intent {
        fetchHomeData()
        if (checkC2CPromo) {
            postSideEffect(HomepageSideEffects.CheckC2CPromoWidget)
            return@intent
        } else {
            checkNotificationBottomSheetReminder()
            if (!state.isNotificationsPermissionsReminderVisible) {
                postSideEffect(HomepageSideEffects.CheckC2CPromoWidget)
            }
        }
    }

    fun onRedirectToOohClick(awbId: Long, details: AwbCardModel.Details.Active) =
        intent { redirectToOohClick(details, awbId) }

    fun setFragmentResultListener() {
        val listener = HomeRefreshResultListener(this)
        fragmentResultListenerService.setListener(listener)
    }

    private suspend fun tryNavigateToSolleVex(
        syntax: Syntax<HomepageUiState, HomepageSideEffects>
    ) {
        solleVexService.refreshAutoExtendState()

        val result = solleVexService.loadCachesForConfiguration()

        // Navigation is posted only when the caches load; on error nothing is posted and the user
        // stays on the home page.
        when (result) {
            is Resource.Success -> postNavigation(
                syntax = syntax,
                navigation = HomepageSideEffects.Navigation.ToSolleVex
            )

            is Resource.Error -> return
        }
    }

    private suspend fun tryShortcutToExtendCysafenTerm(awb: AwbResponse.ToPickUpAwb.LockerAwb) {
        // No extend-term shortcut is offered for an AWB with an incident or one whose discharge
        // date can't be extended.
        if (awb.hasIncident() || !awb.canExtendDischargeDate) return

        val result = withContext(coroutineDispatcher) { extendTermResponse() }
        if (result !is Resource.Success) return

        val shortcutTarget = NavShortcut.ToExtendTerm(
            PickUpTermsPayload(result.data)
        )

        navShortcutService.registerShortcut(shortcutTarget)
    }

    private suspend fun tryShortcutToRateCourier(
        syntax: Syntax<HomepageUiState, HomepageSideEffects>,
        details: AwbActiveDetailsResponse
    ) {
        if (!details.areRatingsAllowed) return

        // On success, rateCourierSuccess runs before the shortcut is registered. On error, the
        // error is posted and no shortcut is registered.
        when (val result = withContext(coroutineDispatcher) { rateCourierResponse(details) }) {
            is Resource.Success -> {
                withContext(coroutineDispatcher) { rateCourierSuccess(result) }
            }

            is Resource.Error -> {
                postError(syntax, result.data)
                return
            }
        }

        val shortcutTarget = NavShortcut.ToRateCourier(
            details.id,
            details.deliveryCourierName
        )

        navShortcutService.registerShortcut(shortcutTarget)
    }

    fun registerMapsShortcut(awb: AwbResponse.ToPickUpAwb) {
        val (gpsPlainString, address) = when (awb) {
            is AwbResponse.ToPickUpAwb.LockerAwb -> awb.gpsCoordinates to awb.cysafenAddress
            is AwbResponse.ToPickUpAwb.PudoAwb -> awb.gpsCoordinates to awb.pudoAddress
        }

        // GPS coordinates take precedence; the address is only used when they can't be parsed
        when (val gpsPoint = gpsPlainString.getFormatedGpsCoordinates()) {
            // When the coordinates don't parse and the address is null or blank, no maps shortcut
            // is registered.
            null -> when {
                !address.isNullOrBlank() -> {
                    val shortcutTarget = NavShortcut.ToMapsApp(address, null)
                    navShortcutService.registerShortcut(shortcutTarget)
                }
            }

            else -> {
                val shortcutTarget = NavShortcut.ToMapsApp(null, LatLng(gpsPoint.first, gpsPoint.second))
                navShortcutService.registerShortcut(shortcutTarget)
            }
        }
    }

    fun onTimerFinished(awbId: Long) = intent {
        reduce {
            // Removes every card with this awbId; an unknown id leaves the list unchanged.
            state.copy(cardsDataContainer = state.cardsDataContainer.filterNot { it.awbId == awbId })
        }
    }

    suspend fun saveBannersCampaignsToDatabase(banners: List<DynamicBanner>) {
        val validCampaigns = banners.filter { it.isValidCampaign }
        // Existing campaigns are deleted before the empty check, so a list with no valid banners
        // clears the stored campaigns.
        campaignDetailsRepository.deleteCampaignsFromDatabase()
        if (validCampaigns.isEmpty()) return
        val campaignDetails = validCampaigns.map {
            // A null campaign name or URL is stored as an empty string.
            CampaignDetails(
                campaignId = it.bannerId,
                campaignName = it.campaignName.orEmpty(),
                campaignUrl = it.campaignUrl.orEmpty()
            )
        }
        campaignDetailsRepository.saveCampaignsToDatabase(campaignDetails)
    }
}
