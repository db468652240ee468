/*
 * Decides whether to show the in-app review dialog from a last-shown timestamp kept in shared
 * preferences, and pushes that decision to collectors of a shared flow. Recording the display time
 * after showing the dialog suppresses it for the next 30 days.
 */
package com.raldano.client.mobile.datasource.services.inappreview

import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class InAppReviewServiceImpl @Inject constructor(
    private val sharedPreferences: SharedPreferencesService,
) : InAppReviewService {

    /**
     * This flow has no replay or buffer, so emit suspends until current collectors take the value,
     * and a decision emitted with no collector is lost.
     */
    private val mutableShouldDisplayFlow: MutableSharedFlow<ShouldDisplayInAppReviewDialog> = MutableSharedFlow()
    private val shouldDisplayFlow: SharedFlow<ShouldDisplayInAppReviewDialog> = mutableShouldDisplayFlow

    override suspend fun checkDisplayReviewDialog() {
        mutableShouldDisplayFlow.emit(shouldDisplayInAppReviewDialog())
    }

    override fun getShouldDisplayInAppReview(): Flow<ShouldDisplayInAppReviewDialog> {
        return shouldDisplayFlow
    }

    override fun setLastInAppReviewDisplayTimestamp() {
        sharedPreferences.putLong("LAST_IN_APP_REVIEW_TIMESTAMP", System.currentTimeMillis())
    }

    override fun shouldDisplayInAppReviewDialog(): ShouldDisplayInAppReviewDialog {
        // A missing entry defaults to 0, the epoch, so the first check always yields
        // ShouldDisplay.
        val lastInAppReviewTimestamp = sharedPreferences.getLong("LAST_IN_APP_REVIEW_TIMESTAMP", 0L)
        val currentTimestamp = System.currentTimeMillis()
        // toDays truncates, so 29 days and 23 hours since the last display counts as 29 and yields
        // DoNotDisplay.
        val duration = Duration.between(Instant.ofEpochMilli(lastInAppReviewTimestamp),
            Instant.ofEpochMilli(currentTimestamp))
        // The review dialog is offered at most once every 30 days
        return if (duration.toDays() >= 30L) {
            ShouldDisplayInAppReviewDialog.ShouldDisplay
        } else {
            ShouldDisplayInAppReviewDialog.DoNotDisplay
        }
    }
}
