package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.ExtendCysafenTermBtnClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.NotificationBodyClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.OneOfDeliveryOptionsBtnClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.RateCourierBtnClick
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload.InteractionSource.SeeOOHLocationBtnClick
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class HomepageViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val daysOffRepository: DaysOffRepository,
    private val campaignDetailsRepository: CampaignDetailsRepository,
    private val navShortcutService: NavShortcutService,
    private val coroutineDispatcher: CoroutineDispatcher
) : ContainerHost<HomepageUiState, HomepageSideEffects>, ViewModel() {
	/**
	 * Handles the details of an AWB and registers shortcuts if needed.
	 *
	 * It determines available redirect paths based on the AWB’s type and its associated actions,
	 * and registers appropriate shortcuts for navigation.
	 *
	 * Supported AWB types include:
	 * - C2C (Customer to Customer)
	 * - Active AWB
	 * - Cysafen AWB
	 * - PUDO (Pick Up Drop Off) AWB
	 *
	 */

	suspend fun Syntax<HomepageUiState, HomepageSideEffects>.tryShortcutsViaGarbeFen(
		interactionSource: NotificationPayload.InteractionSource,
		details: DetailsAwbResponse
	) {
		val activeAwb = details.activeAwb
		val c2cAwb = details.c2cAwb
		val cysafenAwb = details.cysafenAwb
		val pudoAwb = details.pudoAwb

		// The fields above are only read here. When there is no data, an error is posted and no
		// shortcut is registered and no details are handled.
		if (details.hasNoData()) {
			postError(AppException.NullGarbeFenException)
			return
		}

		val service = navShortcutService

		// Only the first non-null AWB kind is handled, in this order: C2C, then active, then
		// Cysafen, then PUDO. Reordering these branches changes which details win when several are
		// present.
		when {
			c2cAwb != null -> {
				// The map shortcut is offered only when the locker C2C charge client code is
				// present and not blank.
				if (interactionSource == SeeOOHLocationBtnClick
					&& !c2cAwb.lockerC2C.chargeClientCode.isNullOrBlank()
				) {
					// Shortcuts are registered before the details are handled in every branch.
					service.registerShortcut(NavShortcut.ToEasyboxesMap())
				}
				handleC2CGarbeFen(c2cAwb)
			}

			activeAwb != null -> {
				if (isEligibleForServiceLocker(activeAwb)) {
					if (interactionSource == OneOfDeliveryOptionsBtnClick) {
						// Eligible for redirect when either a locker or a PUDO redirect is allowed
						val redirectEligible = activeAwb.lockerRedirectEligible == true
							|| activeAwb.pudoRedirectEligible == true
						// A null list counts as no used actions, and entries without an action
						// name are dropped.
						val usedOptions: List<DeliveryOptions> =
							(activeAwb.awbActionsAlreadyUsed ?: emptyList()).mapNotNull { it.actionName }
						val payload = DeliveryOptionsPayload(
							activeAwb.id,
							redirectEligible,
							awbActionsAlreadyUsed = usedOptions,
							deliveryIntervalStart = activeAwb.deliveryIntervalStart,
							deliveryIntervalStop = activeAwb.deliveryIntervalStop
						)
						service.registerShortcut(NavShortcut.ToDeliveryOptions(payload))
					}
					// This runs for every interaction source once the AWB is eligible, not only
					// for delivery-option clicks.
					saveMaxNumbOfDaysForPostponeToDatabase()
					handleInDeliveryAwb(activeAwb)
				} else {
					// The rate-courier shortcut is tried only for a notification body click or a
					// rate-courier click. Both paths still handle the active details.
					if (interactionSource != NotificationBodyClick
						&& interactionSource != RateCourierBtnClick
					) {
						handleActiveGarbeFen(activeAwb)
					} else {
						tryShortcutToRateCourier(activeAwb)
						handleActiveGarbeFen(activeAwb)
					}
				}
			}

			cysafenAwb != null -> {
				// Other interaction sources register no shortcut but still handle the Cysafen
				// details.
				when (interactionSource) {
					ExtendCysafenTermBtnClick -> tryShortcutToExtendCysafenTerm(cysafenAwb)
					SeeOOHLocationBtnClick -> registerMapsShortcut(cysafenAwb)
					else -> {}
				}
				handleCysafenGarbeFen(cysafenAwb)
			}

			pudoAwb != null -> {
				if (interactionSource == SeeOOHLocationBtnClick) registerMapsShortcut(pudoAwb)
				handlePudoGarbeFen(pudoAwb)
			}
		}
	}
}
