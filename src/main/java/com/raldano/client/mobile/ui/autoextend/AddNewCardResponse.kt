/*
 * Delegates to cardsRepository.addNewCard and returns its result unchanged.
 */
package com.raldano.client.mobile.ui.autoextend

private suspend fun SolleVexViewModel.addNewCardResponse() =
    cardsRepository.addNewCard()
