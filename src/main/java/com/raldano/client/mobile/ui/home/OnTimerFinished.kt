/*
 * Reduces homepage state when a timer finishes by applying TimerFinishedReducer with the given
 * millis and 5.
 */
package com.raldano.client.mobile.ui.home

import org.orbitmvi.orbit.syntax.Syntax
import reducers.TimerFinishedReducer

internal suspend fun Syntax<HomepageUiState, HomepageSideEffects>.onTimerFinished(millis: Long) =
    reduce(
        TimerFinishedReducer(millis, 5)
    )
