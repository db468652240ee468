/*
 * Manages the package size, cash-on-delivery and insurance choices of a C2C dispatch step. The
 * state starts from C2CDispatchStateCacheService, and each updateDispatchDetailsUIState call
 * writes the merged state back there. getPackageSizes builds the size list from cached logistics
 * data in the current locale and marks a default. That default depends on selectedPackageDetails
 * already holding any earlier choice.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DispatchDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DoubleFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PackageDetails
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CLogisticsCachedDataService
import com.raldano.client.mobile.tools.mapToPackagedDetailsList
import com.raldano.client.mobile.tools.services.LocaleProviderService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class C2CDispatchDetailsViewModel @Inject constructor(
   private val dispatchStateCacheService: C2CDispatchStateCacheService,
   private val logisticsCachedDataService: C2CLogisticsCachedDataService,
   private val localeProviderService: LocaleProviderService
) : ViewModel() {

   var dispatchDetailsUIState: DispatchDetailsUIState = dispatchStateCacheService.cachedData
      private set

   /**
    * Builds a new list on each call, so the selected flags set below do not leak between calls.
    * Pass false to skip the default marking done here.
    */
   fun getPackageSizes(checkForDefaultSelection : Boolean = true): List<PackageDetails> {
      val packageDetails = logisticsCachedDataService.cachedLogisticsServiceData.mapToPackagedDetailsList(localeProviderService.locale)

      // Marks the previously selected size, or the only available one
      if (checkForDefaultSelection) {
         // Matches by packageSize rather than by object, because the list is rebuilt each time. If
         // no size matches, nothing is marked by this step.
         dispatchDetailsUIState.selectedPackageDetails?.let {
            packageDetails.firstOrNull { packageDetail -> packageDetail.packageSize == it.packageSize}?.selected = true
         }
         // With one size and no stored match, that size is marked; with two sizes and no stored
         // choice, none is. The mark only affects the returned list, so a caller must still pass
         // the item to updateDispatchDetailsUIState to store it.
         if (packageDetails.size == 1 && !packageDetails.first().selected) {
            packageDetails.first().selected = true
         }
      }

      return packageDetails
   }

   /**
    * Parameters default to current values, so passing only hasInsurance = true leaves the other
    * five unchanged. Note that selectedPackageSize is stored as selectedPackageDetails.
    */
   fun updateDispatchDetailsUIState(
      selectedPackageSize: PackageDetails? = this.dispatchDetailsUIState.selectedPackageDetails,
      hasCashOnDelivery : Boolean = this.dispatchDetailsUIState.hasCashOnDelivery,
      cashOnDeliveryAmount :DoubleFieldWithValidator = this.dispatchDetailsUIState.cashOnDeliveryAmount,
      iban : StringFieldWithValidator = this.dispatchDetailsUIState.iban,
      hasInsurance : Boolean=this.dispatchDetailsUIState.hasInsurance,
      insuredAmount : DoubleFieldWithValidator = this.dispatchDetailsUIState.insuredAmount,
   ) {
      dispatchDetailsUIState = dispatchDetailsUIState.copy(
         selectedPackageDetails = selectedPackageSize,
         hasCashOnDelivery = hasCashOnDelivery,
         cashOnDeliveryAmount = cashOnDeliveryAmount,
         iban = iban,
         hasInsurance = hasInsurance,
         insuredAmount = insuredAmount
      )
      // Cached on every update, so C2CSummaryViewModel, which reads this cache, sees the latest
      // choices.
      dispatchStateCacheService.cachedData = dispatchDetailsUIState
   }
}
