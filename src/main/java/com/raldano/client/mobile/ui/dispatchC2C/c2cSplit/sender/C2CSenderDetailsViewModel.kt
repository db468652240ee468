/*
 * Holds the sender's first name, last name, email and phone fields for the split C2C flow. It
 * starts from whatever the sender cache service already holds and writes every change straight
 * back to it, so any later reader of that cache sees the latest values.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender

import androidx.lifecycle.ViewModel

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitSenderUIState
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class C2CSenderDetailsViewModel @Inject constructor(
    private val cacheService: C2CSenderStateCacheService
) : ViewModel() {

    private var uiState: C2CSplitSenderUIState = cacheService.cachedData

    fun getC2CSplitSenderUIState() = uiState

    /**
     * Each argument defaults to the current value, so a caller passes only the fields it changed
     * and the rest carry over.
     */
    fun updateSenderDetailsUIState(
        senderFirstName: StringFieldWithValidator = uiState.senderFirstName,
        senderLastName: StringFieldWithValidator = uiState.senderLastName,
        senderEmail: StringFieldWithValidator = uiState.senderEmail,
        senderPhoneNumber: StringFieldWithValidator = uiState.senderPhoneNumber
    ) {
        uiState = uiState.copy(
            senderFirstName = senderFirstName,
            senderLastName = senderLastName,
            senderEmail = senderEmail,
            senderPhoneNumber = senderPhoneNumber
        )

        // Writing the whole copied state back keeps the cache equal to uiState after every update.
        cacheService.cachedData = uiState
    }
}
