/*
 * Holds the sender, recipient and locker choice of a C2C delivery form, starting from whatever
 * C2CDeliveryStateCacheService holds when the ViewModel is created, so earlier input reappears.
 * updateDeliveryDetailsUIState merges only the fields passed in and writes the result back to the
 * cache. setScrollToDeliverySection changes a flag in memory only.
 */
package com.raldano.client.mobile.ui.dispatchC2C.delivery

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DeliveryDetailsUIState
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheService
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class C2CDeliveryDetailsViewModel @Inject constructor(
   private val stateCacheService: C2CDeliveryStateCacheService
) : ViewModel() {
   /**
    * Read from the cache once, at construction. Only this class's methods can reassign it
    * afterwards.
    */
   var deliveryDetailsUIState: DeliveryDetailsUIState = stateCacheService.cachedData
      private set

   /**
    * Each parameter defaults to the current value, so callers pass just what changed. For example,
    * updateDeliveryDetailsUIState(senderEmail = x) keeps the other eight fields, and copy carries
    * along any state fields not listed.
    */
   fun updateDeliveryDetailsUIState(
      senderFirstName: StringFieldWithValidator = this.deliveryDetailsUIState.senderFirstName,
      senderLastName: StringFieldWithValidator = this.deliveryDetailsUIState.senderLastName,
      senderEmail: StringFieldWithValidator = this.deliveryDetailsUIState.senderEmail,
      senderPhoneNumber: StringFieldWithValidator = this.deliveryDetailsUIState.senderPhoneNumber,
      recipientFirstName: StringFieldWithValidator = this.deliveryDetailsUIState.recipientFirstName,
      recipientLastName: StringFieldWithValidator = this.deliveryDetailsUIState.recipientLastName,
      recipientEmail: StringFieldWithValidator = this.deliveryDetailsUIState.recipientEmail,
      recipientPhoneNumber: StringFieldWithValidator = this.deliveryDetailsUIState.recipientPhoneNumber,
      selectedCysafen: CysafenSelectionResult? = this.deliveryDetailsUIState.selectedCysafen
   ) {
      deliveryDetailsUIState = deliveryDetailsUIState.copy(
         senderFirstName = senderFirstName,
         senderLastName = senderLastName,
         senderEmail = senderEmail,
         senderPhoneNumber = senderPhoneNumber,
         recipientFirstName = recipientFirstName,
         recipientLastName = recipientLastName,
         recipientEmail = recipientEmail,
         recipientPhoneNumber = recipientPhoneNumber,
         selectedCysafen = selectedCysafen
      )

      // Writing back after every update keeps the cache equal to the visible state, so the summary
      // step and any recreated ViewModel start from the latest input.
      stateCacheService.cachedData = deliveryDetailsUIState
   }

   fun setScrollToDeliverySection(scroll: Boolean) {
      // Not cached here, so the flag is lost if the ViewModel is rebuilt before the next update.
      // The next updateDeliveryDetailsUIState call copies it along and caches it with the rest.
      deliveryDetailsUIState = deliveryDetailsUIState.copy(scrollToDeliverySection = scroll)
   }
}
