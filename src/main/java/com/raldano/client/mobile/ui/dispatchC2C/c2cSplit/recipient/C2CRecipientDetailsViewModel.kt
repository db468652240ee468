/*
 * Holds the recipient form state for the split C2C dispatch flow and writes every change back to a
 * cache service. Callers read it through getC2CSplitRecipientUIState and change it through
 * updateRecipientDetailsUIState.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit.C2CSplitRecipientUIState
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheService
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class C2CRecipientDetailsViewModel @Inject constructor(
    private val c2CRecipientStateCacheService: C2CRecipientStateCacheService
) : ViewModel() {

    /**
     * Read once at construction, so later cache changes made elsewhere are not seen here.
     */
    private var uiState: C2CSplitRecipientUIState = c2CRecipientStateCacheService.cachedData

    fun getC2CSplitRecipientUIState() = uiState

    /**
     * Each parameter defaults to its current value, so callers pass only what changes; for
     * example, updateRecipientDetailsUIState(recipientEmail = e) keeps the other four fields.
     */
    fun updateRecipientDetailsUIState(
        recipientFirstName: StringFieldWithValidator = uiState.recipientFirstName,
        recipientLastName: StringFieldWithValidator = uiState.recipientLastName,
        recipientEmail: StringFieldWithValidator = uiState.recipientEmail,
        recipientPhoneNumber: StringFieldWithValidator = uiState.recipientPhoneNumber,
        selectedCysafen: CysafenSelectionResult? = uiState.recipientCysafen,
    ) {
        uiState =
            uiState.copy(recipientFirstName, recipientLastName, recipientEmail, recipientPhoneNumber, selectedCysafen)

        c2CRecipientStateCacheService.cachedData = uiState
    }
}
