/*
 * Sets the Orbit state to Unknown, using no response data at all.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <S : Any, E : Any> Syntax<S, E>.handleErrorResponse2() {
    reduce {
        AwbInDeliveryUiState.Unknown<Any?>() as S
    }
}
