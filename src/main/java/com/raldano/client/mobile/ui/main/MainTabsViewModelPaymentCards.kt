/*
 * Delegates the payment card check to the cards details repository.
 */
package com.raldano.client.mobile.ui.main

internal suspend fun MainTabsViewModel.paymentCards() = cardsDetailsRepository.checkPaymentCards()
