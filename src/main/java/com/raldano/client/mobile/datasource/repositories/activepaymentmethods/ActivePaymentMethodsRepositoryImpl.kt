/*
 * Keeps active payment methods in a local database through ActivePaymentMethodsDao. It copies the
 * five detail fields between ActivePaymentMethodsResponse and ActivePaymentMethodsEntity in both
 * directions. Reads fall back to a default when no entity is found, so callers always get a
 * non-null response.
 */
package com.raldano.client.mobile.datasource.repositories.activepaymentmethods

import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao
import com.raldano.client.mobile.datasource.models.apiresponses.ActivePaymentMethodsResponse
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.ActivePaymentMethodsEntity
import javax.inject.Inject

class ActivePaymentMethodsRepositoryImpl @Inject constructor(
    private val activePaymentMethodsDao: ActivePaymentMethodsDao
) : ActivePaymentMethodsRepository {

    /**
     * After this, a read finds no entity and falls back to defaultNotActive until
     * setActivePaymentMethods saves again.
     */
    override suspend fun clearActivePaymentMethods() {
        activePaymentMethodsDao.deleteActivePaymentMethods()
    }

    override suspend fun getActivePaymentMethods(): ActivePaymentMethodsResponse {
        val activePaymentMethods =
            activePaymentMethodsDao.getActivePaymentMethods()
        // The arguments are positional, so they must stay in the same order as the
        // ActivePaymentMethodsResponse constructor parameters, or fields get swapped.
        return if (activePaymentMethods != null) {
            ActivePaymentMethodsResponse(
                activePaymentMethods.newCardDetails,
                activePaymentMethods.saveCardDetails,
                activePaymentMethods.existingCardDetails,
                activePaymentMethods.googlePayDetails,
                activePaymentMethods.emagPayDetails,
            )
        } else {
            // Nothing stored yet, or it was cleared: return the default instead of null.
            ActivePaymentMethodsResponse.defaultNotActive()
        }
    }

    override suspend fun setActivePaymentMethods(activePaymentMethodsResponse: ActivePaymentMethodsResponse) {
        val activePaymentMethodsEntity =
            ActivePaymentMethodsEntity(
                newCardDetails = activePaymentMethodsResponse.newCardDetails,
                saveCardDetails = activePaymentMethodsResponse.saveCardDetails,
                existingCardDetails = activePaymentMethodsResponse.existingCardDetails,
                googlePayDetails = activePaymentMethodsResponse.googlePayDetails,
                emagPayDetails = activePaymentMethodsResponse.emagPayDetails
            )
        // Whether this replaces an earlier entity or adds another depends on the DAO's insert
        // rule.
        activePaymentMethodsDao.insertActivePaymentMethods(activePaymentMethodsEntity)
    }
}
