/*
 * Carries the C2C flow's shared caches through process death and empties them when the flow's
 * ViewModel is destroyed. saveState copies each cache into the SavedStateHandle under fixed keys
 * and sets a marker flag. init reads those keys back into the caches only while that flag is true,
 * then clears the flag. A navigatingToBilling flag, which callers set and reset, keeps init from
 * writing saved billing data over the billing caches. processEvent forwards analytics events but
 * lets each listed C2C step event through only once.
 */
package com.raldano.client.mobile.ui.c2c.root

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.restart.RestartC2CSavedPayload
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class C2CRootViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val c2cPayloadCache: C2CPayloadCachedDataService,
    private val fragmentResultListener: FragmentResultListenerService,
    private val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val suggestedAddressesCache: C2CSuggestedAddressesCachedDataService,
    private val billingCache: BillingCachedDataService,
    private val awbServicesCache: C2CAwbServicesCachedDataService,
    private val paymentCardsCache: PaymentCardsCachedDataService,
    private val addressCache: AddressCachedDataService,
    private val campaignCache: CampaignCachedDataService,
    private val cysafenCache: CysafenSelectedCachedDataService,
    private val priceThresholdCache: PriceThresholdStateCacheService,
    private val voucherCache: VoucherWithServiceCachedDataService,
) : ViewModel() {

    /**
     * Step events that processEvent has already forwarded, matched by equality. The list is saved
     * and restored with the rest of the state, so a recreated screen does not send those steps
     * again.
     */
    private val analyticsEvents = ArrayList<FirebaseAnalyticsEvent.Custom>()
    /**
     * While true, init skips the four billing keys. setNavigationToBilling sets it, and
     * resetNavigationToBilling and onCleared clear it.
     */
    private var navigatingToBilling: Boolean = false

    /**
     * Reads the cached payload twice. Either field is null when the payload or the step it comes
     * from is missing.
     */
    fun getRestartSavedPayload() =
        RestartC2CSavedPayload(
            c2cPayloadCache.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType,
            c2cPayloadCache.getC2CPayloadCachedData()?.stepThree?.recipientLocker?.run {
                // Uses the recipient locker's address, name and easyPostId in that order, and only
                // when a locker is set.
                CysafenSelectionResult(
                    address,
                    name,
                    easyPostId
                )
            }
        )

    /**
     * Safe to call on every creation: it does nothing unless saveState has marked the handle and
     * no restore has run since.
     */
    fun init() {
        // A missing key returns null, and null == true is false, so a fresh handle skips the
        // restore.
        if (savedState.get<Boolean>("C2C_CONTAINS_SAVED_STATE_KEY") == true) {
            savedState.get<C2CPayload>("C2C_PAYLOAD_KEY")
                ?.let { payload ->
                    c2cPayloadCache.setC2CCachedPayloadData(payload)
                }
            // Events already in the in-memory list are filtered out, so events processed before
            // init are not added a second time.
            savedState.get<List<FirebaseAnalyticsEvent.Custom>>("C2C_ANALYTICS_STATE_KEY")
                ?.let { events ->
                    analyticsEvents.addAll(events.filterNot { it in analyticsEvents })
                }
            // Element types are erased in the saved state; the stored lists are handed back as they are.
            savedState.get<List<Nothing>>("C2C_AWB_SERVICES_KEY")
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let { awbServices ->
                    awbServicesCache.setCachedC2CAwbServicesData(awbServices)
                }
            savedState.get<List<Nothing>>("C2C_PAYMENT_CARDS_KEY")
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let { paymentCards ->
                    paymentCardsCache.setPaymentCardsData(paymentCards)
                }
            savedState.get<List<Nothing>>("C2C_ADDRESSES_LIST_KEY")
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let { list ->
                    addressCache.setCachedAddressList(list)
                }
            // Like the other single values, this is restored only when it was saved as non-null.
            savedState.get<CampaignResponse>("C2C_CAMPAIGN_KEY")
                ?.let { campaign ->
                    campaignCache.setCachedCampaignData(campaign)
                }
            savedState.get<List<Nothing>>("C2C_SUGGESTED_ADDRESSES_KEY")
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let { addresses ->
                    suggestedAddressesCache.setSuggestedAddressesCachedData(addresses)
                }
            savedState.get<CysafenSelectionResult>("C2C_SELECTED_CYSAFEN_DETAILS_KEY")
                ?.let {
                    cysafenCache.setCysafenData(it)
                }
            // saveState stores at most one voucher, the one for the pickup service type. Restoring
            // adds it to the voucher cache rather than replacing the cache's contents.
            savedState.get<ValidatedVoucherWithService>("C2C_CACHED_VOUCHER_KEY")
                ?.let {
                    voucherCache.addVoucher(it)
                }
            // The saved Boolean is written back as it is, so a saved false also resets the cache's
            // state.
            savedState.get<Boolean>("C2C_PRICE_THRESHOLD_EXCEEDED_KEY")
                ?.let {
                    priceThresholdCache.setPriceThresholdState(it)
                }
            // While the flow is heading to billing, the billing caches keep their live values
            // instead of taking the saved copy.
            if (!navigatingToBilling) {
                savedState.get<BillingData.Individual>("C2C_INDIVIDUAL_BILLING_KEY")
                    ?.let {
                        billingCache.setIndividualBillingData(it)
                    }
                savedState.get<BillingData.Business>("C2C_BUSINESS_BILLING_KEY")
                    ?.let {
                        billingCache.setBusinessBillingData(it)
                    }
                savedState.get<BillingData>("C2C_CACHED_BILLING_KEY")
                    ?.let {
                        billingCache.setCachedBillingData(it)
                    }
                savedState.get<Boolean>("C2C_IS_PRIMARY_INDIVIDUAL_KEY")
                    ?.let {
                        billingCache.setIsIndividualBillingSelected(it)
                    }
            }
            // Clearing the marker makes a later init on the same handle do nothing until saveState
            // runs again.
            savedState["C2C_CONTAINS_SAVED_STATE_KEY"] = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaching the listener means refreshLocalErrorState invokes nothing once the flow is
        // gone.
        fragmentResultListener.setListener(null)
        c2cPayloadCachedService.clearCache()
        cysafenCache.clearCache()
        suggestedAddressesCache.clearCache()
        billingCache.run {
            clearCached()
            clearPrimaryBillingCached()
            clearBusinessBillingCached()
            // The billing type choice is reset to false, not left at its last value.
            setIsIndividualBillingSelected(false)
        }
        awbServicesCache.clearCache()
        paymentCardsCache.clearCache()
        addressCache.clearCachedAddressList()
        campaignCache.clearCache()
        priceThresholdCache.clearPriceThresholdState()
        voucherCache.clearVouchers()
        navigatingToBilling = false
    }

    /**
     * Six step event names are deduplicated. Other Custom events and all non-Custom events are
     * always passed to result. For example, a second equal C2C_SUMMARY event returns before result
     * is called.
     */
    fun processEvent(event: AnalyticsEvent, result: (AnalyticsEvent) -> Unit) {
        (event as? FirebaseAnalyticsEvent.Custom)?.let {
            when (it.name) {
                FirebaseCustomEventName.C2C_DISPATCH_DETAILS,
                FirebaseCustomEventName.C2C_SENDER_DETAILS,
                FirebaseCustomEventName.C2C_RECIPIENT_PARCEL,
                FirebaseCustomEventName.C2C_BILLING_AND_PAYMENT_DETAILS,
                FirebaseCustomEventName.C2C_SUMMARY,
                FirebaseCustomEventName.C2C_PROCESS_COMPLETE -> {
                    // This return leaves processEvent, so result is not invoked for a repeated
                    // step.
                    if (analyticsEvents.contains(it)) return
                    analyticsEvents.add(it)
                }
                else -> Unit
            }
            result(event)
        } ?: result(event)
    }

    /** The error sheet's choice goes on to the listener of the step on screen. */
    fun refreshLocalErrorState(bundle: Bundle) =
        fragmentResultListener.resultListener?.invoke("ERROR_DIALOG_RESPONSE_KEY", bundle)

    /**
     * Lets init restore billing keys again once the flow is no longer heading to billing.
     */
    fun resetNavigationToBilling() {
        navigatingToBilling = false
    }

    /**
     * Writes the marker first and then every cache. Values that are null in a cache are stored as
     * null, and init skips those keys.
     */
    fun saveState() {
        savedState["C2C_CONTAINS_SAVED_STATE_KEY"] = true
        savedState["C2C_PAYLOAD_KEY"] = c2cPayloadCache.getC2CPayloadCachedData()
        // The live list is stored rather than a copy, so events added after this call can still
        // appear in the saved value.
        savedState["C2C_ANALYTICS_STATE_KEY"] = analyticsEvents
        savedState["C2C_INDIVIDUAL_BILLING_KEY"] = billingCache.getIndividualBillingData()
        savedState["C2C_BUSINESS_BILLING_KEY"] = billingCache.getBusinessBillingData()
        savedState["C2C_CACHED_BILLING_KEY"] = billingCache.getCachedBillingData()
        savedState["C2C_IS_PRIMARY_INDIVIDUAL_KEY"] = billingCache.isIndividualBillingSelected()
        // toList stores a separate list, so later edits to the cache do not change what was saved.
        savedState["C2C_AWB_SERVICES_KEY"] = awbServicesCache.getCachedC2CAwbServicesData()?.toList()
        savedState["C2C_PAYMENT_CARDS_KEY"] = paymentCardsCache.getPaymentCardsData().toList()
        savedState["C2C_ADDRESSES_LIST_KEY"] = addressCache.getCachedAddressList().toList()
        savedState["C2C_CAMPAIGN_KEY"] = campaignCache.getCachedCampaignData()
        savedState["C2C_SUGGESTED_ADDRESSES_KEY"] = suggestedAddressesCache.getSuggestedAddressesCachedData()?.toList()
        savedState["C2C_SELECTED_CYSAFEN_DETAILS_KEY"] = cysafenCache.getCysafenDetails()
        savedState["C2C_PRICE_THRESHOLD_EXCEEDED_KEY"] = priceThresholdCache.isExceeded()
        // The voucher key depends on the payload's delivery method. With no payload or no method,
        // it is set to null.
        val pickupVoucherServiceType =
            c2cPayloadCache.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType?.toLogisticServiceType()
        savedState["C2C_CACHED_VOUCHER_KEY"] = pickupVoucherServiceType?.let { serviceType ->
            voucherCache.getVoucherByLogisticServiceType(serviceType)
        }
    }

    /**
     * Set before moving to billing so a restore on return does not overwrite the billing caches.
     */
    fun setNavigationToBilling() {
        navigatingToBilling = true
    }

    /**
     * Writes straight to the cache. saveState picks it up on its next run.
     */
    fun setSelectedPickupCysafen(cysafen: CysafenSelectionResult) {
        cysafenCache.setCysafenData(cysafen)
    }

}
