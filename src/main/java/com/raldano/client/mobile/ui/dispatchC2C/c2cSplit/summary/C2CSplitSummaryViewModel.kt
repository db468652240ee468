/*
 * Builds the read-only summary of a split C2C dispatch by reading the dispatch, sender, recipient
 * and billing cache services and flattening them into one SummaryUIState, which it then stores in
 * the summary cache. Until createSummaryState runs, getSummaryUIState returns whatever the summary
 * cache held when the ViewModel was built. Separately, updatedPackageDetails finds the entry
 * matching the selected package size in the logistics data and posts it through the event exposed
 * as newPackageDetails.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PackageDetails
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.SummaryUIState
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CLogisticsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.mapToPackagedDetailsList
import com.raldano.client.mobile.tools.services.LocaleProviderService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class C2CSplitSummaryViewModel @Inject constructor(
    private val dispatchStateCache: C2CDispatchStateCacheService,
    private val senderStateCache: C2CSenderStateCacheService,
    private val recipientStateCache: C2CRecipientStateCacheService,
    private val billingStateCache: C2CBillingStateCacheService,
    private val summaryStateCache: C2CSummaryStateCacheService,
    private val logisticsCache: C2CLogisticsCachedDataService,
    private val localeProvider: LocaleProviderService
) : ViewModel() {

    /**
     * Seeded from the summary cache so the getter has a value before any rebuild, including the
     * terms-accepted flag that createSummaryState later carries over.
     */
    private var summaryState: SummaryUIState = summaryStateCache.cachedData

    fun getSummaryUIState() = summaryState

    fun createSummaryState() {
        val dispatchState = dispatchStateCache.cachedData
        val senderState = senderStateCache.cachedData
        val recipientState = recipientStateCache.cachedData
        val billingState = billingStateCache.cachedData

        val primaryBilling = billingState.primaryBillingData
        val useNewBilling = billingState.isNewBillingData
        val isNewBillingBusiness = billingState.isBusiness // use only for newBilling

        val cashOnDeliveryOn = dispatchState.hasCashOnDelivery
        val insuranceDeliveryOn = dispatchState.hasInsurance
        // With no package selected the method returns here, leaving summaryState and the summary
        // cache unchanged.
        val packageDetails = dispatchState.selectedPackageDetails ?: return
        // Amounts are kept only while their toggle is on, so an amount typed earlier for a
        // switched-off option becomes null.
        val cashOnDelivery = if (cashOnDeliveryOn) dispatchState.cashOnDeliveryAmount.field else null
        val insuranceAmount = if (insuranceDeliveryOn) dispatchState.insuredAmount.field else null
        // Missing sender and recipient contact values become empty strings, so these summary
        // fields never hold null.
        val senderFirstName = senderState.senderFirstName.field.orEmpty()
        val senderLastName = senderState.senderLastName.field.orEmpty()
        val senderEmail = senderState.senderEmail.field.orEmpty()
        val senderPhone = senderState.senderPhoneNumber.field.orEmpty()
        // A null recipientCysafen gives empty locker name and address rather than null.
        val recipientLocker = recipientState.recipientCysafen?.lockerName.orEmpty()
        val recipientLockerAddress = recipientState.recipientCysafen?.lockerAddress.orEmpty()
        val recipientFirstName = recipientState.recipientFirstName.field.orEmpty()
        val recipientLastName = recipientState.recipientLastName.field.orEmpty()
        val recipientEmail = recipientState.recipientEmail.field.orEmpty()
        val recipientPhoneNumber = recipientState.recipientPhoneNumber.field.orEmpty()
        // For saved billing, a missing primary record counts as not a business, because the
        // null-safe comparison with true yields false.
        val isNewBillingBusinessOrCreatedBusiness = if (useNewBilling) isNewBillingBusiness else primaryBilling?.isBusiness == true
        // Unlike address, county and city, the name and business fields are not passed through
        // orEmpty, so they stay null when the chosen source has no value.
        val billingFirstName = if (useNewBilling) billingState.individualFirstName.field else primaryBilling?.firstName
        val billingLastName = if (useNewBilling) billingState.individualLastName.field else primaryBilling?.lastName
        // Example: with useNewBilling true and isNewBillingBusiness false, individualAddress is
        // used; with useNewBilling false, primaryBilling.address is used, or an empty string if
        // primaryBilling is null.
        val billingAddress = when (useNewBilling) { // otherwise the primary billing data is used
            true -> when (isNewBillingBusiness) {
                true -> billingState.businessAddress.field
                false -> billingState.individualAddress.field
            }
            false -> primaryBilling?.address
        }.orEmpty()
        val billingCounty = when (useNewBilling) {
            true -> when (isNewBillingBusiness) {
                true -> billingState.businessAddressCounty.field
                false -> billingState.individualAddressCounty.field
            }
            false -> primaryBilling?.countyName
        }.orEmpty()
        val billingCity = when (useNewBilling) {
            true -> when (isNewBillingBusiness) {
                true -> billingState.businessAddressCity.field
                false -> billingState.individualAddressCity.field
            }
            false -> primaryBilling?.cityName
        }.orEmpty()
        val billingBusinessName = if (useNewBilling) billingState.businessName.field else primaryBilling?.businessName
        val billingBusinessRegNumber = if (useNewBilling) billingState.businessRegNo.field else primaryBilling?.businessRegistrationNumber
        val billingBusinessId = if (useNewBilling) billingState.businessIdentifier.field else primaryBilling?.businessVAT

        // A rebuild keeps whether the terms were already accepted.
        summaryState = SummaryUIState(
            selectedPackageSize = packageDetails,
            cashOnDeliveryAmount = cashOnDelivery,
            insuredAmount = insuranceAmount,
            senderFirstName = senderFirstName,
            senderLastName = senderLastName,
            senderEmail = senderEmail,
            senderPhoneNumber = senderPhone,
            deliveryCysafenName = recipientLocker,
            deliveryCysafenAddress = recipientLockerAddress,
            recipientFirstName = recipientFirstName,
            recipientLastName = recipientLastName,
            recipientEmail = recipientEmail,
            recipientPhoneNumber = recipientPhoneNumber,
            isBusiness = isNewBillingBusinessOrCreatedBusiness,
            firstName = billingFirstName,
            lastName = billingLastName,
            address = billingAddress,
            countyName = billingCounty,
            cityName = billingCity,
            businessName = billingBusinessName,
            businessRegistrationNumber = billingBusinessRegNumber,
            businessIdentifier = billingBusinessId,
            termsAndConditionsAccepted = summaryState.termsAndConditionsAccepted,
        )
        // Storing the rebuilt state means a ViewModel created later starts from this summary.
        summaryStateCache.cachedData = summaryState
    }

    /**
     * Matches on packageSize only. If no entry matches, it returns without posting anything.
     */
    fun updatedPackageDetails() {
        val newPackageDetails = logisticsCache.cachedLogisticsServiceData
            .mapToPackagedDetailsList(localeProvider.locale)
            .firstOrNull { it.packageSize == dispatchStateCache.cachedData.selectedPackageDetails?.packageSize } ?: return

        // postValue hands the value to the main thread, so this can be called from any thread; it
        // does not change summaryState or the dispatch cache.
        packageDetailsEvent.postValue(newPackageDetails)
    }

    /**
     * Kept private and exposed only as read-only LiveData, so observers cannot post values
     * themselves.
     */
    private val packageDetailsEvent = SingleLiveEvent<PackageDetails>()
    val newPackageDetails: LiveData<PackageDetails> = packageDetailsEvent
}
