/*
 * Sets loading, calls getGarbeFenFromDatabase, fetches payment cards on the view model's
 * dispatcher, builds options from them and passes those to getPaymentOptions before clearing
 * loading.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.datasource.Resource

import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<OrderPaymentState, OrderPaymentSideEffects>.initialize(
    model: OrderPaymentViewModel
) {
    model.postLoading(this, true)

    model.getGarbeFenFromDatabase(this)

    val paymentOptions = when (val result = withContext(model.dispatcher) { model.cardsDetailsRepository.getPaymentCards() }) {
        is Resource.Success -> {
            model.getInitialCardPaymentOptions(result.data)
        }
        is Resource.Error -> {
            model.postError(this, result.data)
            // A failed fetch yields no options, yet the later steps still run and loading is
            // cleared.
            emptyList()
        }
    }

    model.getPaymentOptions(this, paymentOptions)

    model.postLoading(this, false)
}
