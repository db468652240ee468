/*
 * Runs both payment-method lookups concurrently in the caller's scope and suspends until both
 * complete.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Active-method errors are written into the error holder rather than thrown, but awaitAll still
 * rethrows any exception either call raises.
 */
private suspend fun CoroutineScope.awaitPaymentChecks(
    viewModel: DetailsAwbC2CViewModel,
    error: Ref.ObjectRef<AppException.NetworkException?>,
) = listOf(
    async { viewModel.fetchActivePaymentMethods(error) },
    async { viewModel.fetchLastUsedPaymentMethod() },
).awaitAll()
