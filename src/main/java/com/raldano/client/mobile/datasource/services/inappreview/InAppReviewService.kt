/*
 * Exposes a stream of review-dialog display decisions, a call that publishes one, a way to record
 * the display time and a direct check.
 */
package com.raldano.client.mobile.datasource.services.inappreview

import kotlinx.coroutines.flow.Flow

interface InAppReviewService {
    fun getShouldDisplayInAppReview(): Flow<ShouldDisplayInAppReviewDialog>
    suspend fun checkDisplayReviewDialog()
    fun setLastInAppReviewDisplayTimestamp()
    fun shouldDisplayInAppReviewDialog(): ShouldDisplayInAppReviewDialog
}
