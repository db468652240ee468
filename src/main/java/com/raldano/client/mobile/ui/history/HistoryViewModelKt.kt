/*
 * Extension helpers usable inside an Orbit intent over HistoryUiState. Each helper wraps a
 * navigation target, an AppException or a loading flag as a HistoryScreenSideEffects value and
 * posts it, leaving the state unchanged.
 */
@file:JvmName("HistoryViewModelKt")

package com.raldano.client.mobile.ui.history

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<HistoryUiState, HistoryScreenSideEffects>.navigate(
    navigation: HistoryScreenSideEffects.Navigation
) {
    postSideEffect(navigation)
}

internal suspend fun Syntax<HistoryUiState, HistoryScreenSideEffects>.postError(e: AppException) {
    postSideEffect(HistoryScreenSideEffects.Error(e))
}

internal suspend fun Syntax<HistoryUiState, HistoryScreenSideEffects>.postLoading(isLoading: Boolean) {
    postSideEffect(HistoryScreenSideEffects.Loading(isLoading))
}
