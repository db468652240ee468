/*
 * Assembles a summary of a C2C shipment from the dispatch, delivery and billing caches into a
 * SummaryUIState and stores it in C2CSummaryStateCacheService. createSummaryState reads each cache
 * at call time, so it must run after the earlier steps have cached their data. It keeps the
 * terms-accepted flag across rebuilds. setTermsAndConditionsAccepted changes only that flag and
 * caches the result.
 */
package com.raldano.client.mobile.ui.dispatchC2C.summary

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.SummaryUIState
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class C2CSummaryViewModel @Inject constructor(
   private val dispatchStateCacheService: C2CDispatchStateCacheService,
   private val deliveryStateCacheService: C2CDeliveryStateCacheService,
   private val billingStateCacheService: C2CBillingStateCacheService,
   private val summaryStateCacheService: C2CSummaryStateCacheService
) : ViewModel() {

   /**
    * Starts from the last cached summary, which stays shown until createSummaryState succeeds.
    */
   var summaryUIState: SummaryUIState = summaryStateCacheService.cachedData
      private set

   fun createSummaryState() {
      val dispatchDetails = dispatchStateCacheService.cachedData
      val deliveryDetails = deliveryStateCacheService.cachedData
      val billingDetails = billingStateCacheService.cachedData
      val billingPrimaryData =billingDetails.primaryBillingData
      val isNewBillingData = billingDetails.isNewBillingData
      val isBusinessBilling = billingDetails.isBusiness
      val hasCashOnDelivery = dispatchDetails.hasCashOnDelivery
      val hasInsurance = dispatchDetails.hasInsurance


      // With no package size nothing is built. The method returns early, leaving summaryUIState
      // and its cache untouched.
      val selectedPackageDetails = dispatchDetails.selectedPackageDetails ?: return
      // Amounts are null when their option is off, so a value typed before the option was switched
      // off is left out.
      val cashOnDeliveryAmount = if (hasCashOnDelivery) dispatchDetails.cashOnDeliveryAmount.field else null
      val insuredAmount = if (hasInsurance) dispatchDetails.insuredAmount.field else null

      // Missing sender fields become empty strings, unlike the billing names below, which may stay
      // null.
      val senderFirstName = deliveryDetails.senderFirstName.field ?: ""
      val senderLastName = deliveryDetails.senderLastName.field ?: ""
      val senderEmail = deliveryDetails.senderEmail.field ?: ""
      val senderPhoneNumber = deliveryDetails.senderPhoneNumber.field ?: ""
      // Locker name and address are empty when no locker has been selected.
      val selectedLockerName = deliveryDetails.selectedCysafen?.lockerName ?: ""
      val selectedLockerAddress = deliveryDetails.selectedCysafen?.lockerAddress ?: ""

      val recipientFirstName = deliveryDetails.recipientFirstName.field ?: ""
      val recipientLastName = deliveryDetails.recipientLastName.field ?: ""
      val recipientEmail = deliveryDetails.recipientEmail.field ?: ""
      val recipientPhoneNumber = deliveryDetails.recipientPhoneNumber.field ?: ""

      // New billing data uses the form's own business flag. Saved primary data counts as business
      // only when its isBusiness is true, so a missing primary record gives false.
      val isBusiness =
         if (isNewBillingData) isBusinessBilling else billingPrimaryData?.isBusiness == true

      // Names come from the individual fields for new data, or from the saved record otherwise. A
      // missing record leaves them null.
      val billingFirstName = if (isNewBillingData) {
         billingDetails.individualFirstName.field
      } else {
         billingPrimaryData?.firstName
      }
      val billingLastName = if (isNewBillingData) {
         billingDetails.individualLastName.field
      } else {
         billingPrimaryData?.lastName
      }
      // For new data, isBusinessBilling picks the business or the individual address; for example,
      // true takes businessAddress. The Elvis after the whole if turns a null from either branch
      // into an empty string. County and city follow the same pattern.
      val address = if (isNewBillingData) {
         if (isBusinessBilling) billingDetails.businessAddress.field else billingDetails.individualAddress.field
      } else {
         billingPrimaryData?.address
      } ?:""

      val county = if (isNewBillingData) {
         if (isBusinessBilling) billingDetails.businessAddressCounty.field else billingDetails.individualAddressCounty.field
      } else {
         billingPrimaryData?.countyName
      } ?:""

      val city = if (isNewBillingData) {
         if (isBusinessBilling) billingDetails.businessAddressCity.field else billingDetails.individualAddressCity.field
      } else {
         billingPrimaryData?.cityName
      } ?:""

      // Business fields are read without checking isBusiness, so for new individual billing they
      // hold whatever the form's business fields contain, possibly null.
      val businessName = if (isNewBillingData) {
         billingDetails.businessName.field
      } else {
         billingPrimaryData?.businessName
      }
      val businessRegNumber = if (isNewBillingData) {
         billingDetails.businessRegNo.field
      } else {
         billingPrimaryData?.businessRegistrationNumber
      }
      val vat = if (isNewBillingData) {
         billingDetails.businessIdentifier.field
      } else {
         billingPrimaryData?.businessVAT
      }

      // Read before summaryUIState is replaced, because the new SummaryUIState is built from
      // scratch and would otherwise lose the user's acceptance.
      val termsAccepted = summaryUIState.termsAndConditionsAccepted

      summaryUIState = SummaryUIState(
         selectedPackageSize = selectedPackageDetails,
         cashOnDeliveryAmount = cashOnDeliveryAmount,
         insuredAmount = insuredAmount,
         senderFirstName = senderFirstName,
         senderLastName = senderLastName,
         senderEmail = senderEmail,
         senderPhoneNumber = senderPhoneNumber,
         deliveryCysafenName = selectedLockerName,
         deliveryCysafenAddress = selectedLockerAddress,
         recipientFirstName = recipientFirstName,
         recipientLastName = recipientLastName,
         recipientEmail = recipientEmail,
         recipientPhoneNumber = recipientPhoneNumber,
         isBusiness = isBusiness,
         firstName = billingFirstName,
         lastName = billingLastName,
         address = address,
         countyName = county,
         cityName = city,
         businessName = businessName,
         businessRegistrationNumber = businessRegNumber,
         businessIdentifier = vat,
         termsAndConditionsAccepted = termsAccepted
      )

      // Cached so the built summary, including the accepted flag, is restored when the ViewModel
      // is created again.
      summaryStateCacheService.cachedData = summaryUIState
   }

   fun setTermsAndConditionsAccepted(accepted: Boolean) {
      // Also cached, so acceptance survives a rebuild and is then carried over by the next
      // createSummaryState call.
      summaryUIState = summaryUIState.copy(
         termsAndConditionsAccepted = accepted
      )
      summaryStateCacheService.cachedData = summaryUIState
   }
}
