/*
 * Keeps the last-used payment method in the local database by copying its three fields between the
 * API response model and a database entity through the DAO. Reads map the stored row back to a
 * response. Writes insert a new entity, and a null write deletes instead.
 */
package com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod

import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao
import com.raldano.client.mobile.datasource.models.apiresponses.LastUsedPaymentMethodResponse
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LastUsedPaymentMethodEntity

import jakarta.inject.Inject

class LastUsedPaymentMethodRepositoryImpl @Inject constructor(
    private val lastUsedPaymentMethodDao: LastUsedPaymentMethodDao,
) : LastUsedPaymentMethodRepository {

    override suspend fun getLastUsedPaymentMethod(): LastUsedPaymentMethodResponse? {
        // When the DAO returns null, the result is null rather than a response with empty fields.
        return lastUsedPaymentMethodDao.getLastUsedPaymentMethod()?.let {
            LastUsedPaymentMethodResponse(
                methodType = it.methodType,
                cardId = it.cardId,
                isCardExpired = it.isCardExpired,
            )
        }
    }

    override suspend fun setLastUsedPaymentMethod(lastUsedPaymentMethodResponse: LastUsedPaymentMethodResponse?) {
        // A null argument deletes the stored row instead of inserting, so callers can reset the
        // value through this setter alone.
        if (lastUsedPaymentMethodResponse == null) clearLastUsedPaymentMethod()
        else lastUsedPaymentMethodDao.insertLastUsedPaymentMethod(
            lastUsedPaymentMethodEntity = LastUsedPaymentMethodEntity(
                methodType = lastUsedPaymentMethodResponse.methodType,
                cardId = lastUsedPaymentMethodResponse.cardId,
                isCardExpired = lastUsedPaymentMethodResponse.isCardExpired,
            )
        )
    }

    override suspend fun clearLastUsedPaymentMethod() {
        lastUsedPaymentMethodDao.deleteLastUsedPaymentMethod()
    }
}
