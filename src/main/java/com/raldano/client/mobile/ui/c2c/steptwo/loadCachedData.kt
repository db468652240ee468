/*
 * Rebuilds step two's screen from the cached C2C payload. It maps the whole payload into state
 * first, then adds sender data, saved and suggested addresses, and the estimation header in a
 * second reduce. It writes the state back through saveToPayload and re-reads the cache. Cost
 * estimation starts only when the cached step had no address, the saved payload now has one, and
 * drop-off is Home.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Loads and displays the cached data.
 */
internal suspend fun Syntax<
        C2CStepTwoState,
        C2CStepTwoSideEffects
        >.loadCachedData(viewModel: C2CStepTwoViewModel) {
    postSideEffect(
        C2CStepTwoSideEffects.Loading(isVisible = true)
    )

    // With no cached payload, an error side effect is posted and the function returns before any
    // state change or analytics.
    val payloadData: C2CPayload =
        viewModel.c2cPayloadCachedService.c2CPayloadCachedData ?: run {
            postSideEffect(
                C2CStepTwoSideEffects.Error(
                    AppException.NullCacheException
                )
            )
            return
        }

    viewModel.logStepAnalyticEvent(this, payloadData.stepOne.deliveryMethodType)

    // This first reduce builds the state from the payload so that mapSuggestedAddresses below
    // works on it.
    reduce {
        state.mapPayload(payloadData)
    }

    val isCysafenDeliveryType =
        payloadData.stepOne.dropOffLocationType == DropOffLocationType.Cysafen

    val stepTwoDataCached: C2CStepPayload.StepTwo = payloadData.stepTwo

    val selectedSuggestedAddressId = stepTwoDataCached.selectedSuggestedAddressId
    val accountInfoData: AccountInfo? = stepTwoDataCached.accountInfo

    // These empty defaults are kept for Cysafen drop-off.
    var cachedAddressList: List<CachedAddress?> = emptyList()
    var cachedSuggestedAddresses: List<C2CSuggestedAddressLocalModel?>? =
        emptyList<C2CSuggestedAddressLocalModel>()
    // Cysafen drop-off uses no saved or suggested addresses, so both lists stay empty.
    if (!isCysafenDeliveryType) {
        cachedAddressList = viewModel.addressCache.cachedAddressList
        cachedSuggestedAddresses =
            viewModel.c2cSuggestedAddressesCachedDataService.suggestedAddressesCachedData
    }

    val senderData: ContactFormModel = viewModel.getSenderData(
        accountInfoData = accountInfoData,
        stepTwoData = stepTwoDataCached,
    )

    val savedAddressesContainerModel: SavedAddressesContainerModel =
        viewModel.getSavedAddressesContainerModel(
            addressList = cachedAddressList,
            selectedSavedAddressId = stepTwoDataCached.selectedAddressId,
            finalPickUpTax = stepTwoDataCached.finalPickUpTax,
        )

    // The estimation header is only shown for non-Cysafen deliveries
    val infoHeaderModel: InfoHeaderModel? = if (!isCysafenDeliveryType) {
        val pickUpEstimateTimeInfo = stepTwoDataCached.pickUpEstimateTime
        // A null time gives a default header. Otherwise the header shows the cached textDate.
        if (pickUpEstimateTimeInfo.time == null) {
            InfoHeaderModel()
        } else {
            InfoHeaderModel(pickUpEstimateTimeInfo.textDate)
        }
    } else {
        null
    }

    reduce {
        state.mapSuggestedAddresses(
            payloadData = payloadData,
            infoHeaderModel = infoHeaderModel,
            suggestedAddresses = cachedSuggestedAddresses,
            stepTwoData = stepTwoDataCached,
            senderData = senderData,
            savedAddressesContainerModel = savedAddressesContainerModel,
            selectedSuggestedAddressId = selectedSuggestedAddressId,
        )
    }

    // The value -1 in both selectedAddressId and senderAddress.cityId marks "no address". Either
    // one set counts as selected, for example id 3 with cityId -1 gives true.
    val isAddressSelected = !(
        stepTwoDataCached.selectedAddressId == -1
            && stepTwoDataCached.senderAddress.cityId == -1
        )

    // saveToPayload writes the current state into the cache, so the payload is read again
    // afterwards.
    viewModel.saveToPayload()

    val updatedPayload = viewModel.c2cPayloadCachedService.c2CPayloadCachedData

    // This is the same -1 check run on the refreshed payload. A null payload or stepTwo makes the
    // let yield null, so ?: false applies and this becomes true.
    val isPayloadStepTwoNotEmpty = !(updatedPayload?.stepTwo?.let {
        it.selectedAddressId == -1 && updatedPayload.stepTwo.senderAddress.cityId == -1
    } ?: false)

    // Estimation runs only when the cached step had no address but the saved payload has one, and
    // the drop-off type is Home.
    if (
        isAddressSelected.not()
        && isPayloadStepTwoNotEmpty
        && updatedPayload?.stepOne?.dropOffLocationType === DropOffLocationType.Home
    ) {
        viewModel.estimateCost()
    }

    // Loading is hidden after the optional cost estimation call has returned.
    postSideEffect(
        C2CStepTwoSideEffects.Loading(isVisible = false)
    )
}
