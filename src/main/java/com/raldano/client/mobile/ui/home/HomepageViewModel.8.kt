package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse.ToPickUpAwb
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.isInFuture
import com.raldano.client.mobile.tools.toPaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import androidx.lifecycle.ViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class HomepageViewModel @Inject constructor(
    private val solleVexService: SolleVexService,
    private val navShortcutService: NavShortcutService,
) : ContainerHost<HomepageUiState, HomepageSideEffects>, ViewModel() {

    internal suspend fun mapInPickUpPointAwbsToAwbCardModelList(
        inPickUpAwbs: List<ToPickUpAwb>?,
    ): List<AwbCardModel> {
        // A null input list maps to an empty list, and each pick-up AWB produces exactly one card.
        return inPickUpAwbs?.map { pickUpAwb ->
            val dischargeDate: Date? = when (pickUpAwb) {
                is ToPickUpAwb.LockerAwb -> pickUpAwb.pinExpirationDate
                is ToPickUpAwb.PudoAwb -> pickUpAwb.pinExpirationDate
            }
            val ordersInLocker = getOrdersInLockerOrPudo(pickUpAwb)
            val ordersInLockerAwbNumbers = mutableListOf<String>()
            val senderLogoUrls = mutableListOf<String>()
            val sendersNames = mutableListOf<String>()
            ordersInLocker.forEach { order ->
                ordersInLockerAwbNumbers.add(order.awbNumber)
                // Orders without a logo or name are skipped, so these lists can be shorter than
                // the AWB number list and are not index-aligned with it.
                order.senderLogo?.let { senderLogoUrls.add(it) }
                order.senderName?.let { sendersNames.add(it) }
            }
            val cashOnDeliveryAmountRaw = when (pickUpAwb) {
                is ToPickUpAwb.LockerAwb -> pickUpAwb.totalCashOnDelivery
                is ToPickUpAwb.PudoAwb -> pickUpAwb.totalCashOnDelivery
            }
            // A cash-on-delivery total of exactly 0.0 counts as paid. Any other amount takes the
            // first order's card status, so this branch relies on at least one order being
            // present.
            val paymentStatus = if (cashOnDeliveryAmountRaw == 0.0)
                PaymentStatus.PAID
            else
                ordersInLocker.first().cardPaymentStatus.toPaymentStatus()

            val isLockerOrder = pickUpAwb is ToPickUpAwb.LockerAwb

            val isMarkedForReturn: Boolean
            val lockerExtensionStatus: LockerExtensionStatus?
            val showExtendDischargeDate: Boolean
            val enableExtendDischargeDate: Boolean
            val canExtendDischargeDate: Boolean
            if (pickUpAwb is ToPickUpAwb.LockerAwb) {
                isMarkedForReturn = pickUpAwb.hasIncident()
                lockerExtensionStatus = pickUpAwb.lockerExtensionStatus
                showExtendDischargeDate = pickUpAwb.canExtendDischargeDate

                val solleVexState = solleVexService.getAutoExtendStoredState()
                val isAutoExtendActive = solleVexState.isAutoExtendOn()
                val hasAvailableAutoExtensions =
                    if (isAutoExtendActive) {
                        val autoExtensionsCount = pickUpAwb.autoExtendSuccessCount
                        val maxAutoExtensionCount =
                            (solleVexState as SolleVexState.Enabled).details?.maxAutoExtensionCount ?: -1
                        autoExtensionsCount < maxAutoExtensionCount
                    } else {
                        false
                    }

                // A missing discharge date counts as not in the future. This also drives
                // shouldDismissDischargeDate, which is its negation.
                canExtendDischargeDate = dischargeDate?.isInFuture() == true

                // Every condition must hold. An incident, an exhausted auto-extend count or a past
                // date each disables extension even when the AWB allows it.
                enableExtendDischargeDate = isAutoExtendActive && showExtendDischargeDate && canExtendDischargeDate && !isMarkedForReturn && hasAvailableAutoExtensions
            } else {
                isMarkedForReturn = false
                lockerExtensionStatus = null
                showExtendDischargeDate = false
                enableExtendDischargeDate = false
                // Pudo cards never show or enable extension, but the date check still feeds the
                // dismiss flag.
                canExtendDischargeDate = dischargeDate?.isInFuture() == true
            }

            // When there are no orders, the card id falls back to -1.
            val awbId = ordersInLocker.firstOrNull()?.id ?: -1L
            AwbCardModel(
                id = awbId,
                paymentStatus = paymentStatus,
                details = AwbCardModel.Details.InPickUpPoint(
                    awbNumbers = ordersInLockerAwbNumbers,
                    senderLogoUrls = senderLogoUrls,
                    sendersNames = sendersNames,
                    type = if (isLockerOrder) AwbCardModel.Details.InPickUpPoint.Type.Cysafen else AwbCardModel.Details.InPickUpPoint.Type.Pudo,
                    name = when (pickUpAwb) {
                        is ToPickUpAwb.LockerAwb -> pickUpAwb.cysafenName
                        is ToPickUpAwb.PudoAwb -> pickUpAwb.pudoName
                    } ?: "",
                    lockerExtensionStatus = lockerExtensionStatus,
                    showExtendDischargeDate = showExtendDischargeDate,
                    enableExtendDischargeDate = enableExtendDischargeDate,
                    showIncident = isMarkedForReturn,
                    shouldDismissDischargeDate = !canExtendDischargeDate
                ),
                amount = cashOnDeliveryAmountRaw,
                null,
                hasActions = !isMarkedForReturn,
                pinExpirationDate = dischargeDate
            )
        } ?: emptyList()
    }

    fun logAwbCardImpressionEvent(awbCardKey: AwbCardKeyForLazyList) = intent {
        with(awbCardKey) {
            val position = getCardEngagementPosition(this)

            val params = mutableMapOf<FirebaseCustomParamKey, String>(
                FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.IMPRESSION.value,
                FirebaseCustomParamKey.ELEMENT_POSITION to position.toString(),
                FirebaseCustomParamKey.CARD_STATUS to stateId,
            )

            val eventName = FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.CARD_ENGAGEMENT,
                params = params
            )

            postAnalyticsEvent(eventName)
        }
    }

    fun logBannerImpressionEvent(bannerIndex: Int) = intent {
        realLogBannerImpressionEvent(bannerIndex)
    }

    fun onAddDeliveryAddressClick(orderId: Long) =
        intent {
            postLoading(true)

            val resource = getGarbeFenById(orderId, forceRefresh = false)

            // On any non-success result, nothing is handled and no shortcut is registered. Loading
            // is still cleared below.
            if (resource is Resource.Success) {
                val activeGarbeFenResponse = (resource as Resource.Success).data.activeAwb
                handleActiveGarbeFen(activeGarbeFenResponse)
                // The shortcut is registered only after the active AWB details have been handled.
                navShortcutService.registerShortcut(NavShortcut.ToAddressFlowForL2HRedirect())
            }

            postLoading(false)
        }
}
