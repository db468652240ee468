/*
 * Two-state result telling callers whether the in-app review dialog should appear.
 */
package com.raldano.client.mobile.datasource.services.inappreview

sealed class ShouldDisplayInAppReviewDialog {
    data object ShouldDisplay : ShouldDisplayInAppReviewDialog()
    data object DoNotDisplay : ShouldDisplayInAppReviewDialog()
}
